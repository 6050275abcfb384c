/*
 * Stores, reads and deletes schedule-category rows by converting between protobuf
 * item_schedule_cata messages and ScheduleCata database beans. Most save and delete paths first
 * map incoming messages to beans through the private protobufToScheduleCata overloads and hand
 * them to the inherited insert or delete helpers. Single-item saves and deletes then check the
 * outcome with isExist. Read paths go the other way: they load beans through greenDAO queries or
 * the inherited queryAll and map them back through scheduleCataToProtobuf. The largest stored UUID
 * is read with a raw SQL MAX query on the session's database.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBScheduleCataDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemScheduleCata;
import ix.db.bean.ScheduleCata;
import ix.db.bean.dao.ScheduleCataDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBIXDBScheduleCataMgr extends IXDBBaseDaoMgr<ScheduleCata> implements IXDBScheduleCataDao {
    public IXDBIXDBScheduleCataMgr(Context mContext) {
        super(mContext);
    }

    @Override
    public boolean saveScheduleCatas(@Nullable IxItemScheduleCata.item_schedule_cata scheduleCataItem) {
        // A null message returns false without touching the database.
        if(scheduleCataItem == null) return false;
        ScheduleCata scheduleCata = this.protobufToScheduleCata(scheduleCataItem);
        insertOrReplace(scheduleCata);
        // The result is whether any row with this id exists after the write. It matches on
        // ScheduleCataId alone, whatever the status, so it is also true if a row with that id was
        // already there.
        return isExist(scheduleCataItem.getId());
    }

    @Override
    public boolean saveBatchScheduleCatas(@Nullable List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList) {
        boolean flag = false;
        // Null or empty lists return false; otherwise the result is whatever insertMultObject
        // reports.
        if(item_schedule_cataList == null) return flag;
        if(item_schedule_cataList.size() == 0) return flag;
        List<ScheduleCata> scheduleCatas = this.protobufToScheduleCata(item_schedule_cataList);
        flag = insertMultObject(scheduleCatas);
        return flag;
    }


    @Override
    public boolean saveBatchScheduleCatasInfos(List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList, IxItemScheduleCata.item_schedule_cata uuidMaxRecord) {
        // The uuidMaxRecord argument is not read, so this behaves exactly like
        // saveBatchScheduleCatas on the same list.
        return saveBatchScheduleCatas(item_schedule_cataList);
    }

    @Override
    public boolean updateBatchScheduleCatasInfos(List<IxItemScheduleCata.item_schedule_cata> markets) {
        // Updates go through the same batch insert path as new saves.
        return saveBatchScheduleCatas(markets);
    }

    @Nullable
    @Override
    public List<IxItemScheduleCata.item_schedule_cata> queryScheduleCatas() {
        List<ScheduleCata> scheduleCatas = queryAll(ScheduleCata.class);
        // scheduleCataToProtobuf turns both a null and an empty bean list into null, so callers
        // get null rather than an empty list when nothing is stored.
        List<IxItemScheduleCata.item_schedule_cata> item_schedule_catas = this.scheduleCataToProtobuf(scheduleCatas);
        return item_schedule_catas;
    }

    @Override
    public long queryScheduleCataUUIDMax() {
        // The MAX result is aliased UUID so that the column lookup by that name below finds it.
        final String sql = "select MAX(SCHEDULE_CATA.UUID) AS UUID  from SCHEDULE_CATA;";
        // Stays 0 if no row is read or the query throws. A thrown exception is printed and
        // swallowed, not passed to the caller.
        long uuid = 0L;
        Cursor cursor = null;
        try {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasRecord = cursor.moveToFirst();
            if(hasRecord) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if(cursor != null) cursor.close();
        }
        return uuid;
    }


    @Nullable
    @Override
    public IxItemScheduleCata.item_schedule_cata queryScheduleCataById(long scheduleCataId) {
        IxItemScheduleCata.item_schedule_cata scheduleCataItem;
        ScheduleCataDao scheduleCataDao = mDaoManagerImpl.getDaoSession().getScheduleCataDao();
        QueryBuilder<ScheduleCata> qb = scheduleCataDao.queryBuilder();
        // greenDAO joins both conditions with AND, so only rows with this id and status 0 match.
        // The first row of the result list is used.
        qb.where(ScheduleCataDao.Properties.ScheduleCataId.eq(scheduleCataId),
                ScheduleCataDao.Properties.Status.eq(0));
        List<ScheduleCata> list =qb.list();
        if(list != null && list.size() > 0) {
            ScheduleCata scheduleCata = list.get(0);
            scheduleCataItem = scheduleCataToProtobuf(scheduleCata);
        } else {
            // No matching row yields null rather than an exception.
            scheduleCataItem = null;
        }
        return scheduleCataItem;
    }

    @Override
    public boolean deleteScheduleCata(@Nullable IxItemScheduleCata.item_schedule_cata scheduleCataItem) {
        if(scheduleCataItem == null) return false;
        ScheduleCata scheduleCata = this.protobufToScheduleCata(scheduleCataItem);
        deleteObject(scheduleCata);
        // True when no row with this id remains afterwards, whatever its status.
        return !isExist(scheduleCataItem.getId());
    }

    @Override
    public boolean deleteScheduleCata(long scheduleCataId) {
        // Only the id is set on the bean passed to deleteObject; every other field keeps its
        // default.
        ScheduleCata scheduleCata = new ScheduleCata();
        scheduleCata.setScheduleCataId(scheduleCataId);
        deleteObject(scheduleCata);
        return !isExist(scheduleCataId);
    }

    @Override
    public boolean deleteBatchScheduleCatasInfo(@Nullable List<IxItemScheduleCata.item_schedule_cata> item_schedule_cataList) {
        boolean flag = false;
        if(item_schedule_cataList == null) return flag;
        if(item_schedule_cataList.size() == 0) return flag;
        List<ScheduleCata> scheduleCatas = this.protobufToScheduleCata(item_schedule_cataList);
        // deleteMultObject also receives the bean class. Null or empty lists have already returned
        // false above.
        flag = deleteMultObject(scheduleCatas,ScheduleCata.class);
        return flag;
    }


    /**
     * Matches on ScheduleCataId alone, unlike queryScheduleCataById, which also requires status 0.
     * It loads the matching rows just to see whether the list is non-empty.
     */
    public boolean isExist(long scheduleCataId) {
        boolean flag = false;
        ScheduleCataDao scheduleCataDao = mDaoManagerImpl.getDaoSession().getScheduleCataDao();
        QueryBuilder<ScheduleCata> qb = scheduleCataDao.queryBuilder();
        qb.where(ScheduleCataDao.Properties.ScheduleCataId.eq(scheduleCataId));
        List<ScheduleCata> list =qb.list();
        if(list != null && list.size() > 0) {
            flag = true;
        }
        return flag;
    }

    @Nullable
    private List<ScheduleCata> protobufToScheduleCata(@Nullable List<IxItemScheduleCata.item_schedule_cata> item_schedule_catas) {
        List<ScheduleCata> scheduleCatas = null;
        if(item_schedule_catas == null) return scheduleCatas;
        if(item_schedule_catas.size() == 0) return scheduleCatas;
        int catasSize = item_schedule_catas.size();
        scheduleCatas = new ArrayList<>();
        for(int index = 0;index < catasSize;index++) {
            IxItemScheduleCata.item_schedule_cata scheduleCataItem = item_schedule_catas.get(index);
            ScheduleCata scheduleCata = protobufToScheduleCata(scheduleCataItem);
            scheduleCatas.add(scheduleCata);
        }
        return scheduleCatas;
    }

    @Nullable
    private List<IxItemScheduleCata.item_schedule_cata> scheduleCataToProtobuf(@Nullable List<ScheduleCata> scheduleCatas) {
        List<IxItemScheduleCata.item_schedule_cata> item_schedule_catas = null;
        if(scheduleCatas == null) return item_schedule_catas;
        if(scheduleCatas.size() == 0) return item_schedule_catas;
        int catasSize = scheduleCatas.size();
        item_schedule_catas = new ArrayList<>();
        for(int index = 0;index < catasSize;index++) {
            ScheduleCata scheduleCata = scheduleCatas.get(index);
            IxItemScheduleCata.item_schedule_cata item_schedule_cata = scheduleCataToProtobuf(scheduleCata);
            item_schedule_catas.add(item_schedule_cata);
        }
        return item_schedule_catas;
    }


    @Nullable
    private ScheduleCata protobufToScheduleCata(@Nullable IxItemScheduleCata.item_schedule_cata scheduleCataItem) {
        ScheduleCata scheduleCata;
        if(scheduleCataItem == null) {
            scheduleCata = null;
        } else {
            long scheduleCataId = scheduleCataItem.getId();
            IxItemScheduleCata.item_schedule_cata.estatus statusVal = scheduleCataItem.getStatus();
            // The status enum is stored as its protobuf number. For example, the constant numbered
            // 0 is stored as 0, the value that queryScheduleCataById filters on.
            int status = statusVal.getNumber();

            String name = scheduleCataItem.getName();
            int marginType = scheduleCataItem.getMarginType();
            long uutime = scheduleCataItem.getUutime();
            long uuid = scheduleCataItem.getUuid();

            scheduleCata = new ScheduleCata();
            scheduleCata.setScheduleCataId(scheduleCataId);
            scheduleCata.setStatus(status);
            scheduleCata.setName(name);
            scheduleCata.setMarginType(marginType);
            scheduleCata.setUutime(uutime);
            scheduleCata.setUuid(uuid);
        }
        return scheduleCata;
    }


    @Nullable
    private IxItemScheduleCata.item_schedule_cata scheduleCataToProtobuf(@Nullable ScheduleCata scheduleCata) {
        IxItemScheduleCata.item_schedule_cata scheduleCataItem;
        if(scheduleCata == null) {
            scheduleCataItem = null;
        } else {
            long scheduleCataId = scheduleCata.getScheduleCataId();
            int status = scheduleCata.getStatus();
            String name = scheduleCata.getName();
            int marginType = scheduleCata.getMarginType();
            long uutime = scheduleCata.getUutime();
            long uuid = scheduleCata.getUuid();
            IxItemScheduleCata.item_schedule_cata.Builder builder = IxItemScheduleCata.item_schedule_cata.newBuilder();
            builder.setId(scheduleCataId);
            IxItemScheduleCata.item_schedule_cata.estatus statusVal
                    = IxItemScheduleCata.item_schedule_cata.estatus.forNumber(status);
            builder.setStatus(statusVal);
            builder.setName(name);
            builder.setMarginType(marginType);
            builder.setUutime(uutime);
            builder.setUuid(uuid);
            scheduleCataItem = builder.build();
        }
        return scheduleCataItem;
    }

    public void deleteScheduleCatas(long id) {
        ScheduleCataDao scheduleCataDao = mDaoManagerImpl.getDaoSession().getScheduleCataDao();
        // deleteByKey removes the row whose primary key equals id, with no existence or status
        // check and no return value.
        scheduleCataDao.deleteByKey(id);
    }
}
