/*
 * Keeps GROUP_SYMBOL link rows that tie a group id to symbol ids, each optionally tagged with a
 * symbol category id, through the greenDAO session from the base manager. The three-argument saver
 * inserts only when no matching row exists. The list saver inserts one row per id, with no check
 * and no category set. Readers return either whole GroupSymbol entities for a group, optionally
 * narrowed to one category, or just the symbol ids. deleteRecord clears a group's rows with raw
 * SQL, and the class itself holds no state.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;

import com.syveno.android.core.api.db.IXDBGroupSymbolDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.db.bean.GroupSymbol;
import ix.db.bean.dao.GroupSymbolDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBGroupSymbolMgr extends IXDBBaseDaoMgr implements IXDBGroupSymbolDao {

    public IXDBGroupSymbolMgr(Context context) {
        super(context);
    }

    /**
     * All three conditions are ANDed, so the same symbol under a different category id counts as
     * new and gets its own row. A full match inserts nothing.
     */
    @Override
    public void saveGroupSymbol(long groupid, long symbolId, long symbolCataId) {
        GroupSymbolDao daoSession = mDaoManagerImpl.getDaoSession().getGroupSymbolDao();
        QueryBuilder<GroupSymbol> qb = daoSession.queryBuilder();
        qb.where(GroupSymbolDao.Properties.GroupId.eq(groupid), GroupSymbolDao.Properties.SymbolId.eq(symbolId),
                GroupSymbolDao.Properties.SymbolIdCataId.eq(symbolCataId));
        List<GroupSymbol> groupSymbols = qb.list();
        if (groupSymbols == null || groupSymbols.size() == 0) {
            GroupSymbol groupSymbol = new GroupSymbol();
            groupSymbol.setGroupId(groupid);
            groupSymbol.setSymbolId(symbolId);
            groupSymbol.setSymbolIdCataId(symbolCataId);
            daoSession.insert(groupSymbol);
        }
    }

    /**
     * Returns greenDAO's result list as it is, with no null or empty handling added here.
     */
    @Override
    public List<GroupSymbol> query(long groupid) {
        GroupSymbolDao daoSession = mDaoManagerImpl.getDaoSession().getGroupSymbolDao();
        QueryBuilder<GroupSymbol> qb = daoSession.queryBuilder();
        qb.where(GroupSymbolDao.Properties.GroupId.eq(groupid));
        List<GroupSymbol> groupSymbols = qb.list();
        return groupSymbols;
    }

    /**
     * Unlike query(groupid), both branches build a new list, so an empty group gives an empty list
     * and never null. For example, rows with symbol ids 5 and 9 give [5, 9] in query order.
     */
    @Override
    public List<Long> queryGroupSymbol(long groupid) {
        GroupSymbolDao daoSession = mDaoManagerImpl.getDaoSession().getGroupSymbolDao();
        QueryBuilder<GroupSymbol> qb = daoSession.queryBuilder();
        qb.where(GroupSymbolDao.Properties.GroupId.eq(groupid));
        List<GroupSymbol> groupSymbol = qb.list();
        List<Long> symbolIds = null;
        if (groupSymbol != null && groupSymbol.size() != 0) {
            int count = groupSymbol.size();
            symbolIds = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                GroupSymbol symbol = groupSymbol.get(i);
                Long symbolId = symbol.getSymbolId();
                symbolIds.add(symbolId);
            }
        }else {
            symbolIds = new ArrayList<>();
        }
        return symbolIds;
    }

    /**
     * Narrows query(groupid) to rows whose category id equals symbolCataId; the two conditions are
     * ANDed.
     */
    public List<GroupSymbol> query(long groupid, long symbolCataId) {
        GroupSymbolDao daoSession = mDaoManagerImpl.getDaoSession().getGroupSymbolDao();
        QueryBuilder<GroupSymbol> qb = daoSession.queryBuilder();
        qb.where(GroupSymbolDao.Properties.GroupId.eq(groupid), GroupSymbolDao.Properties.SymbolIdCataId.eq(symbolCataId));
        List<GroupSymbol> groupSymbols = qb.list();
        return groupSymbols;
    }

    /**
     * Null or empty input does nothing. Otherwise each id becomes its own inserted row, holding
     * the group id and symbol id only. Unlike the three-argument saver, there is no existence
     * check, so repeated ids are not filtered here.
     */
    public void saveGroupSymbol(List<Long> symbolIds, long accountGroupid) {
        if (symbolIds != null && symbolIds.size() > 0) {
            GroupSymbolDao groupSymbolDao = mDaoManagerImpl.getDaoSession().getGroupSymbolDao();
            for (int i = 0, size = symbolIds.size(); i < size; i++) {
                Long symbolId = symbolIds.get(i);
                GroupSymbol groupSymbol = new GroupSymbol();
                groupSymbol.setGroupId(accountGroupid);
                groupSymbol.setSymbolId(symbolId);
                groupSymbolDao.insert(groupSymbol);
            }
        }
    }

    public void deleteRecord(long groupid) {
        try {
            // Removes every row for the group in one statement. Exceptions are caught and dropped,
            // so the caller gets no signal either way.
            String sql = "delete from GROUP_SYMBOL where GROUP_SYMBOL.GROUP_ID='" + groupid + "';";
            mDaoManagerImpl.getDaoSession().getDatabase().execSQL(sql);
        } catch (Exception e) {

        }
    }
}
