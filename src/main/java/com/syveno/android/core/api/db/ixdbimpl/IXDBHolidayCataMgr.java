/*
 * Converts between protobuf item_holiday_cata messages and the HolidayCata database bean, and
 * stores and reads them through the generic helpers of the base manager. Save and update paths
 * turn incoming messages into beans with protobufToHolidayCata and pass them to insertOrReplace or
 * insertMultObject, and reads go the other way through holidayCataToProtobuf. Lookups by id use
 * greenDAO query builders, while the highest UUID comes from a raw SQL MAX query. Deletes call
 * isExist afterwards and turn its answer into the boolean they return.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBHolidayCataDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemHolidayCata;
import ix.IxItemHolidayCata.item_holiday_cata;
import ix.db.bean.Holiday;
import ix.db.bean.HolidayCata;
import ix.db.bean.dao.HolidayCataDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBHolidayCataMgr extends IXDBBaseDaoMgr<HolidayCata> implements IXDBHolidayCataDao {

    public IXDBHolidayCataMgr(Context context) {
        super(context);
    }

    /**
     * Null gives false without touching the database. Otherwise the single message is converted
     * and the result is whatever insertOrReplace reports.
     */
    @Override
    public boolean saveHolidayCatas(@Nullable item_holiday_cata holidayCata) {
        if (holidayCata == null)
            return false;

        HolidayCata holiday = protobufToHolidayCata(holidayCata);
        return insertOrReplace(holiday);
    }

    /**
     * A null or empty list gives false. Otherwise every message is converted in order and the
     * whole list goes to insertMultObject in one call.
     */
    @Override
    public boolean saveBatchHolidayCatas(@Nullable List<item_holiday_cata> holidayCataList) {
        if (holidayCataList == null || holidayCataList.size() == 0)
            return false;

        List<HolidayCata> holidayCatas = protobufToHolidayCata(holidayCataList);
        return insertMultObject(holidayCatas);
    }

    /**
     * Follows the same conversion and insertMultObject path as saveBatchHolidayCatas, with false
     * for null or empty input.
     */
    @Override
    public boolean saveBatchHolidayCatasInfos(@Nullable List<item_holiday_cata> item_holiday_cataList, item_holiday_cata uuidMaxRecord) {
        if (item_holiday_cataList == null || item_holiday_cataList.size() == 0)
            return false;

        List<HolidayCata> holidayCataList = protobufToHolidayCata(item_holiday_cataList);
        return insertMultObject(holidayCataList);
    }

    /**
     * The update path uses the same insertMultObject call as the save paths, so its result is that
     * call's result.
     */
    @Override
    public boolean updateBatchHolidayCatasInfos(@Nullable List<item_holiday_cata> items) {
        if (items == null || items.size() == 0)
            return false;

        List<HolidayCata> beans = protobufToHolidayCata(items);
        return insertMultObject(beans);
    }

    /**
     * Converts every row queryAll yields, whatever its status. When queryAll gives null or no
     * rows, the result is null rather than an empty list.
     */
    @Nullable
    @Override
    public List<item_holiday_cata> queryHolidayCatas() {
        List<HolidayCata> holidayCataList = queryAll(HolidayCata.class);
        List<item_holiday_cata> item_holiday_cataList = holidayCataToProtobuf(holidayCataList);
        return item_holiday_cataList;
    }

    @Nullable
    @Override
    public long queryHolidayCatasUUIDMax() {
        // uuid starts at 0, so 0 comes back when no row is read or an exception is thrown. The
        // finally block closes the cursor on every path, including the early return.
        long uuid = 0;
        Cursor cursor = null;
        try {
            // The MAX column is aliased UUID so that getColumnIndex("UUID") can find it.
            String sql = "select MAX(HOLIDAY_CATA.UUID) AS UUID from HOLIDAY_CATA;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
                return uuid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uuid;
    }

    @Nullable
    @Override
    public item_holiday_cata queryHolidayCataById(long holidayCataId) {
        HolidayCataDao holidayCataDao = mDaoManagerImpl.getDaoSession().getHolidayCataDao();
        QueryBuilder<HolidayCata> qb = holidayCataDao.queryBuilder();
        // Only rows with status 0 match. A category stored with any other status reads as null
        // here even though isExist, which ignores status, reports it present. If several rows
        // match, the first in query order is converted.
        qb.where(HolidayCataDao.Properties.HolidayCataId.eq(holidayCataId), HolidayCataDao.Properties.Status.eq(0));
        List<HolidayCata> holidayCatas = qb.list();
        item_holiday_cata holidayCata = null;
        if (holidayCatas != null && holidayCatas.size() > 0) {
            HolidayCata holidayCata1 = holidayCatas.get(0);
            holidayCata = holidayCataToProtobuf(holidayCata1);
        }
        return holidayCata;
    }

    /**
     * The result is the negation of isExist after the delete, so true means no row with this id
     * is left.
     */
    @Override
    public boolean deleteHolidayCata(@Nullable item_holiday_cata holidayCata) {
        if (holidayCata == null)
            return false;
        HolidayCata holiday = protobufToHolidayCata(holidayCata);
        deleteObject(holiday);
        // The check uses the message's id, which protobufToHolidayCata copies into HolidayCataId.
        return !isExist(holidayCata.getId());
    }

    /**
     * As above, true means the id is gone after the delete.
     */
    @Override
    public boolean deleteHolidayCata(long holidayCataId) {
        // The bean handed to deleteObject is built from the id alone, and no other field is set.
        HolidayCata holidayCata = new HolidayCata(holidayCataId);
        deleteObject(holidayCata);
        return !isExist(holidayCataId);
    }

    /**
     * Null or empty input gives false. Otherwise the converted beans are passed to
     * deleteMultObject together with Holiday.class, and its result is returned.
     */
    @Override
    public boolean deleteBatchHolidayCatasInfo(@Nullable List<item_holiday_cata> items) {
        if (items == null || items.size() == 0)
            return false;

        List<HolidayCata> tradings = protobufToHolidayCata(items);
        return deleteMultObject(tradings, Holiday.class);
    }

    /**
     * Deletes by key straight through greenDAO and reports nothing back, with no existence check
     * afterwards.
     */
    public void deleteHolidayCatas(long id) {
        HolidayCataDao holidayCataDao = mDaoManagerImpl.getDaoSession().getHolidayCataDao();
        holidayCataDao.deleteByKey(id);
    }

    /**
     * 检测是否存在
     */
    public boolean isExist(long holidayCataId){
        // Matches on HolidayCataId only, so a row of any status counts. The result is true when at
        // least one row matches.
        HolidayCataDao holidayCataDao = mDaoManagerImpl.getDaoSession().getHolidayCataDao();
        QueryBuilder<HolidayCata> qb = holidayCataDao.queryBuilder();
        qb.where(HolidayCataDao.Properties.HolidayCataId.eq(holidayCataId));
        List<HolidayCata> holidayCatas = qb.list();
        return !(holidayCatas==null||holidayCatas.size()<=0);
    }
    //========================================bean转化==============================================

    @Nullable
    private List<item_holiday_cata> holidayCataToProtobuf(@Nullable List<HolidayCata> holidayCataList) {
        // Null or empty input gives null, not an empty list. Otherwise each bean maps to one
        // message, in the same order.
        List<item_holiday_cata> item_holiday_cataList = null;
        if (holidayCataList == null || holidayCataList.size() == 0)
            return item_holiday_cataList;

        int itemCount = holidayCataList.size();
        item_holiday_cataList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            HolidayCata holidayCata = holidayCataList.get(i);
            item_holiday_cata item_holiday_cata = holidayCataToProtobuf(holidayCata);
            item_holiday_cataList.add(item_holiday_cata);
        }
        return item_holiday_cataList;
    }


    /**
     * Copies six fields into a new message. The stored int status goes back through
     * estatus.forNumber, which returns null for a number with no enum constant, and the generated
     * setStatus then throws a NullPointerException.
     */
    @Nullable
    private item_holiday_cata holidayCataToProtobuf(@Nullable HolidayCata holidayCata) {
        item_holiday_cata item_holiday_cata = null;

        if (holidayCata == null)
            return item_holiday_cata;

        long holidayCataId = holidayCata.getHolidayCataId();
        String name = holidayCata.getName();
        int status = holidayCata.getStatus();
        long uuid = holidayCata.getUuid();
        long uutime = holidayCata.getUutime();
        int marginType = holidayCata.getMarginType();

        IxItemHolidayCata.item_holiday_cata.Builder builder = IxItemHolidayCata.item_holiday_cata.newBuilder();
        builder.setId(holidayCataId);
        builder.setName(name);
        IxItemHolidayCata.item_holiday_cata.estatus estatus = IxItemHolidayCata.item_holiday_cata.estatus.forNumber(status);
        builder.setStatus(estatus);
        builder.setUuid(uuid);
        builder.setUutime(uutime);
        builder.setMarginType(marginType);

        return builder.build();
    }

    @Nullable
    private List<HolidayCata> protobufToHolidayCata(@Nullable List<item_holiday_cata> item_holiday_cataList) {
        // Mirrors the list converter above: null or empty input gives null, and otherwise there is
        // one bean per message, in order.
        List<HolidayCata> holidayCataList = null;
        if (item_holiday_cataList == null || item_holiday_cataList.size() == 0)
            return holidayCataList;

        int itemCount = item_holiday_cataList.size();
        holidayCataList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            item_holiday_cata item_holiday_cata1 = item_holiday_cataList.get(i);
            HolidayCata holidayCata = protobufToHolidayCata(item_holiday_cata1);
            holidayCataList.add(holidayCata);
        }
        return holidayCataList;
    }


    /**
     * The message id is stored as HolidayCataId and the estatus enum as its number. A status whose
     * number is 0 is then the only one queryHolidayCataById returns.
     */
    @Nullable
    private HolidayCata protobufToHolidayCata(@Nullable item_holiday_cata item_holiday_cata) {
        HolidayCata holidayCata = null;

        if (item_holiday_cata == null)
            return holidayCata;

        long id = item_holiday_cata.getId();
        String name = item_holiday_cata.getName();
        IxItemHolidayCata.item_holiday_cata.estatus status1 = item_holiday_cata.getStatus();
        int status = status1.getNumber();
        long uuid = item_holiday_cata.getUuid();
        long uutime = item_holiday_cata.getUutime();
        int marginType = item_holiday_cata.getMarginType();
        holidayCata = new HolidayCata();
        holidayCata.setHolidayCataId(id);
        holidayCata.setName(name);
        holidayCata.setStatus(status);
        holidayCata.setUuid(uuid);
        holidayCata.setUutime(uutime);
        holidayCata.setMarginType(marginType);

        return holidayCata;
    }
}
