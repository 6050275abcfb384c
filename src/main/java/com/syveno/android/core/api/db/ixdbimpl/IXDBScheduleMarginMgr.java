/*
 * Stores schedule-margin records from the protobuf item_schedule_margin message as ScheduleMargin
 * beans in a local greenDAO table. Saves convert the message and pass it straight to
 * insertOrReplace or insertMultObject with no lookup first, so whether a stored row is replaced
 * depends on the bean's key, not on schedule or symbol. Lookups by schedule and symbol only match
 * status 0 and return the first hit. A raw SQL query gives the largest UUID, and deletion goes by
 * key.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBScheduleMarginDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemScheduleMargin.item_schedule_margin;
import ix.db.bean.ScheduleMargin;
import ix.db.bean.dao.ScheduleMarginDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBScheduleMarginMgr extends IXDBBaseDaoMgr<ScheduleMargin> implements IXDBScheduleMarginDao {

    public IXDBScheduleMarginMgr(Context mContext) {
        super(mContext);
    }

    @Override
    public boolean saveScheduleMargin(@Nullable item_schedule_margin scheduleMargin) {
        if (scheduleMargin == null) {
            return false;
        }

        ScheduleMargin dbScheduleMargin = protobufToScheduleMargin(scheduleMargin);
        boolean isSuccess = insertOrReplace(dbScheduleMargin);
        return isSuccess;
    }

    @Override
    public boolean saveScheduleMargin(@Nullable List<item_schedule_margin> lists) {
        if (lists == null || lists.size() == 0) {
            return false;
        }

        List<ScheduleMargin> dbScheduleMarginList = protobufToScheduleMargin(lists);
        boolean isSuccess = insertMultObject(dbScheduleMarginList);
        return isSuccess;
    }

    @Nullable
    @Override
    public item_schedule_margin queryRecordByScheduleIdAndSymbolId(long scheduleId, long symbolId) {

        ScheduleMarginDao scheduleMarginDao = mDaoManagerImpl.getDaoSession().getScheduleMarginDao();
        QueryBuilder<ScheduleMargin> queryBuilder = scheduleMarginDao.queryBuilder();
        // Matches on scheduleId, symbolId and status 0. When several rows match, every row is
        // converted and only the first is returned, so the order of queryBuilder.list decides the
        // winner.
        queryBuilder.where(ScheduleMarginDao.Properties.Scheduleid.eq(scheduleId), ScheduleMarginDao.Properties.Symbolid.eq(symbolId),
                ScheduleMarginDao.Properties.Status.eq(0));
        List<ScheduleMargin> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            // 可能会查询到多条记录,只取第一个元素
            List<item_schedule_margin> resultList = scheduleMarginToProtobuf(list);
            if (resultList != null) {
                return resultList.get(0);
            }
        }

        return null;
    }


    @Override
    public long queryScheduleMarginUUIDMax() {
        // Gives the same result as the quote-delay version for the SCHEDULE_MARGIN table: 0 when
        // the query throws, because the exception is only printed, and the cursor is closed in
        // finally.
        long uuid = 0;
        Cursor cursor = null;
        try {
            String sql = "select MAX(SCHEDULE_MARGIN.UUID) AS UUID from SCHEDULE_MARGIN;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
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
    private List<ScheduleMargin> protobufToScheduleMargin(@Nullable List<item_schedule_margin> lists) {
        if (lists == null || lists.size() == 0) {
            return null;
        }
        int listSize = lists.size();
        List<ScheduleMargin> resultList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            item_schedule_margin scheduleMargin = lists.get(i);
            ScheduleMargin dbScheduleMargin = protobufToScheduleMargin(scheduleMargin);
            resultList.add(dbScheduleMargin);
        }
        return resultList;
    }

    @Nullable
    private List<item_schedule_margin> scheduleMarginToProtobuf(@Nullable List<ScheduleMargin> lists) {
        if (lists == null || lists.size() == 0) {
            return null;
        }
        int listSize = lists.size();
        List<item_schedule_margin> resultList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            ScheduleMargin scheduleMargin = lists.get(i);
            item_schedule_margin pro_scheduleMargin = scheduleMarginToProtobuf(scheduleMargin);
            resultList.add(pro_scheduleMargin);
        }
        return resultList;
    }


    @Nullable
    private ScheduleMargin protobufToScheduleMargin(@Nullable item_schedule_margin bean) {
        if (bean == null) {
            return null;
        }

        long id = bean.getId();
        long uuid = bean.getUuid();
        long uutime = bean.getUutime();

        int marginType = bean.getMarginType();
        long scheduleId = bean.getScheduleid();
        int size = bean.getSerializedSize();

        int status = bean.getStatus();
        long symbol_id = bean.getSymbolid();

        //填充
        ScheduleMargin dbScheduleMargin = new ScheduleMargin();

        dbScheduleMargin.setScheduleMarginId(id);
        dbScheduleMargin.setUuid(uuid);
        dbScheduleMargin.setUutime(uutime);

        dbScheduleMargin.setMarginType(marginType);
        dbScheduleMargin.setScheduleid(scheduleId);
        dbScheduleMargin.setSerializedSize(size);

        dbScheduleMargin.setStatus(status);
        dbScheduleMargin.setSymbolid(symbol_id);

        return dbScheduleMargin;
    }

    @Nullable
    private item_schedule_margin scheduleMarginToProtobuf(@Nullable ScheduleMargin bean) {
        if (bean == null) {
            return null;
        }

        int marginType = bean.getMarginType();
        long scheduleId = bean.getScheduleid();


        long id = bean.getScheduleMarginId();
        int status = bean.getStatus();
        long symbol_id = bean.getSymbolid();

        long uuid = bean.getUuid();
        long uutime = bean.getUutime();
        int size = bean.getSerializedSize();

        //开始构造
        item_schedule_margin.Builder builder = item_schedule_margin.newBuilder();

        builder.setId(id);
        builder.setScheduleid(scheduleId);
        builder.setMarginType(marginType);
        builder.setStatus(status);
        builder.setSymbolid(symbol_id);
        builder.setUuid(uuid);
        builder.setUutime(uutime);

        return builder.build();
    }



    /**
     * The id goes straight to deleteByKey, so it must be the table's primary-key value; no lookup
     * by scheduleMarginId happens here.
     */
    public void deleteScheduleMargin(long id) {
        ScheduleMarginDao scheduleMarginDao = mDaoManagerImpl.getDaoSession().getScheduleMarginDao();
        scheduleMarginDao.deleteByKey(id);
    }
}
