/*
 * Declares history storage keyed by symbol id: saves take one id or a list, reads return
 * item_symbol records by id, in full or by page, and deletion takes one id.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbol;

import java.util.List;

/**
 * 功能：BrowserHistory 的数据库接口，由 IXDBBrowserHistoryMgr 实现
 */
public interface IXDBBrowserHistoryDao {

    boolean saveBatchBrowserHistory(long symbolId);

    boolean saveBatchBrowserHistory(List<Long> symbolIdList);

    IxItemSymbol.item_symbol queryBrowserHistoryById(long symbolId);

    List<IxItemSymbol.item_symbol> queryAllBrowserHistory();

    List<IxItemSymbol.item_symbol> queryBrowserHistoryPage(int pageNo, int pageSize);

    boolean deleteBrowserHistory(long symbolId);
}
