/*
 * Stores and reads holiday-margin records in the local greenDAO database, converting between the
 * protobuf item_holiday_margin message and the HolidayMargin entity bean. The public save methods
 * convert incoming messages with the private protobuf-to-bean helpers and pass the beans to the
 * inherited insertOrReplace or insertMultObject. Queries go the other way: they read beans through
 * the DAO from mDaoManagerImpl's session and convert them back to messages. The list helpers loop
 * over the single-item converters, so both directions share one field mapping.
 * queryHolidayMarginUUIDMax reads the highest stored UUID with raw SQL.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXHolidayMarginDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemHolidayMargin.item_holiday_margin;
import ix.db.bean.HolidayMargin;
import ix.db.bean.dao.HolidayMarginDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBHolidayMarginMgr extends IXDBBaseDaoMgr<HolidayMargin> implements IXHolidayMarginDao {
    public IXDBHolidayMarginMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveHolidayMargin(@Nullable item_holiday_margin holidayMargin) {
        // Stays false for a null message or a null conversion result; it becomes true only when
        // insertOrReplace reports success.
        boolean isSucc = false;
        if (holidayMargin != null) {
            HolidayMargin db = protobufHolidayMargin(holidayMargin);
            if (db != null && insertOrReplace(db))
                isSucc = true;
        }
        return isSucc;
    }

    @Override
    public boolean saveHolidayMargin(@Nullable List<item_holiday_margin> holidayMargins) {

        boolean isSucc = false;
        // A null or empty list returns false without touching the database, so the caller gets the
        // same answer as for a failed batch write.
        if (holidayMargins != null && holidayMargins.size() != 0) {

            /*实现批量插入功能*/
            List<HolidayMargin> lists = protobufHolidayMargin(holidayMargins);
            // The whole converted list goes to insertMultObject in one call, and that call's
            // boolean becomes the result.
            isSucc = insertMultObject(lists);
        }
        return isSucc;
    }

    @Nullable
    @Override
    public item_holiday_margin queryRecordByHolidayIdAndSymbolId(long holidayId, long symbolId) {
        item_holiday_margin result = null;
        HolidayMarginDao holidayMarginDao = mDaoManagerImpl.getDaoSession().getHolidayMarginDao();
        QueryBuilder<HolidayMargin> qb = holidayMarginDao.queryBuilder();
        // greenDAO ANDs the three conditions, so only rows matching both the holiday ID and the
        // symbol ID, with Status equal to 0, come back.
        qb.where(HolidayMarginDao.Properties.HolidayId.eq(holidayId), HolidayMarginDao.Properties.Symbolid.eq(symbolId),
                HolidayMarginDao.Properties.Status.eq(0));
        List<HolidayMargin> holidayMargins = qb.list();
        if (null != holidayMargins && holidayMargins.size() > 0) {
            List<item_holiday_margin> holidays = holidayMarginToProtobuf(holidayMargins);
            if (null != holidays) {
                // If several rows match, the first in the list is returned; the query sets no
                // ordering, so the database decides which row comes first.
                result = holidays.get(0);
            }
        }
        return result;
    }

    @Override
    public long queryHolidayMarginUUIDMax() {
        Cursor cursor = null;
        long maxUUID = 0;
        try {
            // MAX is aliased to UUID so that the getColumnIndex lookup below can find the column
            // by that name.
            String sql = "select MAX(HOLIDAY_MARGIN.UUID) AS UUID from HOLIDAY_MARGIN;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                maxUUID = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
        } catch (Exception e) {
            // Any exception leaves maxUUID at its starting value of 0, and the finally block still
            // closes the cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return maxUUID;
    }

    @Nullable
    private List<HolidayMargin> protobufHolidayMargin(@Nullable List<item_holiday_margin> protobuf) {
        List<HolidayMargin> result = null;
        if (protobuf != null && protobuf.size() != 0) {
            int len = protobuf.size();
            result = new ArrayList<>();
            // Each element is converted in turn, so the result has the same size and order as the
            // input. A null or empty input gives null, not an empty list.
            for (int i = 0; i < len; ++i) {
                item_holiday_margin temp = protobuf.get(i);
                HolidayMargin margin = protobufHolidayMargin(temp);
                result.add(margin);
            }
        }
        return result;
    }

    @Nullable
    private List<item_holiday_margin> holidayMarginToProtobuf(@Nullable List<HolidayMargin> holidayMargins) {
        List<item_holiday_margin> results = null;
        if (holidayMargins != null && holidayMargins.size() != 0) {
            int len = holidayMargins.size();
            results = new ArrayList<>();
            // Mirrors the list conversion above in the other direction, with the same
            // null-for-empty rule and the same order-preserving loop.
            for (int i = 0; i < len; ++i) {
                HolidayMargin item = holidayMargins.get(i);
                item_holiday_margin result = holidayMarginToProtobuf(item);
                results.add(result);
            }
        }
        return results;
    }

    @Nullable
    private HolidayMargin protobufHolidayMargin(@Nullable item_holiday_margin protobuf) {
        HolidayMargin holidayMargin = null;
        if (protobuf == null) {
            holidayMargin = null;
        } else {
            long id = protobuf.getId();
            long uuTime = protobuf.getUutime();
            long holidayId = protobuf.getHolidayid();
            int marginType = protobuf.getMarginType();
            int status = protobuf.getStatus();
            long symbolId = protobuf.getSymbolid();
            long uuid = protobuf.getUuid();
            // The message's serialized size is kept on the bean, but holidayMarginToProtobuf does
            // not copy it back, because a protobuf builder computes that size itself and has no
            // setter for it.
            int size = protobuf.getSerializedSize();
            holidayMargin = new HolidayMargin();
            holidayMargin.setHolidayMarginId(id);
            holidayMargin.setHolidayId(holidayId);
            holidayMargin.setUutime(uuTime);
            holidayMargin.setMarginType(marginType);
            holidayMargin.setStatus(status);
            holidayMargin.setSymbolid(symbolId);
            holidayMargin.setUuid(uuid);
            holidayMargin.setSerializedSize(size);
        }

        return holidayMargin;
    }

    @Nullable
    private item_holiday_margin holidayMarginToProtobuf(@Nullable HolidayMargin modelMargin) {
        item_holiday_margin result = null;
        if (modelMargin == null) {
            result = null;
        } else {
            long marginId = modelMargin.getHolidayMarginId();
            long holidayId = modelMargin.getHolidayId();
            int marginType = modelMargin.getMarginType();
            int size = modelMargin.getSerializedSize();
            int status = modelMargin.getStatus();
            long symbolId = modelMargin.getSymbolid();
            long uuid = modelMargin.getUuid();
            long uuTime = modelMargin.getUutime();
            item_holiday_margin.Builder builders = item_holiday_margin.newBuilder();
            // The bean's HolidayMarginId becomes the message id, the inverse of
            // protobufHolidayMargin, so an ID survives a round trip unchanged.
            builders.setId(marginId);
            builders.setHolidayid(holidayId);
            builders.setMarginType(marginType);
            builders.setStatus(status);
            builders.setSymbolid(symbolId);
            builders.setUuid(uuid);
            builders.setUutime(uuTime);
            result = builders.build();
        }

        return result;

    }

    public void deleteHolidayMargin(long id) {
        HolidayMarginDao marginDao = mDaoManagerImpl.getDaoSession().getHolidayMarginDao();
        // Deletes by primary key directly through the DAO instead of through the inherited insert
        // and delete helpers.
        marginDao.deleteByKey(id);
    }

}
