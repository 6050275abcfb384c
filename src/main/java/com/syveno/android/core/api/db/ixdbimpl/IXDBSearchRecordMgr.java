/*
 * Keeps a search history of symbol ids for the logged-in user and account in the
 * SearchHistoryRecord table. Every save overload builds beans stamped with the user id and account
 * id, which SharedPreferencesUtils supplies at call time, and passes them to the base class's
 * insertOrReplace or insertMultObject. queryAll and deleteSearchRecordAll filter on the same user
 * and account pair, so a record written under one login stays invisible to another. The private
 * isExist helpers re-query after changes to report whether matching rows remain.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBSearchRecordDao;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbol;
import ix.db.bean.SearchHistoryRecord;
import ix.db.bean.dao.SearchHistoryRecordDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBSearchRecordMgr extends IXDBBaseDaoMgr<SearchHistoryRecord>  implements IXDBSearchRecordDao{

    public IXDBSearchRecordMgr(Context context) {
        super(context);
    }

    /**
     * The symbol id is stored as given, with no check on its value. The record is tied to
     * whichever user and account are current at the moment of the call.
     */
    @Override
    public boolean saveSearchRecord(long mSymbolId) {
        SearchHistoryRecord record = new SearchHistoryRecord();
        record.setSymbolId(mSymbolId);
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        record.setUserId(currentRuntimeUserid);
        record.setAccountId(currentAccountiId);
        return insertOrReplace(record);
    }

    /**
     * A null or empty list returns false. Each element becomes one record holding only its symbol
     * id plus the current user and account, and the whole batch is written with one
     * insertMultObject call, whose result is returned.
     */
    @Override
    public boolean saveSearchRecord(@Nullable List<IxItemSymbol.item_symbol> lists) {
        boolean success = false;
        if(lists == null || lists.size() == 0){
            return false;
        }
        int size = lists.size();
        List<SearchHistoryRecord> records = new ArrayList<>();
        for(int i = 0; i < size; i++){
            IxItemSymbol.item_symbol itemSymbol = lists.get(i);
            long id = itemSymbol.getId();
            SearchHistoryRecord record = new SearchHistoryRecord();
            record.setSymbolId(id);
            // The ids are read again for each element, so every record carries the values current
            // when its turn in the loop comes.
            long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
            long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
            record.setUserId(currentRuntimeUserid);
            record.setAccountId(currentAccountiId);
            records.add(record);
        }
        success = insertMultObject(records);
        return success;
    }

    /**
     * A null symbol returns false; otherwise the message's id is saved exactly as in the long
     * overload.
     */
    @Override
    public boolean saveSearchRecord(@Nullable IxItemSymbol.item_symbol itemSymbol) {
        if(itemSymbol == null){
            return false;
        }
        SearchHistoryRecord record = new SearchHistoryRecord();
        long id = itemSymbol.getId();
        record.setSymbolId(id);
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        record.setUserId(currentRuntimeUserid);
        record.setAccountId(currentAccountiId);
        return insertOrReplace(record);
    }

    /**
     * When the current user and account have no records, nothing is deleted and the result stays
     * true. Otherwise all matches are removed in one transaction with deleteInTx.
     */
    @Override
    public boolean deleteSearchRecordAll() {
        boolean success = true;
        SearchHistoryRecordDao searchHistoryRecordDao = mDaoManagerImpl.getDaoSession().getSearchHistoryRecordDao();
        QueryBuilder<SearchHistoryRecord> qb = searchHistoryRecordDao.queryBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        qb.where(SearchHistoryRecordDao.Properties.UserId.eq(currentRuntimeUserid),
                SearchHistoryRecordDao.Properties.AccountId.eq(currentAccountiId));
        List<SearchHistoryRecord> list = qb.list();
        if(list != null && list.size() > 0){
            searchHistoryRecordDao.deleteInTx(list);
            // isExist filters by user id and account id. After deleting, this reports success only
            // if the current user and account have no records left.
            success = isExist();
        }
        return success;
    }

    /**
     * @return true = 不存在
     */
    private boolean isExist() {
        // Returns true when the current user and account have no rows and false once any remain.
        // deleteSearchRecordAll uses this to confirm that a delete emptied the history.
        boolean notExist = true;
        SearchHistoryRecordDao searchHistoryRecordDao = mDaoManagerImpl.getDaoSession().getSearchHistoryRecordDao();
        QueryBuilder<SearchHistoryRecord> qb = searchHistoryRecordDao.queryBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        qb.where(SearchHistoryRecordDao.Properties.UserId.eq(currentRuntimeUserid),
                SearchHistoryRecordDao.Properties.AccountId.eq(currentAccountiId));
        List<SearchHistoryRecord> list = qb.list();
        if(list != null && list.size() > 0){
            notExist = false;
        }
        return notExist;
    }
   /**
    * @return true = 不存在
    */
   private boolean isExist(long symbolid) {
       // This overload matches on user id and symbol id but not on account id. As a result, a
       // record for the same symbol saved under another account of the same user also makes it
       // return false.
       boolean notExist = true;
       SearchHistoryRecordDao searchHistoryRecordDao = mDaoManagerImpl.getDaoSession().getSearchHistoryRecordDao();
       QueryBuilder<SearchHistoryRecord> qb = searchHistoryRecordDao.queryBuilder();
       long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
       long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
       qb.where(SearchHistoryRecordDao.Properties.UserId.eq(currentRuntimeUserid),
                SearchHistoryRecordDao.Properties.SymbolId.eq(symbolid));
       List<SearchHistoryRecord> list = qb.list();
       if(list != null && list.size() > 0){
           notExist = false;
       }
       return notExist;
   }

    /**
     * Never returns null; when there are no matching rows, the result is an empty list. No
     * ordering is set on the query, so the ids come back in whatever order the database yields
     * them.
     */
    @Override
    @NonNull
    public List<Long> queryAll() {
        SearchHistoryRecordDao searchHistoryRecordDao = mDaoManagerImpl.getDaoSession().getSearchHistoryRecordDao();
        QueryBuilder<SearchHistoryRecord> qb = searchHistoryRecordDao.queryBuilder();
        long currentRuntimeUserid = SharedPreferencesUtils.getInstance().getUserId();
        long currentAccountiId = SharedPreferencesUtils.getInstance().getAccountId();
        qb.where(SearchHistoryRecordDao.Properties.UserId.eq(currentRuntimeUserid),
                SearchHistoryRecordDao.Properties.AccountId.eq(currentAccountiId));
        List<SearchHistoryRecord> list = qb.list();
        List<Long> listsymbolid = new ArrayList<>();
        if(list != null && list.size() > 0){
            int size = list.size();
            for(int i = 0; i < size; i++){
                SearchHistoryRecord record = list.get(i);
                // Only the symbol id is kept from each record, and a symbol stored more than once
                // appears once per row.
                long symbolId = record.getSymbolId();
                listsymbolid.add(symbolId);
            }
        }
        return listsymbolid;
    }
}
