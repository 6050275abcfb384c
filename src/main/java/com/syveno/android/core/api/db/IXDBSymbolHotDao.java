/*
 * Declares the storage operations for item_symbol_hot records. It covers saving, updating and
 * deleting one record or many with a boolean result, and reading by one id, by a list of ids, all
 * ids or all records. It also declares a page read from a given id with an offset and size, a
 * fuzzy text search, and reading the largest stored UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbolHot;

import java.util.List;

/**
 * 功能：SymbolHot 的数据库接口，由 IXDBSymbolHotMgr 实现
 */
public interface IXDBSymbolHotDao {

    boolean saveSymbolHot(IxItemSymbolHot.item_symbol_hot attr);

    boolean saveBatchSymbolHot(List<IxItemSymbolHot.item_symbol_hot> attrs);

    boolean updateSymbolHotInfos(IxItemSymbolHot.item_symbol_hot attr);

    boolean updateBatchSymbolHotInfos(List<IxItemSymbolHot.item_symbol_hot> uuidStocks);

    boolean saveBatchSymbolHotInfos(List<IxItemSymbolHot.item_symbol_hot> stocks, IxItemSymbolHot.item_symbol_hot uuidMaxRecord);

    boolean deleteBatchSymbolHotInfos(List<IxItemSymbolHot.item_symbol_hot> items);

    IxItemSymbolHot.item_symbol_hot querySymbolHotById(long symbolHotId);

    List<IxItemSymbolHot.item_symbol_hot> querySymbolHotById(List<Long> symbolHotIds);

    List<Long> queryAllSymbolHotIds();

    List<IxItemSymbolHot.item_symbol_hot> querySymbolHotPage(long SymbolHotId, int offset, int pageSize);

    List<IxItemSymbolHot.item_symbol_hot> fuzzyQuerySymbolHotAdditon(String fuzzy);

    long querySymbolHotUUIDMax();

    List<IxItemSymbolHot.item_symbol_hot> queryAllSymbolHots();
}
