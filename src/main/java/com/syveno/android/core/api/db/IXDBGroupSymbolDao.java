package com.syveno.android.core.api.db;

import ix.db.bean.GroupSymbol;

import java.util.List;

/**
 * 功能：分组中的商品列表
 */
public interface IXDBGroupSymbolDao {
    /**
     * 功能：保存分组的商品列表
     * @param symbolId
     * @param groupId
     * @param userID
     */
    void saveGroupSymbol(long symbolId, long groupId,long userID);

    /**
     * 功能：查询分组中的所有商品
     * @return
     */
    List<Long> queryGroupSymbol(long groupId);

    /**
     * 功能：查询分组
     * @param groupId
     */
    List<GroupSymbol> query(long groupId);
}
