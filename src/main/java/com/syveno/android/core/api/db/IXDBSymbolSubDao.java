/*
 * Declares storage of item_symbol_sub records: single and batch save, update and delete, all ids,
 * all records, one record by id, a fuzzy text search and the record with the largest UUID. Unlike
 * the hot, label and margin-set DAOs, querySymbolSubUUIDMax returns a whole record rather than a
 * long.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbolSub.item_symbol_sub;

import java.util.List;

/**
 * 功能：SymbolSub 的数据库接口，由 IXDBSymbolSubMgr 实现
 */
public interface IXDBSymbolSubDao {

    boolean saveSymbolSub(item_symbol_sub subMessage);

    boolean saveBatchSymbolSub(List<item_symbol_sub> subMessages);

    List<Long> queryAllSymbolSubIds();

    boolean saveBatchSymbolSub(List<item_symbol_sub> subMessages, item_symbol_sub uuidMaxRecord);

    boolean updateBatchSymbolSub(List<item_symbol_sub> subMessages);

    boolean updateSymbolSub(item_symbol_sub subMessage);

    List<item_symbol_sub> queryAllSymbolSub();

    item_symbol_sub querySymbolSubById(long symbolSubId);

    List<item_symbol_sub> fuzzyQuerySymbolSubAdditon(String fuzzy);

    item_symbol_sub querySymbolSubUUIDMax();

    boolean deleteBatchSymbolSub(List<item_symbol_sub> subMessages);

    boolean deleteBatchSymbolSub(long symbolSubId, long accountid);
}
