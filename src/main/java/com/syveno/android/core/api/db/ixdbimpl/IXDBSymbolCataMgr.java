/*
 * Stores, reads and deletes symbol category records in the SYMBOL_CATA table, using the DAO
 * session held by the inherited mDaoManagerImpl. Protobuf item_symbol_cata messages are copied
 * field by field into greenDAO SymbolCata entities before writing, and entities are turned back
 * into messages after reading. Most reads keep only rows with status 0 and sort them by Sequence.
 * The parent-id lookup also limits results to the category ids linked to the current account
 * group, and it sets the global Constant.CurrentAccountIfNeedAuthor flag on every call. The single
 * save and deleteSymbolCatas broadcast a UI action once the write has run.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolCataDao;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbolCata;
import ix.db.bean.SymbolCata;
import ix.db.bean.dao.SymbolCataDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBSymbolCataMgr extends IXDBBaseDaoMgr<SymbolCata> implements IXDBSymbolCataDao {

    private IXDBAccountGroupSymbolCataMgr ixdbAccountGroupSymbolCataMgr = new IXDBAccountGroupSymbolCataMgr(IXApplication.getIntance());

    public IXDBSymbolCataMgr(Context context) {
        super(context);
    }

    /**
     * A null message returns false without touching the database or notifying anyone. Otherwise
     * the message is written through insertOrReplace, and the update-finished action is broadcast
     * whatever the insert returned.
     */
    @Override
    public boolean saveSymbolCatas(@Nullable ix.IxItemSymbolCata.item_symbol_cata symbol_cata) {
        if (symbol_cata == null)
            return false;
        SymbolCata symbolCata = protobufToSymbolCata(symbol_cata);
        boolean re = insertOrReplace(symbolCata);
        IXUtils.notifyUI(context, "com.syveno.android.symbol_cata_update_db_finish");
        return re;
    }

    /**
     * Null or empty input returns false. The whole list is written in one insertMultObject call,
     * and unlike the single save no UI broadcast follows.
     */
    @Override
    public boolean saveBatchSymbolCatas(@Nullable List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList) {
        if (symbol_cataList == null || symbol_cataList.size() == 0)
            return false;
        List<SymbolCata> symList = protobufToSymbolCata(symbol_cataList);

        return insertMultObject(symList);
    }

    /**
     * The account group id comes from shared preferences, and the categories linked to that group
     * are loaded first. If any exist, only children whose id is in that list are returned. For
     * example, with linked ids [3, 7] and parentId 1, only rows 3 and 7 whose Parentid is 1 and
     * whose status is 0 come back. If none are linked, every active child of the parent is
     * returned. Results are ordered by Sequence, and the method returns null rather than an empty
     * list when no row matches.
     */
    @Nullable
    public List<ix.IxItemSymbolCata.item_symbol_cata> querySymbolCataByParentId(long parentId) {
        List<ix.IxItemSymbolCata.item_symbol_cata> list = null;
        SymbolCataDao symbolCataDao = mDaoManagerImpl.getDaoSession().getSymbolCataDao();
        long accountGroupid = SharedPreferencesUtils.getInstance().getAccountGroupid();
        IXDBGroupSymbolCataMgr ixdbGroupSymbolCataMgr = new IXDBGroupSymbolCataMgr(IXApplication.getIntance());
        List<Long> authorCatas = ixdbGroupSymbolCataMgr.query(accountGroupid);

        if (authorCatas != null && authorCatas.size() != 0) {
            // This global flag is written before the query runs, so it reflects the account group
            // of the most recent call, even when that call finds no rows.
            Constant.CurrentAccountIfNeedAuthor = true;
            QueryBuilder<SymbolCata> qb = symbolCataDao.queryBuilder();
            qb.where(SymbolCataDao.Properties.SymbolcataId.in(authorCatas),
                    SymbolCataDao.Properties.Parentid.eq(parentId),
                    SymbolCataDao.Properties.Status.eq(0)).orderAsc(SymbolCataDao.Properties.Sequence);
            List<SymbolCata> lists = qb.list();

            if (lists != null && lists.size() > 0) {
                list = symbolCataToProtobuf(lists);
            }
        } else {
            Constant.CurrentAccountIfNeedAuthor = false;
            QueryBuilder<SymbolCata> qb = symbolCataDao.queryBuilder();
            qb.where(SymbolCataDao.Properties.Parentid.eq(parentId),
                    SymbolCataDao.Properties.Status.eq(0)).orderAsc(SymbolCataDao.Properties.Sequence);
            List<SymbolCata> lists = qb.list();

            if (lists != null && lists.size() > 0) {
                list = symbolCataToProtobuf(lists);
            }
        }
        return list;
    }

    /**
     * Columns are looked up by name, so the names must match the table schema. Any nonzero stored
     * status collapses to estatus number 1, so a stored 2 is read back as 1.
     */
    private ix.IxItemSymbolCata.item_symbol_cata parseCursor(Cursor cursor) {
        long symbolcata_id = cursor.getLong(cursor.getColumnIndex("SYMBOLCATA_ID"));
        long uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
        long uutime = cursor.getLong(cursor.getColumnIndex("UUTIME"));
        String name = cursor.getString(cursor.getColumnIndex("NAME"));
        long sequence = cursor.getLong(cursor.getColumnIndex("SEQUENCE"));
        long parentid = cursor.getLong(cursor.getColumnIndex("PARENTID"));
        int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
        int marketid = cursor.getInt(cursor.getColumnIndex("Marketid"));
        int quote_delay_minutes = cursor.getInt(cursor.getColumnIndex("QUOTE_DELAY_MINUTES"));
        int schedule_delay_minutes = cursor.getInt(cursor.getColumnIndex("SCHEDULE_DELAY_MINUTES"));
        double quote_sub_fee = cursor.getDouble(cursor.getColumnIndex("QUOTE_SUB_FEE"));
        String quote_sub_currency = cursor.getString(cursor.getColumnIndex("QUOTE_SUB_CURRENCY"));

        IxItemSymbolCata.item_symbol_cata.Builder builder = IxItemSymbolCata.item_symbol_cata.newBuilder();
        builder.setId(symbolcata_id);
        builder.setUuid(uuid);
        builder.setUutime(uutime);
        builder.setName(name);
        builder.setSequence(sequence);
        builder.setParentid(parentid);
        if (status == 0)
            builder.setStatus(ix.IxItemSymbolCata.item_symbol_cata.estatus.forNumber(0));
        else
            builder.setStatus(ix.IxItemSymbolCata.item_symbol_cata.estatus.forNumber(1));
        builder.setMarketid(marketid);
        builder.setQuoteDelayMinutes(quote_delay_minutes);
        builder.setScheduleDelayMinutes(schedule_delay_minutes);
        builder.setQuoteSubFee(quote_sub_fee);
        builder.setQuoteSubCurrency(quote_sub_currency);
        IxItemSymbolCata.item_symbol_cata item_symbol_cata = builder.build();
        return item_symbol_cata;
    }

    /**
     * Writes the list through the same insertMultObject path as saveBatchSymbolCatas; the
     * uuidMaxRecord argument is not read here.
     */
    @Override
    public boolean saveBatchSymbolCatasInfos(@Nullable List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList, IxItemSymbolCata.item_symbol_cata uuidMaxRecord) {
        if (symbol_cataList == null || symbol_cataList.size() == 0)
            return false;
        List<SymbolCata> symbolCatas = protobufToSymbolCata(symbol_cataList);

        return insertMultObject(symbolCatas);
    }

    /**
     * Goes through the same insertMultObject call as the batch save, so an update is written
     * exactly the way an insert is.
     */
    @Override
    public boolean updateBatchSymbolCatasInfos(@Nullable List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList) {
        if (symbol_cataList == null || symbol_cataList.size() == 0)
            return false;
        List<SymbolCata> symList = protobufToSymbolCata(symbol_cataList);

        return insertMultObject(symList);
    }


    /**
     * Returns every status-0 row ordered by Sequence, or null when there are none.
     */
    @Nullable
    @Override
    public List<ix.IxItemSymbolCata.item_symbol_cata> querySymbolCatas() {
        List<ix.IxItemSymbolCata.item_symbol_cata> list = null;
        SymbolCataDao symbolCataDao = mDaoManagerImpl.getDaoSession().getSymbolCataDao();
        QueryBuilder<SymbolCata> qb = symbolCataDao.queryBuilder();
        qb.where(SymbolCataDao.Properties.Status.eq(0)).orderAsc(SymbolCataDao.Properties.Sequence);
        List<SymbolCata> lists = qb.list();

        if (lists != null && lists.size() > 0) {
            list = symbolCataToProtobuf(lists);
        }
        return list;

    }

    @Nullable
    @Override
    public long querySymbolCatasUUIDMax() {
        long ret = 0;
        Cursor cursor = null;
        try {
            // An aggregate query yields one row even on an empty table, with a NULL value in that
            // case, so moveToFirst succeeds whenever the query itself succeeds.
            String sql = "select MAX(SYMBOL_CATA.UUID) AS UUID from SYMBOL_CATA;";

            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);

            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                long uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
                return uuid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ret;

    }

    @Nullable
    @Override
    public ix.IxItemSymbolCata.item_symbol_cata querySymbolCataById(long symbolCataId) {
        ix.IxItemSymbolCata.item_symbol_cata symbolCata = null;
        SymbolCataDao symbolCataDao = mDaoManagerImpl.getDaoSession().getSymbolCataDao();
        QueryBuilder<SymbolCata> qb = symbolCataDao.queryBuilder();
        qb.where(SymbolCataDao.Properties.SymbolcataId.eq(symbolCataId), SymbolCataDao.Properties.Status.eq(0));
        List<SymbolCata> list = qb.list();
        if (list != null && list.size() > 0) {
            SymbolCata sy = list.get(0);
            symbolCata = symbolCataToProtobuf(sy);
        }
        return symbolCata;
    }


    @Override
    public boolean deleteSymbolCata(@Nullable ix.IxItemSymbolCata.item_symbol_cata symbol_cata) {
        if (symbol_cata == null)
            return false;
        SymbolCata symbolCata = protobufToSymbolCata(symbol_cata);
        deleteObject(symbolCata);
        // Returns whether the row is gone after the delete. True means it was removed, and false
        // means it still exists.
        return !isExist(symbol_cata.getId());
    }

    @Override
    public boolean deleteSymbolCata(long symbolcataId) {
        // Only the id is set on the entity passed to deleteObject; every other field keeps the
        // default of a new SymbolCata.
        SymbolCata symbolCata = new SymbolCata();
        symbolCata.setSymbolcataId(symbolcataId);
        deleteObject(symbolCata);
        // Same convention as above: true means no row with this id is left after the delete.
        return !isExist(symbolcataId);
    }

    /**
     * Returns whatever deleteMultObject reports. There is no follow-up existence check and no UI
     * broadcast, unlike the single deletes.
     */
    @Override
    public boolean deleteBatchSymbolCatasInfo(@Nullable List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cata) {
        if (symbol_cata == null || symbol_cata.size() == 0)
            return false;
        List<SymbolCata> symList = protobufToSymbolCata(symbol_cata);

        return deleteMultObject(symList, SymbolCata.class);
    }

    /**
     * Status is not filtered here, so an inactive row still counts as existing. This matters for
     * the delete methods that report success through this check.
     */
    public boolean isExist(long symbolcataId) {
        SymbolCataDao symbolCataDao = mDaoManagerImpl.getDaoSession().getSymbolCataDao();
        QueryBuilder<SymbolCata> qb = symbolCataDao.queryBuilder();
        qb.where(SymbolCataDao.Properties.SymbolcataId.eq(symbolcataId));
        List<SymbolCata> list = qb.list();
        if (list != null && list.size() > 0)
            return true;
        return false;
    }

    /**
     * Copies each field straight across, storing the status enum as its protobuf number so that a
     * later status-0 filter matches active entries.
     */
    @Nullable
    public SymbolCata protobufToSymbolCata(@Nullable ix.IxItemSymbolCata.item_symbol_cata item_symbol_cata) {
        if (item_symbol_cata == null)
            return null;
        long id = item_symbol_cata.getId();
        long uuid = item_symbol_cata.getUuid();
        long uutime = item_symbol_cata.getUutime();
        String name = item_symbol_cata.getName();
        long sequence = item_symbol_cata.getSequence();
        long parentid = item_symbol_cata.getParentid();
        int status = item_symbol_cata.getStatus().getNumber();
        int marketid = item_symbol_cata.getMarketid();
        int quoteDelayMinutes = item_symbol_cata.getQuoteDelayMinutes();
        int scheduleDelayMinutes = item_symbol_cata.getScheduleDelayMinutes();
        double quoteSubFee = item_symbol_cata.getQuoteSubFee();
        String quoteSubCurrency = item_symbol_cata.getQuoteSubCurrency();
        SymbolCata data = new SymbolCata();
        data.setSymbolcataId(id);
        data.setParentid(parentid);
        data.setUuid(uuid);
        data.setUutime(uutime);
        data.setName(name);
        data.setSequence(sequence);
        data.setStatus(status);
        data.setMarketid(marketid);
        data.setQuoteDelayMinutes(quoteDelayMinutes);
        data.setScheduleDelayMinutes(scheduleDelayMinutes);
        data.setQuoteSubFee(quoteSubFee);
        data.setQuoteSubCurrency(quoteSubCurrency);
        return data;
    }


    /**
     * Null or empty input gives null, not an empty list. Otherwise order and size are kept, and a
     * null element becomes a null entity.
     */
    @Nullable
    public List<SymbolCata> protobufToSymbolCata(@Nullable List<ix.IxItemSymbolCata.item_symbol_cata> item_symbol_cataList) {
        List<SymbolCata> list = null;
        if (item_symbol_cataList == null || item_symbol_cataList.size() == 0)
            return null;
        int size = item_symbol_cataList.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ix.IxItemSymbolCata.item_symbol_cata item_symbol_cata = item_symbol_cataList.get(i);
            SymbolCata symbolCata = protobufToSymbolCata(item_symbol_cata);
            list.add(symbolCata);
        }
        return list;
    }


    /**
     * The reverse of protobufToSymbolCata: the stored status integer is mapped back to the estatus
     * enum by its number through valueOf.
     */
    @Nullable
    public IxItemSymbolCata.item_symbol_cata symbolCataToProtobuf(@Nullable SymbolCata symbolCata) {
        IxItemSymbolCata.item_symbol_cata result;
        if (symbolCata == null)
            return null;
        long id = symbolCata.getSymbolcataId();
        String name = symbolCata.getName();
        long uuid = symbolCata.getUuid();
        long uutime = symbolCata.getUutime();
        long sequence = symbolCata.getSequence();
        int status = symbolCata.getStatus();
        int marketid = symbolCata.getMarketid();
        long parentid = symbolCata.getParentid();
        int quoteDelayMinutes = symbolCata.getQuoteDelayMinutes();
        int scheduleDelayMinutes = symbolCata.getScheduleDelayMinutes();
        double quoteSubFee = symbolCata.getQuoteSubFee();
        String quoteSubCurrency = symbolCata.getQuoteSubCurrency();
        IxItemSymbolCata.item_symbol_cata.Builder build = IxItemSymbolCata.item_symbol_cata.newBuilder();
        build.setId(id);
        build.setParentid(parentid);
        build.setName(name);
        build.setUuid(uuid);
        build.setUutime(uutime);
        build.setSequence(sequence);
        build.setStatus(IxItemSymbolCata.item_symbol_cata.estatus.valueOf(status));
        build.setMarketid(marketid);
        build.setQuoteDelayMinutes(quoteDelayMinutes);
        build.setQuoteSubFee(quoteSubFee);
        build.setScheduleDelayMinutes(scheduleDelayMinutes);
        build.setQuoteSubCurrency(quoteSubCurrency);
        result = build.build();
        return result;
    }

    /**
     * Because inactive rows are skipped, a non-empty input whose rows all have nonzero status
     * yields an empty list, not null. For example, statuses [0, 1, 0] give two messages, and their
     * order follows the input.
     */
    @Nullable
    public List<IxItemSymbolCata.item_symbol_cata> symbolCataToProtobuf(@Nullable List<SymbolCata> symbolCatas) {
        List<IxItemSymbolCata.item_symbol_cata> list = null;
        if (symbolCatas == null || symbolCatas.size() == 0)
            return null;

        int size = symbolCatas.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SymbolCata symbolCata = symbolCatas.get(i);
            Integer status = symbolCata.getStatus();
            // only active entries (status 0) are converted
            if (status == null || status != 0)
                continue;
            IxItemSymbolCata.item_symbol_cata cate = symbolCataToProtobuf(symbolCata);
            list.add(cate);
        }
        return list;
    }

    /**
     * Deletes through the DAO's own primary-key delete, skipping the base-class helpers. It then
     * broadcasts the delete-finished action and reports no result to the caller.
     */
    public void deleteSymbolCatas(long id) {
        SymbolCataDao symbolCataDao = mDaoManagerImpl.getDaoSession().getSymbolCataDao();
        symbolCataDao.deleteByKey(id);
        IXUtils.notifyUI(context, "com.syveno.android.symbol_cata_delete_db_finish");
    }

}
