/*
 * Declares storage for item_account_group_symbol_cata records: void saves of one record or a list,
 * a read of every record, and the maximum UUID. It also declares single-record lookups keyed by
 * accountGroupID together with either SymbolID or cataID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemAccountGroupSymbolCata.item_account_group_symbol_cata;

import java.util.List;

/**
 * 功能：AccountGroupSymbolCata 的数据库接口，由 IXDBAccountGroupSymbolCataMgr 实现
 */
public interface IXDBAccountGroupSymbolCataDao {

    void saveAccountGroupSymbolCata(List<item_account_group_symbol_cata> accountGroupSymbolCatas);

    long queryAccountGroupSymbolCataUUIDMax();

    void saveAccountGroupSymbolCata(item_account_group_symbol_cata accountGroupSymbolCata);

    List<item_account_group_symbol_cata> queryAllAccountGroupSymbolCata();

    item_account_group_symbol_cata queryAccountGroupSymbolCataByGroupIdAndSymbolId(long accountGroupID, long SymbolID);

    item_account_group_symbol_cata queryAccountGroupSymbolCataByGroupIdAndSymbolCataId(long accountGroupID, long cataID);
}
