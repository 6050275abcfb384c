/*
 * Keeps link rows between a group id and symbol category ids in the GROUP_SYMBOL_CATA table, using
 * the greenDAO session reached through mDaoManagerImpl from the base manager. Saving checks for an
 * existing group and category pair before inserting, so this saver adds at most one row per pair.
 * The two readers reduce a group's rows to their category ids, and one of them also filters on the
 * isAll flag. deleteRecord clears all of a group's rows with raw SQL. The class keeps no state of
 * its own, and each call fetches the DAO again.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;

import com.syveno.android.core.api.db.IXDBGroupSymbolCataDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.db.bean.GroupSymbolCata;
import ix.db.bean.dao.GroupSymbolCataDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBGroupSymbolCataMgr extends IXDBBaseDaoMgr implements IXDBGroupSymbolCataDao {

    public IXDBGroupSymbolCataMgr(Context context) {
        super(context);
    }

    /**
     * The two where conditions are ANDed, and a row is inserted only when no row has both ids. An
     * existing pair keeps its old isAll value, because nothing here updates it.
     */
    @Override
    public void saveGroupSymbolCata(long groupid, long symbolCataId, boolean isAll) {
        GroupSymbolCataDao groupSymbolCataDao = mDaoManagerImpl.getDaoSession().getGroupSymbolCataDao();
        QueryBuilder<GroupSymbolCata> qb = groupSymbolCataDao.queryBuilder();
        qb.where(GroupSymbolCataDao.Properties.GroupId.eq(groupid), GroupSymbolCataDao.Properties.SymbolCataId.eq(symbolCataId));
        List<GroupSymbolCata> groupSymbolCataList = qb.list();
        if (groupSymbolCataList == null || groupSymbolCataList.size() == 0) {
            GroupSymbolCata groupSymbolCata = new GroupSymbolCata();
            groupSymbolCata.setGroupId(groupid);
            groupSymbolCata.setSymbolCataId(symbolCataId);
            groupSymbolCata.setIsAll(isAll);
            groupSymbolCataDao.insert(groupSymbolCata);
        }
    }

    /**
     * Returns null, not an empty list, when the group has no rows, so callers must check for null.
     * Ids come back in the order the query lists them.
     */
    @Override
    public List<Long> query(long groupid) {
        GroupSymbolCataDao groupSymbolCataDao = mDaoManagerImpl.getDaoSession().getGroupSymbolCataDao();
        QueryBuilder<GroupSymbolCata> qb = groupSymbolCataDao.queryBuilder();
        qb.where(GroupSymbolCataDao.Properties.GroupId.eq(groupid));
        List<GroupSymbolCata> groupSymbolCatas = qb.list();
        List<Long> cataids = null;
        if (groupSymbolCatas != null && groupSymbolCatas.size() != 0) {
            int count = groupSymbolCatas.size();
            cataids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                GroupSymbolCata groupSymbolCata = groupSymbolCatas.get(i);
                long symbolCataId = groupSymbolCata.getSymbolCataId();
                cataids.add(symbolCataId);
            }
        }
        return cataids;
    }

    /**
     * Works like query(groupid) with an extra isAll condition, but returns an empty list instead
     * of null. For example, a group that holds only isAll=true rows, queried with false, gives [].
     */
    public List<Long> query(long groupid, boolean isAll) {
        GroupSymbolCataDao groupSymbolCataDao = mDaoManagerImpl.getDaoSession().getGroupSymbolCataDao();
        QueryBuilder<GroupSymbolCata> qb = groupSymbolCataDao.queryBuilder();
        qb.where(GroupSymbolCataDao.Properties.GroupId.eq(groupid), GroupSymbolCataDao.Properties.IsAll.eq(isAll));
        List<GroupSymbolCata> groupSymbolCatas = qb.list();
        List<Long> cataids = null;
        if (groupSymbolCatas != null && groupSymbolCatas.size() != 0) {
            int count = groupSymbolCatas.size();
            cataids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                GroupSymbolCata groupSymbolCata = groupSymbolCatas.get(i);
                long symbolCataId = groupSymbolCata.getSymbolCataId();
                cataids.add(symbolCataId);
            }
        }
        return cataids==null?new ArrayList<Long>():cataids;
    }

    public void deleteRecord(long accountGroupid) {
        try {
            // One statement removes every row of the group. Any exception from execSQL is caught
            // and dropped, so the method returns normally either way.
            String sql = "delete from GROUP_SYMBOL_CATA where GROUP_SYMBOL_CATA.GROUP_ID='" + accountGroupid + "';";
            mDaoManagerImpl.getDaoSession().getDatabase().execSQL(sql);
        } catch (Exception e) {

        }
    }
}
