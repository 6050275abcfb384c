/*
 * Declares saving item_symbol_label records singly or as a list with a boolean result, reading the
 * largest stored UUID, and listing the labels stored for one symbol id.
 */
package com.syveno.android.core.api.db;

import ix.IxItemSymbolLabel;

import java.util.List;

/**
 * 功能：SymbolLabel 的数据库接口，由 IXDBSymbolLabelMgr 实现
 */
public interface IXDBSymbolLabelDao {

    boolean saveSymbolLabel(IxItemSymbolLabel.item_symbol_label attr);

    boolean saveSymbolLabel(List<IxItemSymbolLabel.item_symbol_label> attrs);

    long querySymbolLabelUUIDMax();

    List<IxItemSymbolLabel.item_symbol_label> querySymbolLabelById(long symbolId);
}
