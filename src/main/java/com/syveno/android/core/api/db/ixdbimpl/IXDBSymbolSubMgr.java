/*
 * Stores and reads the account's selected-symbol subscriptions in the local greenDAO SymbolSub
 * table, converting between protobuf item_symbol_sub messages and SymbolSub entities. Writes
 * convert messages with the private converters, then call the inherited insertOrReplace,
 * insertMultObject, deleteObject and deleteMultObject helpers. Reads filter by the user and
 * account ids that SharedPreferencesUtils holds at call time, so results follow whichever account
 * is active then. Most queries treat status 0 as a live row. Some writes broadcast a finish event
 * through IXUtils.notifyUI, and one read joins SYMBOL rows to build display models.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSymbolSubDao;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.trade.adapter.IxHqModel;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbolSub.item_symbol_sub;
import ix.db.bean.SymbolSub;
import ix.db.bean.dao.SymbolSubDao;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 自选品种信息
 */

public class IXDBSymbolSubMgr extends IXDBBaseDaoMgr<SymbolSub> implements
        IXDBSymbolSubDao {
    public IXDBSymbolSubMgr(Context context) {
        super(context);
    }

    /**
     * Converts one message and upserts it; null input returns false without touching the database
     * or sending the event.
     */
    @Override
    public boolean saveSymbolSub(@Nullable item_symbol_sub subMessage) {
        if (subMessage == null) {
            return false;
        }
        SymbolSub symbolSub = protobufToSymbolStub(subMessage);
        boolean result = insertOrReplace(symbolSub);
        // The broadcast is sent whatever insertOrReplace returned, so listeners must re-read
        // rather than assume the write succeeded.
        IXUtils.notifyUI(context, "com.syveno.android.symbol_sub_wtrite_db_finish");
        return result;
    }

    /**
     * Null or empty lists return false early; otherwise every message is converted, bulk-inserted
     * in one call, and the same finish event is sent.
     */
    @Override
    public boolean saveBatchSymbolSub(@Nullable List<item_symbol_sub> subMessages) {
        if (subMessages == null || subMessages.size() == 0) {
            return false;
        }
        List<SymbolSub> symbolSubDBs = protobufToSymbolStub(subMessages);
        boolean result = insertMultObject(symbolSubDBs);
        IXUtils.notifyUI(context, "com.syveno.android.symbol_sub_wtrite_db_finish");
        return result;
    }

    /**
     * Returns the symbol ids of live rows (status 0) for the current user and account. For rows
     * with symbol ids 3 and 7 it returns [3, 7], in the order the query returns them.
     */
    @Override
    @Nullable
    public List<Long> queryAllSymbolSubIds() {
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance()
                .getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance()
                .getAccountId();
        qb.where(SymbolSubDao.Properties.UserId.eq(currentRuntimeUserid),
                SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                SymbolSubDao.Properties.Status.eq(0));
        List<SymbolSub> list = qb.list();
        // No matching rows yields null, not an empty list, so callers must null-check.
        if (list == null || list.size() == 0) {
            return null;
        } else {
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SymbolSub symbolSub = list.get(i);
                long symbolId = symbolSub.getSymbolId();
                ids.add(symbolId);
            }

            return ids;
        }

    }

    /**
     * Builds display models for the account's live subscriptions by joining SYMBOL with
     * SYMBOL_SUB. Only enabled, status-0 symbols are included, ordered by SYMBOL.SEQUENCE.
     */
    public ArrayList<IxHqModel> queryAllSymbolSubSymbolss() {
        Cursor cursor = null;
        try {
            long groudId = SharedPreferencesUtils.getInstance()
                    .getAccountGroupid();
            long accountId = SharedPreferencesUtils.getInstance()
                    .getAccountId();
            // 账号属于哪些目录可查
            // 判断当前账号 它所授权的目录
            IXDBGroupSymbolCataMgr ixdbGroupSymbolCataMgr = new IXDBGroupSymbolCataMgr(
                    IXApplication.getIntance());
            // A non-empty catalog list for the account group means the account is restricted to
            // its group's symbols. The result is also written to the global
            // Constant.CurrentAccountIfNeedAuthor for other code to read.
            List<Long> authorCatas = ixdbGroupSymbolCataMgr.query(groudId);
            if (authorCatas == null || authorCatas.size() == 0) {
                Constant.CurrentAccountIfNeedAuthor = false;
            } else {
                Constant.CurrentAccountIfNeedAuthor = true;
            }
            // The restricted branch adds GROUP_SYMBOL to the join, so a subscribed symbol that is
            // not in the account's group is dropped. DISTINCT keeps a symbol appearing once even
            // if it joins to several rows.
            if (Constant.CurrentAccountIfNeedAuthor) {
                cursor = mDaoManagerImpl
                        .getDaoSession()
                        .getDatabase()
                        .rawQuery(
                                "Select distinct SYMBOL.* from SYMBOL, GROUP_SYMBOL,SYMBOL_SUB where GROUP_SYMBOL.GROUP_ID='"
                                        + groudId
                                        + "' And SYMBOL.SYMBOL_ID=GROUP_SYMBOL.SYMBOL_ID  And SYMBOL.SYMBOL_ID=SYMBOL_SUB.SYMBOL_ID And  SYMBOL_SUB.ACCOUNT_ID='"
                                        + accountId
                                        + "' And SYMBOL.STATUS='0' And SYMBOL.ENABLE='1' And SYMBOL_SUB.STATUS='0'  order by SYMBOL.SEQUENCE ;",
                                null);
            } else {
                cursor = mDaoManagerImpl
                        .getDaoSession()
                        .getDatabase()
                        .rawQuery(
                                "Select distinct SYMBOL.* from SYMBOL, SYMBOL_SUB where   SYMBOL.SYMBOL_ID=SYMBOL_SUB.SYMBOL_ID And  SYMBOL_SUB.ACCOUNT_ID='"
                                        + accountId
                                        + "' And SYMBOL.STATUS='0' And SYMBOL.ENABLE='1' And SYMBOL_SUB.STATUS='0'  order by SYMBOL.SEQUENCE;",
                                null);
            }

            ArrayList<IxHqModel> itemSymbols = new ArrayList<IxHqModel>();
            // Each row is parsed into an IxHqModel, then completed by fillOtherAttribute before
            // being added, so models come out fully populated in SEQUENCE order.
            while (cursor.moveToNext()) {
                // 解析行情
                IxHqModel ixHqModel = IXDBSymbolMgr.parseSymbolToIxHqModel(cursor);
                IXDBSymbolMgr.fillOtherAttribute(ixHqModel);
                // 压入list中
                itemSymbols.add(ixHqModel);
            }
            // A query with no rows returns an empty list. Only an exception reaches the null
            // return below, and the finally block closes the cursor on both paths.
            return itemSymbols;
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
     * Uses the same user, account and status-0 filter and the same null-when-empty rule as
     * queryAllSymbolSubIds.
     */
    public List<Long> queryAllSymbolSubSymbols() {
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance()
                .getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance()
                .getAccountId();
        qb.where(SymbolSubDao.Properties.UserId.eq(currentRuntimeUserid),
                SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                SymbolSubDao.Properties.Status.eq(0));
        List<SymbolSub> list = qb.list();
        if (list == null || list.size() == 0) {
            return null;
        } else {
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SymbolSub symbolSub = list.get(i);
                long symbolId = symbolSub.getSymbolId();
                ids.add(symbolId);

            }

            return ids;
        }

    }

    /**
     * Converts and bulk-inserts like the one-argument form, but sends no finish event.
     */
    @Override
    public boolean saveBatchSymbolSub(@Nullable List<item_symbol_sub> subMessages, item_symbol_sub uuidMaxRecord) {
        if (subMessages == null || subMessages.size() == 0) {
            return false;
        }
        List<SymbolSub> symbolSubDBs = protobufToSymbolStub(subMessages);
        boolean result = insertMultObject(symbolSubDBs);
        return result;

    }

    /**
     * Updating reuses the bulk insert path, so existing rows are overwritten through
     * insertMultObject rather than by a separate update call; no event is sent.
     */
    @Override
    public boolean updateBatchSymbolSub(@Nullable List<item_symbol_sub> subMessages) {
        if (subMessages == null || subMessages.size() == 0) {
            return false;
        }
        List<SymbolSub> symbolSubDBs = protobufToSymbolStub(subMessages);
        boolean result = insertMultObject(symbolSubDBs);
        return result;
    }

    /**
     * Single-row update is an insertOrReplace of the converted message, without the broadcast that
     * saveSymbolSub sends.
     */
    @Override
    public boolean updateSymbolSub(@Nullable item_symbol_sub subMessage) {
        if (subMessage == null) {
            return false;
        }
        SymbolSub symbolSub = protobufToSymbolStub(subMessage);
        boolean result = insertOrReplace(symbolSub);
        return result;
    }

    /**
     * Filters only by account and status 0, not by user. When no rows match, the list converter
     * returns null rather than an empty list.
     */
    @Nullable
    @Override
    public List<item_symbol_sub> queryAllSymbolSub() {
        SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance()
                .getAccountId();
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
        qb.where(SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                SymbolSubDao.Properties.Status.eq(0));
        List<SymbolSub> symbolSubs = qb.list();
        List<item_symbol_sub> item_symbol_subs = symbolStubToProtobuf(symbolSubs);
        return item_symbol_subs;
    }

    @Nullable
    @Override
    public item_symbol_sub querySymbolSubById(long symbolSubId) {
        try {
            long userId = SharedPreferencesUtils.getInstance().getUserId();
            long currentAccountiId = SharedPreferencesUtils.getInstance()
                    .getAccountId();
            SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                    .getSymbolSubDao();
            QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
            // Unlike the other lookups, this matches any status except 1, so rows with statuses
            // other than 0 and 1 are found too. Only the first match is converted.
            qb.where(SymbolSubDao.Properties.UserId.eq(userId),
                    SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                    SymbolSubDao.Properties.Status.notEq(1),
                    SymbolSubDao.Properties.SymbolSubId.eq(symbolSubId));
            List<SymbolSub> list = qb.list();
            item_symbol_sub itemSymbolSub = null;

            if (list != null && list.size() > 0) {
                SymbolSub symbolSub = list.get(0);

                itemSymbolSub = symbolStubToProtobuf(symbolSub);
            }
            return itemSymbolSub;
        } catch (Exception e) {
            // The exception is swallowed either way and null is returned; the stack trace is
            // printed only in debuggable builds.
            if (IXLog.isDebuggable()) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public List<item_symbol_sub> fuzzyQuerySymbolSubAdditon(String fuzzy) {

        return null;
    }

    /**
     * Reads the largest UUID among the given account's SYMBOL_SUB rows, including rows of any
     * status. uuid starts at 0, so a failed query, or one that finds no record, returns 0.
     */
    @Nullable
    public long querySymbolSubUUIDMaxByAccountId(long accountId) {
        long uuid = 0;
        Cursor cursor = null;

        try {
            String sql = "select MAX(SYMBOL_SUB.UUID) AS UUID from SYMBOL_SUB where SYMBOL_SUB.ACCOUNT_ID='"
                    + accountId + "';";
            cursor = mDaoManagerImpl.getDaoSession().getDatabase()
                    .rawQuery(sql, null);
            // An aggregate MAX query returns a single row, so moveToFirst succeeds whenever the
            // query itself runs.
            boolean hasReocrd = cursor.moveToFirst();
            if (hasReocrd) {
                uuid = cursor.getLong(cursor.getColumnIndex("UUID"));
            }
            return uuid;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uuid;
    }

    /**
     * Scans the rows from queryAll and returns the one with the largest uuid as a message. This
     * method applies no account or user filter of its own.
     */
    @Override
    @Nullable
    public item_symbol_sub querySymbolSubUUIDMax() {
        item_symbol_sub itemSymbolSub = null;
        // 找出uuid最大的一条记录
        List<SymbolSub> list = queryAll(SymbolSub.class);

        if (list != null && list.size() > 0) {
            // 找出最大uuid的位置
            int size = list.size();
            // The -999 sentinels let any uuid of -999 or more replace the start value on the first
            // comparison.
            long uuid = -999;
            int position = -999;
            for (int i = 0; i < size; i++) {
                SymbolSub symbolSub = list.get(i);
                long itemUUID = symbolSub.getUuid();
                // Using >= means ties go to the later row. For uuids [5, 9, 9] the scan ends with
                // uuid 9 at position 2.
                if (itemUUID >= uuid) {
                    uuid = itemUUID;
                    position = i;
                }
            }

            // Position stays -999 only if every uuid is below -999, and then null is returned.
            if (position != -999) {
                SymbolSub symbolSub = list.get(position);
                itemSymbolSub = symbolStubToProtobuf(symbolSub);
            }
        }
        return itemSymbolSub;


    }

    /**
     * Deletes the rows built from the messages through deleteMultObject; null or empty input
     * returns false, and no event is sent.
     */
    @Override
    public boolean deleteBatchSymbolSub(
            @Nullable List<item_symbol_sub> subMessages) {
        if (subMessages == null || subMessages.size() == 0) {
            return false;
        }
        List<SymbolSub> symbolSubDBs = protobufToSymbolStub(subMessages);
        boolean result = deleteMultObject(symbolSubDBs,
                SymbolSub.class);
        return result;
    }

    /**
     * Deletes by building an entity carrying only symbolSubId and passing it to deleteObject.
     * Afterwards it sends the finish event regardless of the result.
     */
    @Override
    public boolean deleteBatchSymbolSub(long symbolSubId, long accountid) {
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        symbolSubDao.queryBuilder();

        SymbolSub symbolSub = new SymbolSub();
        symbolSub.setSymbolSubId(symbolSubId);
        boolean result = deleteObject(symbolSub);

        IXUtils.notifyUI(context, "com.syveno.android.symbol_sub_wtrite_db_finish");
        return result;
    }


    /**
     * Null or empty input returns null. Otherwise every element is converted in order, and a null
     * element becomes a null entry.
     */
    @Nullable
    private List<SymbolSub> protobufToSymbolStub(
            @Nullable List<item_symbol_sub> subMessages) {
        if (subMessages == null || subMessages.size() == 0) {
            return null;
        }
        int size = subMessages.size();
        List<SymbolSub> symbolSubs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            item_symbol_sub item_symbol_sub = subMessages.get(i);
            SymbolSub symbolSub = protobufToSymbolStub(item_symbol_sub);
            symbolSubs.add(symbolSub);
        }
        return symbolSubs;
    }

    /**
     * Mirror of the list converter above: null or empty input returns null, so callers see null
     * for "no rows".
     */
    @Nullable
    private List<item_symbol_sub> symbolStubToProtobuf(
            @Nullable List<SymbolSub> symbolSubs) {
        if (symbolSubs == null || symbolSubs.size() == 0) {
            return null;
        }
        int size = symbolSubs.size();
        List<item_symbol_sub> item_symbol_subs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SymbolSub symbolSub = symbolSubs.get(i);
            item_symbol_sub item_symbol_sub = symbolStubToProtobuf(symbolSub);
            item_symbol_subs.add(item_symbol_sub);
        }
        return item_symbol_subs;
    }

    /**
     * Copies the stored fields into a new message. The entity's symbolSubId becomes the message
     * id, and the stored status integer is mapped back to the estatus enum.
     */
    @Nullable
    private item_symbol_sub symbolStubToProtobuf(
            @Nullable SymbolSub symbolSub) {
        if (symbolSub == null) {
            return null;
        }
        long symbolSubId = symbolSub.getSymbolSubId();
        Long symbolId = symbolSub.getSymbolId();
        long symbolSubCataid = symbolSub.getSymbolSubCataid();
        long accountId = symbolSub.getAccountId();
        int status = symbolSub.getStatus();
        long uutime = symbolSub.getUutime();
        long uuid = symbolSub.getUuid();

        item_symbol_sub.Builder builder = item_symbol_sub.newBuilder();
        builder.setSymbolSubCataid(symbolSubCataid);
        builder.setSymbolid(symbolId);
        builder.setAccountid(accountId);
        builder.setUutime(uutime);
        builder.setUuid(uuid);
        builder.setId(symbolSubId);

        // The status is stored in the entity as the enum's number, so forNumber here inverts the
        // getNumber call in the message-to-entity converter.
        item_symbol_sub.estatus itemStatus = item_symbol_sub.estatus.forNumber(status);
        builder.setStatus(itemStatus);
        builder.setSymbolSubCataid(symbolSubCataid);

        item_symbol_sub subMessage = builder.build();
        return subMessage;
    }

    /**
     * Builds an entity from a message and returns null for null input. The message id becomes
     * symbolSubId, the key that lookups and deletes rely on.
     */
    @Nullable
    private SymbolSub protobufToSymbolStub(
            @Nullable item_symbol_sub item_symbol_sub) {
        if (item_symbol_sub == null) {
            return null;
        }
        long id = item_symbol_sub.getId();
        long symbolid = item_symbol_sub.getSymbolid();
        long uutime = item_symbol_sub.getUutime();
        long uuid = item_symbol_sub.getUuid();
        int status = item_symbol_sub.getStatus().getNumber();
        long symbolSubCataid = item_symbol_sub.getSymbolSubCataid();
        long accountid = item_symbol_sub.getAccountid();

        SymbolSub symbolSub = new SymbolSub();
        symbolSub.setSymbolSubId(id);
        symbolSub.setSymbolId(symbolid);
        // The user id comes from preferences at conversion time, not from the message. Every saved
        // row is stamped with the user active when it is written, and the user-filtered queries
        // depend on that.
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance()
                .getUserId();
        IXLog.d("SymbolSub " + "currentRuntimeUserid=" + currentRuntimeUserid);
        symbolSub.setUserId(currentRuntimeUserid);
        symbolSub.setAccountId(accountid);
        symbolSub.setSymbolSubCataid(symbolSubCataid);
        symbolSub.setUutime(uutime);
        symbolSub.setUuid(uuid);
        symbolSub.setStatus(status);
        return symbolSub;
    }

    /**
     * True when the current account has a live (status 0) row with this symbolSubId. The user id
     * is not part of the filter.
     */
    public boolean isExist(long symbolSubId) {
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
        SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance()
                .getAccountId();
        qb.where(SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                SymbolSubDao.Properties.SymbolSubId.eq(symbolSubId),
                SymbolSubDao.Properties.Status.eq(0));
        List<SymbolSub> list = qb.list();
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns every live subscription of the current user and account for one symbol id, or null
     * when there are none.
     */
    @Nullable
    public List<item_symbol_sub> querySymbolSubBySymbolId(long SymbolId) {
        List<item_symbol_sub> list = null;
        long userId = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance()
                .getAccountId();
        SymbolSubDao symbolSubDao = mDaoManagerImpl.getDaoSession()
                .getSymbolSubDao();
        QueryBuilder<SymbolSub> qb = symbolSubDao.queryBuilder();
        qb.where(SymbolSubDao.Properties.UserId.eq(userId),
                SymbolSubDao.Properties.AccountId.eq(currentAccountiId),
                SymbolSubDao.Properties.SymbolId.eq(SymbolId), SymbolSubDao
                        .Properties.Status.eq(0));
        List<SymbolSub> symbolSubs = qb.list();
        if (symbolSubs != null && symbolSubs.size() > 0) {
            list = symbolStubToProtobuf(symbolSubs);
        }
        return list;
    }

}
