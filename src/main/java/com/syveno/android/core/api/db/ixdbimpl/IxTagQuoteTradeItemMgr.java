/*
 * Reads and writes IxTagQuoteTradeItem rows through the greenDAO session held by the base manager,
 * and can look up every row whose CodeId column equals a given id.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import ix.db.bean.IxTagQuoteTradeItem;
import ix.db.bean.dao.IxTagQuoteTradeItemDao;

import java.util.List;

public class IxTagQuoteTradeItemMgr extends IXDBBaseDaoMgr<IxTagQuoteTradeItem> {
    public IxTagQuoteTradeItemMgr(Context mContext) {
        super(mContext);
    }

    /**
     * Adds no behaviour of its own and inserts the given list exactly as the base manager does.
     */
    @Override
    public boolean insertMultObject(List<IxTagQuoteTradeItem> t) {
        return super.insertMultObject(t);
    }


    public List<IxTagQuoteTradeItem> queryCodeID(long codeId) {
        IxTagQuoteTradeItemDao ixTagQuoteTradeItemDao = mDaoManagerImpl.getDaoSession().getIxTagQuoteTradeItemDao();
        QueryBuilder<IxTagQuoteTradeItem> qb = ixTagQuoteTradeItemDao.queryBuilder();
        qb.where(IxTagQuoteTradeItemDao.Properties.CodeId.eq(codeId));
        // greenDAO's list() runs the query at once and returns an empty list, not null, when no
        // row matches.
        return qb.list();
    }


}
