/*
 * Stores and reads margin-set rows that arrive as protobuf item_symbol_margin_set messages, using
 * the greenDAO session held by the base manager. Incoming messages are mapped field by field onto
 * SymbolMarginSet beans before they are written, and rows read back are mapped the other way, so
 * callers only see protobuf objects. The two single-item converters do the field copying, and the
 * list converters and save methods loop over them. Queries filter by margin type and a zero
 * status, and a raw SQL query returns the largest stored UUID.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolMarginSetDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbolMarginSet.item_symbol_margin_set;
import ix.db.bean.SymbolMarginSet;
import ix.db.bean.dao.SymbolMarginSetDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Construction passes the context to IXDBBaseDaoMgr, which supplies mDaoManagerImpl and the insert
 * helpers used here.
 */
public class IXDBSymbolMarginSetMgr extends IXDBBaseDaoMgr<SymbolMarginSet> implements IXDBSymbolMarginSetDao {

    public IXDBSymbolMarginSetMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveSymbolMarginSet(@Nullable item_symbol_margin_set protoSymbolMarginSet) {
        // A null message is reported as failure without touching the database.
        if (protoSymbolMarginSet == null) {
            return false;
        }
        SymbolMarginSet symbolMarginSet = protobufToSymbolMarginSet(protoSymbolMarginSet);
        // The result is whatever the base class's insertOrReplace reports for the single converted
        // bean.
        return insertOrReplace(symbolMarginSet);
    }

    @Override
    public boolean saveSymbolMarginSet(@Nullable List<item_symbol_margin_set> protoSymbolMarginSet) {
        // Null and empty lists both return false before any conversion happens.
        if (protoSymbolMarginSet == null
                || protoSymbolMarginSet.size() == 0)
            return false;
        int len = protoSymbolMarginSet.size();
        ArrayList<SymbolMarginSet> symbolMarginSets = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            item_symbol_margin_set protoSymbolMarginSetItem = protoSymbolMarginSet.get(i);
            SymbolMarginSet symbolMarginSet = protobufToSymbolMarginSet(protoSymbolMarginSetItem);
            symbolMarginSets.add(symbolMarginSet);
        }
        // All converted beans go to insertMultObject in one call, in the same order as the input
        // list.
        return insertMultObject(symbolMarginSets);
    }

    @Nullable
    @Override
    public ArrayList<item_symbol_margin_set> querySymbolMarginSetByMarginType(int marginType) {

        SymbolMarginSetDao symbolMarginSetDao = mDaoManagerImpl.getDaoSession().getSymbolMarginSetDao();
        QueryBuilder<SymbolMarginSet> qb = symbolMarginSetDao.queryBuilder();
        // greenDAO joins multiple where conditions with AND, so only rows of the requested margin
        // type whose Status is 0 are returned.
        qb.where(SymbolMarginSetDao.Properties.MarginType.eq(marginType),
                SymbolMarginSetDao.Properties.Status.eq(0));
        // Sorting by RangeLeft ascending returns the ranges from the lowest left bound upward; for
        // example, stored lefts 100, 0 and 50 come back as 0, 50, 100.
        qb.orderAsc(SymbolMarginSetDao.Properties.RangeLeft);
        final List<SymbolMarginSet> list = qb.list();
        // No matching rows yields null rather than an empty list, so callers must check for null.
        if (list != null && list.size() > 0) {
            return symbolMarginSetToProto(list);
        }
        return null;

    }

    @Override
    public long querySymbolMarginSetUUIDMax() {
        long uuid=0;
        String sql = "";
        Cursor cursor = null;
        try {
            // MAX over the UUID column returns one row even when the table is empty, and that row
            // holds NULL in that case.
            sql = "select MAX(SYMBOL_MARGIN_SET.UUID) AS UUID from SYMBOL_MARGIN_SET;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            // When moveToFirst returns false, uuid keeps its initial value of 0.
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
            return uuid;

        } catch (Exception e) {
            // Any exception is printed, and the method falls through to the final return of uuid.
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on both the normal return and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return uuid;
    }

    @Nullable
    public List<SymbolMarginSet> protobufToSymbolMarginSet(@Nullable List<item_symbol_margin_set> protoSymbolMarginSet) {
        ArrayList<SymbolMarginSet> symbolMarginSets = null;
        // Null or empty input returns null, not an empty list; otherwise each element is converted
        // in order with the single-item overload.
        if (protoSymbolMarginSet != null && protoSymbolMarginSet.size() != 0) {
            int len = protoSymbolMarginSet.size();
            symbolMarginSets = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                item_symbol_margin_set protoSymbolMarginSetItem = protoSymbolMarginSet.get(i);
                SymbolMarginSet symbolMarginSet = protobufToSymbolMarginSet(protoSymbolMarginSetItem);
                symbolMarginSets.add(symbolMarginSet);
            }
        }
        return symbolMarginSets;
    }

    @Nullable
    public ArrayList<item_symbol_margin_set> symbolMarginSetToProto(@Nullable List<SymbolMarginSet> symbolMarginSets) {
        ArrayList<item_symbol_margin_set> protoSymbolMarginSets = null;
        // This mirrors the list conversion above: null or empty input gives null, and the output
        // list keeps the input order.
        if (symbolMarginSets != null && symbolMarginSets.size() != 0) {
            int len = symbolMarginSets.size();
            protoSymbolMarginSets = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                SymbolMarginSet symbolMarginSet = symbolMarginSets.get(i);
                item_symbol_margin_set protoSymbolMarginSet = symbolMarginSetToProto(symbolMarginSet);
                protoSymbolMarginSets.add(protoSymbolMarginSet);
            }
        }
        return protoSymbolMarginSets;
    }

    @Nullable
    public SymbolMarginSet protobufToSymbolMarginSet(@Nullable item_symbol_margin_set protoSymbolMarginSet) {
        if (protoSymbolMarginSet == null) {
            return null;
        }
        // The protobuf id maps to the bean's symbolMarginSetId, and the other seven fields copy
        // across under matching names.
        long symbolMarginSetId = protoSymbolMarginSet.getId();
        long uutime = protoSymbolMarginSet.getUutime();
        int marginType = protoSymbolMarginSet.getMarginType();
        int percent = protoSymbolMarginSet.getPercent();
        int rangeLeft = protoSymbolMarginSet.getRangeLeft();
        int rangeRight = protoSymbolMarginSet.getRangeRight();
        int status = protoSymbolMarginSet.getStatus();
        long uuid = protoSymbolMarginSet.getUuid();

        SymbolMarginSet symbolMarginSet = new SymbolMarginSet();
        symbolMarginSet.setSymbolMarginSetId(symbolMarginSetId);
        symbolMarginSet.setUutime(uutime);
        symbolMarginSet.setMarginType(marginType);
        symbolMarginSet.setPercent(percent);
        symbolMarginSet.setRangeLeft(rangeLeft);
        symbolMarginSet.setRangeRight(rangeRight);
        symbolMarginSet.setStatus(status);
        symbolMarginSet.setUuid(uuid);

        return symbolMarginSet;
    }

    @Nullable
    public item_symbol_margin_set symbolMarginSetToProto(@Nullable SymbolMarginSet symbolMarginSet) {
        // The variable starts as null and is only assigned in the else branch, because the null
        // check returns early.
        item_symbol_margin_set protoItemMarginSet = null;
        if (symbolMarginSet == null) {
            return null;
        } else {
            long symbolMarginSetId = symbolMarginSet.getSymbolMarginSetId();  //获取保证金ID
            long uutime = symbolMarginSet.getUutime();
            int marginType = symbolMarginSet.getMarginType();
            int percent = symbolMarginSet.getPercent();
            int rangeLeft = symbolMarginSet.getRangeLeft();
            int rangeRight = symbolMarginSet.getRangeRight();
            int status = symbolMarginSet.getStatus();
            long uuid = symbolMarginSet.getUuid();
            // Every field read from the bean is set on a new builder, the reverse of
            // protobufToSymbolMarginSet, so a message converted to a bean and back keeps the same
            // eight values.
            item_symbol_margin_set.Builder builder = item_symbol_margin_set.newBuilder();
            builder.setId(symbolMarginSetId);
            builder.setUutime(uutime);
            builder.setMarginType(marginType);
            builder.setPercent(percent);
            builder.setRangeLeft(rangeLeft);
            builder.setRangeRight(rangeRight);
            builder.setStatus(status);
            builder.setUuid(uuid);
            protoItemMarginSet = builder.build();
        }
        return protoItemMarginSet;
    }


    /**
     * 删除品种保证金集
     */
    public void deleteSymbolMarginSet(long CURRENT_SYMBOLMARGINSET_ID) {
        SymbolMarginSetDao symbolMarginSetDao = mDaoManagerImpl.getDaoSession().getSymbolMarginSetDao();
        // The parameter is passed unchanged to greenDAO's deleteByKey, which removes the row whose
        // primary key equals it.
        symbolMarginSetDao.deleteByKey(CURRENT_SYMBOLMARGINSET_ID);
    }
}
