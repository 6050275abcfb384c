/*
 * Declares storage for item_symbol_cata records. It offers single and batch save, a batch save
 * with an uuidMaxRecord, and batch update. Reads return all records, one by id, or the maximum
 * UUID, and deletion works by record, by id or in batch. The fully qualified ix.IxItemSymbolCata
 * and the imported IxItemSymbolCata name the same class.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbolCata;

import java.util.List;

/**
 * 功能：SymbolCata 的数据库接口，由 IXDBSymbolCataMgr 实现
 */
public interface IXDBSymbolCataDao {

    boolean saveSymbolCatas(ix.IxItemSymbolCata.item_symbol_cata symbol_cata);

    boolean saveBatchSymbolCatas(List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList);

    boolean saveBatchSymbolCatasInfos(List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList, IxItemSymbolCata.item_symbol_cata uuidMaxRecord);

    boolean updateBatchSymbolCatasInfos(List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cataList);

    List<ix.IxItemSymbolCata.item_symbol_cata> querySymbolCatas();

    long querySymbolCatasUUIDMax();

    ix.IxItemSymbolCata.item_symbol_cata querySymbolCataById(long symbolCataId);

    boolean deleteSymbolCata(ix.IxItemSymbolCata.item_symbol_cata symbol_cata);

    boolean deleteSymbolCata(long symbolcataId);

    boolean deleteBatchSymbolCatasInfo(List<ix.IxItemSymbolCata.item_symbol_cata> symbol_cata);
}
