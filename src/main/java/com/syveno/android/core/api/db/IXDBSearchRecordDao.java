/*
 * Declares saving search records from a symbol id, one item_symbol or a list, deleting them all,
 * and reading them all back as long ids.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbol;

import java.util.List;

/**
 * 功能：SearchRecord 的数据库接口，由 IXDBSearchRecordMgr 实现
 */
public interface IXDBSearchRecordDao {

    boolean saveSearchRecord(long mSymbolId);

    boolean saveSearchRecord(List<IxItemSymbol.item_symbol> lists);

    boolean saveSearchRecord(IxItemSymbol.item_symbol itemSymbol);

    boolean deleteSearchRecordAll();

    List<Long> queryAll();
}
