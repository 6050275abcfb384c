/*
 * Declares saving item_symbol_margin_set records singly or as a list, listing the records of one
 * margin type as an ArrayList, and reading the largest stored UUID.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbolMarginSet.item_symbol_margin_set;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：SymbolMarginSet 的数据库接口，由 IXDBSymbolMarginSetMgr 实现
 */
public interface IXDBSymbolMarginSetDao {

    boolean saveSymbolMarginSet(item_symbol_margin_set protoSymbolMarginSet);

    boolean saveSymbolMarginSet(List<item_symbol_margin_set> protoSymbolMarginSet);

    ArrayList<item_symbol_margin_set> querySymbolMarginSetByMarginType(int marginType);

    long querySymbolMarginSetUUIDMax();
}
