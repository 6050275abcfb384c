/*
 * Stores and reads hot-symbol rows through a greenDAO session, converting between protobuf
 * item_symbol_hot messages and SymbolHot database beans. Writes arrive as protobuf, pass through
 * protobufToSymbolHot and reach the base class's insertOrReplace or insertMultObject, while reads
 * return through symbolHotToProtobuf. Most lookups treat a row with status 0 as active.
 * queryAllHotSymbols joins hot rows with the symbol table, optionally limited to the account's
 * group, and sets the global Constant.CurrentAccountIfNeedAuthor flag as it goes.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolHotDao;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.trade.adapter.IxHqModel;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbolHot;
import ix.db.bean.SymbolHot;
import ix.db.bean.dao.SymbolHotDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBSymbolHotMgr extends IXDBBaseDaoMgr<SymbolHot> implements IXDBSymbolHotDao {

    public IXDBSymbolHotMgr(Context context) {
        super(context);
    }

    /**
     * Reports whether any row has this SymbolHotId, whatever its status, unlike
     * querySymbolHotById, which also requires status 0.
     */
    public boolean isExist(final long attrId) {
        boolean result = false;
        SymbolHotDao mSymbolHotDao = mDaoManagerImpl.getDaoSession().getSymbolHotDao();
        QueryBuilder<SymbolHot> builder = mSymbolHotDao.queryBuilder();
        builder.where(SymbolHotDao.Properties.SymbolHotId.eq(attrId));
        List<SymbolHot> symbolHots = builder.list();
        if (symbolHots != null && symbolHots.size() > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Deletes by primary key and then calls IXUtils.notifyUI with the delete-finished action, even
     * if no row had that key.
     */
    public void deleteSymbolHot(long key) {
        SymbolHotDao mSymbolHotDao = mDaoManagerImpl.getDaoSession().getSymbolHotDao();
        mSymbolHotDao.deleteByKey(key);
        // 通知UI更新
        IXUtils.notifyUI(context, "com.syveno.android.symbol_hot_delete_db_finish");
    }

    @Override
    public boolean saveSymbolHot(@Nullable IxItemSymbolHot.item_symbol_hot attr) {
        boolean results = false;
        if (null == attr) {
            return results;
        }
        SymbolHot stockAttr = protobufToSymbolHot(attr);
        results = insertOrReplace(stockAttr);
        // 通知UI更新
        IXUtils.notifyUI(context, "com.syveno.android.symbol_hot_update_db_finish");
        return results;
    }

    @Override
    public boolean saveBatchSymbolHot(@Nullable List<IxItemSymbolHot.item_symbol_hot> attrs) {
        boolean results = false;
        if (null == attrs || attrs.size() == 0) {
            return results;
        }
        List<SymbolHot> stockAttrs = protobufToSymbolHot(attrs);
        results = insertMultObject(stockAttrs);
        return results;
    }

    @Override
    public boolean updateSymbolHotInfos(@Nullable IxItemSymbolHot.item_symbol_hot attr) {
        boolean result = false;
        if (null == attr) {
            return result;
        }
        SymbolHot SymbolHot = protobufToSymbolHot(attr);
        result = insertOrReplace(SymbolHot);
        return result;
    }

    @Override
    public boolean updateBatchSymbolHotInfos(List<IxItemSymbolHot.item_symbol_hot> uuidStocks) {
        boolean results = saveBatchSymbolHot(uuidStocks);
        return results;
    }

    @Override
    public boolean saveBatchSymbolHotInfos(List<IxItemSymbolHot.item_symbol_hot> stocks, IxItemSymbolHot.item_symbol_hot uuidMaxRecord) {
        boolean results = saveBatchSymbolHot(stocks);
        return results;
    }

    @Override
    public boolean deleteBatchSymbolHotInfos(@Nullable List<IxItemSymbolHot.item_symbol_hot> items) {
        boolean results = false;
        if (items == null || items.size() == 0) {
            return results;
        }
        List<SymbolHot> stockAttrs = protobufToSymbolHot(items);
        deleteMultObject(stockAttrs, SymbolHot.class);
        List<SymbolHot> symbolHots = queryAll(SymbolHot.class);
        if (symbolHots == null || symbolHots.size() <= 0) {
            results = true;
        }
        return results;
    }

    @Override
    @Nullable
    public IxItemSymbolHot.item_symbol_hot querySymbolHotById(long symbolHotId) {
        IxItemSymbolHot.item_symbol_hot model = null;
        try {
            SymbolHotDao mSymbolHotDao = mDaoManagerImpl.getDaoSession().getSymbolHotDao();
            QueryBuilder<SymbolHot> builder = mSymbolHotDao.queryBuilder();
            builder.where(SymbolHotDao.Properties.SymbolHotId.eq(symbolHotId)
                    , SymbolHotDao.Properties.Status.eq(0));
            List<SymbolHot> sysmbolHots = builder.list();
            if (sysmbolHots != null && sysmbolHots.size() > 0) {
                SymbolHot sysmbolHot = sysmbolHots.get(0);
                model = symbolHotToProtobuf(sysmbolHot);
            }
        } catch (Exception e) {
            // Errors are swallowed and give null; the stack trace is printed only in debuggable
            // builds.
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
        return model;
    }

    @Nullable
    @Override
    public List<IxItemSymbolHot.item_symbol_hot> querySymbolHotById(@Nullable List<Long> symbolHotIds) {
        List<IxItemSymbolHot.item_symbol_hot> models = null;
        // Empty or null input yields null rather than an empty list.
        if (symbolHotIds == null || symbolHotIds.size() == 0) {
            return models;
        }
        // 记录条目总数
        int count = symbolHotIds.size();
        models = new ArrayList<>();
        Long id = null;
        // Ids that are null or have no active row are skipped, so the result can be shorter than
        // the input: for ids [5, null, 9] where only 9 is active, the result holds one item.
        for (int i = 0; i < count; i++) {
            id = symbolHotIds.get(i);
            if (id != null) {
                IxItemSymbolHot.item_symbol_hot model = querySymbolHotById(id);
                if (model != null) {
                    models.add(model);
                }
            }
        }
        return models;
    }

    @Override
    @Nullable
    public List<Long> queryAllSymbolHotIds() {
        ArrayList<Long> results = null;
        SymbolHotDao mSymbolHotDao = mDaoManagerImpl.getDaoSession().getSymbolHotDao();
        QueryBuilder<SymbolHot> builder = mSymbolHotDao.queryBuilder();
        builder.where(SymbolHotDao.Properties.Status.notEq(1));
        List<SymbolHot> symbolHots = builder.list();
        if (symbolHots == null || symbolHots.size() == 0) {
            return results;
        }
        results = new ArrayList<>();
        SymbolHot symbolHot = null;
        for (int i = 0; i < symbolHots.size(); i++) {
            symbolHot = symbolHots.get(i);
            Long sub = symbolHot.getSymbolId();
            results.add(sub);
        }
        return results;
    }

    @Override
    @Nullable
    public List<IxItemSymbolHot.item_symbol_hot> querySymbolHotPage(long SymbolHotId, int offset, int pageSize) {
        return null;
    }

    @Override
    @Nullable
    public List<IxItemSymbolHot.item_symbol_hot> fuzzyQuerySymbolHotAdditon(String fuzzy) {

        return null;
    }

    @Override
    @Nullable
    public long querySymbolHotUUIDMax() {
        long uuid = 0;
        Cursor cursor = null;
        try {
            // The MAX aggregate returns one row even for an empty table, so moveToFirst succeeds
            // and the value is read from the UUID alias.
            String sql = "select MAX(SYMBOL_HOT.UUID) AS UUID from SYMBOL_HOT;";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            // uuid stays 0 if the query throws, and the cursor is closed in finally on every path.
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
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

    @Override
    @Nullable
    public List<IxItemSymbolHot.item_symbol_hot> queryAllSymbolHots() {
        SymbolHotDao mSymbolHotDao = mDaoManagerImpl.getDaoSession().getSymbolHotDao();
        QueryBuilder<SymbolHot> builder = mSymbolHotDao.queryBuilder();
        builder.where(SymbolHotDao.Properties.Status.eq(0));
        List<SymbolHot> SymbolHots = builder.list();
        List<IxItemSymbolHot.item_symbol_hot> ixItems = symbolHotToProtobuf(SymbolHots);
        return ixItems;
    }

    /**
     * Returns market models for enabled, status-0 symbols that have an active hot row; an empty
     * result gives an empty list, while any exception gives null.
     */
    public List<IxHqModel> queryAllHotSymbols() {
        Cursor cursor = null;
        try {
            List<IxHqModel> listModels = null;
            long mGroupId = SharedPreferencesUtils.getInstance().getAccountGroupid();
            //查询交易账户要就得授权目录
            IXDBGroupSymbolCataMgr ixdbGroupSymbolCataMgr = new IXDBGroupSymbolCataMgr(IXApplication.getIntance());
            List<Long> authorCataGroups = ixdbGroupSymbolCataMgr.query(mGroupId);
            // The global flag is rewritten on every call: true when the account's group has at
            // least one authorised catalogue entry, false otherwise.
            Constant.CurrentAccountIfNeedAuthor = !(authorCataGroups == null || authorCataGroups.size() == 0);
            String sql;
            if (Constant.CurrentAccountIfNeedAuthor) {
                // DISTINCT keeps a symbol from repeating when it matches several hot or group
                // rows; this branch also limits results to the group and sorts by SEQUENCE.
                sql = " Select distinct SYMBOL.* from SYMBOL, SYMBOL_HOT, GROUP_SYMBOL" +
                        " where SYMBOL.STATUS='0' and SYMBOL.ENABLE='1'" +
                        "    and SYMBOL_HOT.STATUS='0' and SYMBOL.SYMBOL_ID=SYMBOL_HOT.SYMBOL_ID" +
                        " and SYMBOL.SYMBOL_ID=GROUP_SYMBOL.SYMBOL_ID " +
                        " and GROUP_SYMBOL.GROUP_ID=" + mGroupId +
                        " order by SYMBOL.SEQUENCE;";
            } else {
                // Without group authorisation any hot symbol qualifies and no ORDER BY is given,
                // so row order is left to SQLite.
                sql = "Select distinct SYMBOL.* from SYMBOL, SYMBOL_HOT where " +
                        " SYMBOL.STATUS='0' And SYMBOL.ENABLE='1' And SYMBOL_HOT.STATUS='0' And " +
                        " SYMBOL.SYMBOL_ID=SYMBOL_HOT.SYMBOL_ID;";
            }
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            listModels = new ArrayList<>();
            // Each cursor row is parsed into an IxHqModel and then filled with further attributes
            // by IXDBSymbolMgr.
            while (cursor.moveToNext()) {
                IxHqModel model = IXDBSymbolMgr.parseSymbolToIxHqModel(cursor);
                IXDBSymbolMgr.fillOtherAttribute(model);
                listModels.add(model);
            }
            return listModels;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * Converts each bean in order; null or empty input returns null.
     */
    @Nullable
    private List<IxItemSymbolHot.item_symbol_hot> symbolHotToProtobuf(@Nullable List<SymbolHot> symbolHots) {
        List<IxItemSymbolHot.item_symbol_hot> models = null;
        if (null == symbolHots || symbolHots.size() == 0) {
            return models;
        }
        int count = symbolHots.size();
        models = new ArrayList<>();
        SymbolHot symbolHot = null;

        for (int i = 0; i < count; i++) {
            symbolHot = symbolHots.get(i);
            IxItemSymbolHot.item_symbol_hot model = symbolHotToProtobuf(symbolHot);
            models.add(model);
        }
        return models;
    }

    /**
     * Null elements in the input become null entries in the result, because the single-item
     * converter returns null for them.
     */
    @Nullable
    private List<SymbolHot> protobufToSymbolHot(@Nullable List<IxItemSymbolHot.item_symbol_hot> models) {
        List<SymbolHot> symbolHots = null;
        if (null == models || models.size() == 0) {
            return symbolHots;
        }

        int count = models.size();
        symbolHots = new ArrayList<>();
        IxItemSymbolHot.item_symbol_hot model = null;
        for (int i = 0; i < count; i++) {
            model = models.get(i);
            SymbolHot symbolHot = protobufToSymbolHot(model);
            symbolHots.add(symbolHot);
        }
        return symbolHots;
    }

    @Nullable
    private IxItemSymbolHot.item_symbol_hot symbolHotToProtobuf(@Nullable SymbolHot symbolHot) {
        IxItemSymbolHot.item_symbol_hot result = null;
        if (null == symbolHot) {
            return result;
        }
        long symbolHotId = symbolHot.getSymbolHotId();
        long utTime = symbolHot.getUutime();
        long companyId = symbolHot.getCompanyid();
        long uuid = symbolHot.getUuid();
        long symbolId = symbolHot.getSymbolId();
        int status = symbolHot.getStatus();

        IxItemSymbolHot.item_symbol_hot.Builder builder = IxItemSymbolHot.item_symbol_hot.newBuilder();
        builder.setId(symbolHotId);
        builder.setUuid(uuid);
        builder.setUutime(utTime);
        // The stored int is mapped back to the protobuf enum by its number, the reverse of
        // getNumber in protobufToSymbolHot.
        IxItemSymbolHot.item_symbol_hot.estatus statusValue = IxItemSymbolHot.item_symbol_hot.estatus.forNumber(status);
        builder.setStatus(statusValue);
        builder.setCompanyid(companyId);
        builder.setSymbolid(symbolId);
        result = builder.build();
        return result;
    }

    /**
     * Copies the protobuf id into SymbolHotId, the key insertOrReplace and deleteByKey use, so
     * saving an item with an existing id replaces that row.
     */
    @Nullable
    private SymbolHot protobufToSymbolHot(@Nullable IxItemSymbolHot.item_symbol_hot symbolHot) {
        if (null == symbolHot) {
            return null;
        }
        long symbolHotId = symbolHot.getId();
        long utTime = symbolHot.getUutime();
        long companyId = symbolHot.getCompanyid();
        long uuid = symbolHot.getUuid();
        long symbolId = symbolHot.getSymbolid();
        int status = symbolHot.getStatus().getNumber();

        SymbolHot result = new SymbolHot();
        result.setSymbolHotId(symbolHotId);
        result.setUutime(utTime);
        result.setCompanyid(companyId);
        result.setUuid(uuid);
        result.setSymbolId(symbolId);
        result.setStatus(status);
        return result;
    }

}
