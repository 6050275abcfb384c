/*
 * Writes and removes K-line repair records, mapping each protobuf item_kline_repair to a
 * KlineRepair database bean before passing it to the inherited insert helpers. Batch saves convert
 * every item, drop any that map to null and insert the rest in a single call. Single saves go
 * through insertOrReplace. Deletion is by key through the session's KlineRepairDao, and the
 * largest stored UUID is read with a raw MAX query. dbToProtobuf provides the reverse mapping from
 * bean to message.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;

import com.syveno.android.core.api.db.IXDBKlineRepairDao;

import ix.IxItemKlineRepair;
import ix.db.bean.KlineRepair;
import ix.db.bean.dao.KlineRepairDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBKlineRepairMgr extends IXDBBaseDaoMgr<KlineRepair> implements IXDBKlineRepairDao {

    public IXDBKlineRepairMgr(Context context) {
        super(context);
    }

    @Override
    public void saveKlineRepair(List<IxItemKlineRepair.item_kline_repair> klineRepairs) {
        // Null or empty lists do nothing. Neither save overload returns a result, so callers
        // cannot tell whether rows were written.
        if (klineRepairs != null && klineRepairs.size() != 0) {
            int size = klineRepairs.size();
            ArrayList<KlineRepair> list = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                IxItemKlineRepair.item_kline_repair klineItem = klineRepairs.get(i);
                KlineRepair kline = this.protobufToDb(klineItem);
                // protobufToDb returns null only for a null element, so null entries in the list
                // are skipped rather than inserted.
                if (kline != null) {
                    list.add(kline);
                }
            }

            // The boolean result of insertMultObject is discarded.
            this.insertMultObject(list);
        }
    }

    @Override
    public void saveKlineRepair(IxItemKlineRepair.item_kline_repair klineRepairs) {
        if (klineRepairs != null) {
            KlineRepair kline = this.protobufToDb(klineRepairs);
            if (kline != null) {
                this.insertOrReplace(kline);
            }
        }
    }

    @Override
    public void deleteKlineRepair(long id) {
        KlineRepairDao klineRepairDao = this.mDaoManagerImpl.getDaoSession().getKlineRepairDao();
        klineRepairDao.deleteByKey(id);
    }

    private KlineRepair protobufToDb(IxItemKlineRepair.item_kline_repair klineRepairs) {
        if (klineRepairs == null) {
            return null;
        } else {
            long id = klineRepairs.getId();
            long endTime = klineRepairs.getEndTime();
            long startTime = klineRepairs.getStartTime();
            IxItemKlineRepair.item_kline_repair.estatus status = klineRepairs.getStatus();
            // The status enum is stored as its protobuf number and is turned back into the enum by
            // forNumber in dbToProtobuf.
            int statusValue = status.getNumber();
            int type = klineRepairs.getType();
            long symbolid = klineRepairs.getSymbolid();
            long uuid = klineRepairs.getUuid();
            long uutime = klineRepairs.getUutime();
            KlineRepair kline = new KlineRepair();
            kline.setEndTime(endTime);
            kline.setStartTime(startTime);
            // The message id is stored as KlineRepairId, which is also the field dbToProtobuf
            // reads back into the message id.
            kline.setKlineRepairId(id);
            kline.setStatus(statusValue);
            kline.setType(type);
            kline.setSymbolId(symbolid);
            kline.setUuid(uuid);
            kline.setUutime(uutime);
            return kline;
        }
    }

    private IxItemKlineRepair.item_kline_repair dbToProtobuf(KlineRepair klineRepairs) {
        if (klineRepairs == null) {
            return null;
        } else {
            long id = klineRepairs.getKlineRepairId();
            long endTime = klineRepairs.getEndTime();
            long startTime = klineRepairs.getStartTime();
            int status = klineRepairs.getStatus();
            int type = klineRepairs.getType();
            long symbolId = klineRepairs.getSymbolId();
            long uuid = klineRepairs.getUuid();
            long uutime = klineRepairs.getUutime();
            IxItemKlineRepair.item_kline_repair.Builder builder = IxItemKlineRepair.item_kline_repair.newBuilder();
            builder.setId(id);
            builder.setStartTime(startTime);
            builder.setEndTime(endTime);
            IxItemKlineRepair.item_kline_repair.estatus statusVal = IxItemKlineRepair.item_kline_repair.estatus.forNumber(status);
            builder.setStatus(statusVal);
            builder.setType(type);
            builder.setSymbolid(symbolId);
            builder.setUuid(uuid);
            builder.setUutime(uutime);
            return builder.build();
        }
    }

    public long queryKlineRepairUUIDMax() {
        // After concatenation the query is a MAX over KLINE_REPAIR.UUID, aliased UUID for the
        // column lookup below.
        String sql = "select MAX(KLINE_REPAIR." + "UUID" + ") AS " + "UUID"
                + " from KLINE_REPAIR;";
        // Stays 0 when no row is read or the query throws; the exception is printed, not rethrown.
        long uuid = 0L;
        Cursor cursor = null;

        try {
            cursor = this.mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasRecord = cursor.moveToFirst();
            if (hasRecord) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
                // The early return still runs the finally block, so the cursor is closed before
                // the value is handed back.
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
}
