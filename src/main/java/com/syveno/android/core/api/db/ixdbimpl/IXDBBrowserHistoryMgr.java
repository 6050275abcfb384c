/*
 * Keeps a browsing-history table of symbol ids, each with the time it was viewed. History reads
 * pass the stored ids to IXDBSymbolMgr, which returns the symbol messages. Saves stamp each row
 * with System.currentTimeMillis, and reads sort rows newest first before collecting their ids, so
 * recency decides which ids a page contains. The single save and the delete report their outcome
 * by checking the table again with isExist, not by using the return value of the write helper.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBBrowserHistoryDao;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemSymbol;
import ix.db.bean.BrowserHistory;
import ix.db.bean.dao.BrowserHistoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史信息表管理实现类
 */
public class IXDBBrowserHistoryMgr extends IXDBBaseDaoMgr<BrowserHistory> implements IXDBBrowserHistoryDao {

    public IXDBBrowserHistoryMgr(Context context) {
        super(context);
    }

    /**
     * 保存浏览历史信息
     *
     * @param symbolId 品种id
     * @return 保存后该品种是否存在
     */
    @Override
    public boolean saveBatchBrowserHistory(long symbolId) {
        // The row holds only the symbol id and the current time in milliseconds; the return value
        // of insertOrReplace is ignored and the result comes from isExist afterwards.
        BrowserHistory history = new BrowserHistory();
        history.setSymbolId(symbolId);
        long currentTime = System.currentTimeMillis();
        history.setBrowserTime(currentTime);
        insertOrReplace(history);
        return isExist(symbolId);
    }

    /**
     * 批量保存浏览历史信息
     *
     * @param symbolIdList 品种id列表
     */
    @Override
    public boolean saveBatchBrowserHistory(@Nullable List<Long> symbolIdList) {
        // Null or empty lists return false without writing anything.
        if (symbolIdList == null || symbolIdList.size() == 0) {
            return false;
        }
        int size = symbolIdList.size();
        List<BrowserHistory> browserHistories = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Long boxedSymbolId = symbolIdList.get(i);
            // Null entries are skipped; if every entry is null, an empty list still reaches
            // insertMultObject.
            if (boxedSymbolId != null) {
                long symbolId = boxedSymbolId;
                // The time is read once per entry, so rows in one batch can carry slightly
                // different times.
                long currentTime = System.currentTimeMillis();
                BrowserHistory history = new BrowserHistory();
                history.setSymbolId(symbolId);
                history.setBrowserTime(currentTime);
                browserHistories.add(history);
            }
        }
        return insertMultObject(browserHistories);
    }

    /**
     * 查询浏览历史
     *
     * @param symbolId 品种id
     */
    @Nullable
    @Override
    public IxItemSymbol.item_symbol queryBrowserHistoryById(long symbolId) {
        // Does not read the history table: each call builds a new symbol manager from the
        // inherited context and looks the symbol up directly.
        IXDBSymbolMgr symbolMgr = new IXDBSymbolMgr(context);
        return symbolMgr.querySymbolById(symbolId);
    }

    /**
     * 查询保存的浏览历史所有品种
     */
    @Nullable
    @Override
    public List<IxItemSymbol.item_symbol> queryAllBrowserHistory() {
        BrowserHistoryDao browserHistoryDao = mDaoManagerImpl.getDaoSession().getBrowserHistoryDao();
        QueryBuilder<BrowserHistory> queryBuilder = browserHistoryDao.queryBuilder();
        // Newest views come first; an empty history returns null.
        queryBuilder.orderDesc(BrowserHistoryDao.Properties.BrowserTime);
        List<BrowserHistory> browserHistories = queryBuilder.list();
        if (browserHistories == null || browserHistories.size() == 0) {
            return null;
        }
        List<Long> symbolIdList = new ArrayList<>();
        int size = browserHistories.size();
        for (int i = 0; i < size; i++) {
            BrowserHistory history = browserHistories.get(i);
            Long symbolId = history.getSymbolId();
            // Rows with a null symbol id are dropped, so the id list can be shorter than the row
            // list.
            if (symbolId != null) {
                symbolIdList.add(symbolId);
            }
        }
        IXDBSymbolMgr symbolMgr = new IXDBSymbolMgr(context);
        return symbolMgr.querySymbolById(symbolIdList);
    }

    /**
     * 分页获取浏览历史
     *
     * @param pageNo   页码
     * @param pageSize 每页品种数量
     */
    @Nullable
    @Override
    public List<IxItemSymbol.item_symbol> queryBrowserHistoryPage(int pageNo, int pageSize) {
        BrowserHistoryDao browserHistoryDao = mDaoManagerImpl.getDaoSession().getBrowserHistoryDao();
        QueryBuilder<BrowserHistory> queryBuilder = browserHistoryDao.queryBuilder();
        // pageNo is zero-based and the offset is pageNo times pageSize, so pageNo 2 with pageSize
        // 20 skips 40 rows and returns up to the next 20, newest first.
        queryBuilder.offset(pageNo * pageSize).limit(pageSize)
                .orderDesc(BrowserHistoryDao.Properties.BrowserTime);
        List<BrowserHistory> browserHistories = queryBuilder.list();
        // A page past the end, or an empty table, returns null.
        if (browserHistories == null || browserHistories.size() == 0) {
            return null;
        }
        int size = browserHistories.size();
        List<Long> symbolIds = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BrowserHistory browserHistory = browserHistories.get(i);
            Long symbolId = browserHistory.getSymbolId();
            if (symbolId != null) {
                symbolIds.add(symbolId);
            }
        }
        IXDBSymbolMgr symbolMgr = new IXDBSymbolMgr(context);
        return symbolMgr.querySymbolById(symbolIds);
    }

    /**
     * 删除浏览历史
     *
     * @param symbolId 品种id
     * @return 删除后该品种是否已不存在
     */
    @Override
    public boolean deleteBrowserHistory(long symbolId) {
        // Only the symbol id is set on the entity handed to deleteObject.
        BrowserHistory history = new BrowserHistory();
        history.setSymbolId(symbolId);
        deleteObject(history);
        // true means the symbol is gone, i.e. the deletion removed it.
        return !isExist(symbolId);
    }

    /**
     * 判断品种id是否存在
     *
     * @param symbolId 品种id
     */
    public boolean isExist(long symbolId) {
        BrowserHistoryDao browserHistoryDao = mDaoManagerImpl.getDaoSession().getBrowserHistoryDao();
        QueryBuilder<BrowserHistory> queryBuilder = browserHistoryDao.queryBuilder();
        // Any row with this symbol id counts; there is no other condition.
        queryBuilder.where(BrowserHistoryDao.Properties.SymbolId.eq(symbolId));
        List<BrowserHistory> historyList = queryBuilder.list();
        if (historyList != null && historyList.size() > 0) {
            return true;
        }
        return false;
    }
}
