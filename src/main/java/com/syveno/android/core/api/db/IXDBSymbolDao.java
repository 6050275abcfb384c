package com.syveno.android.core.api.db;

import android.support.annotation.Nullable;

import com.syveno.android.module.trade.adapter.IxHqModel;

import ix.IxItemSymbol;

import java.util.List;

/**
 * 功能：商品数据库接口
 */
public interface IXDBSymbolDao {

    /**
     * 功能：保存商品
     * @param mCacheSymbol
     * @return
     */
    boolean saveSymbol(IxItemSymbol.item_symbol mCacheSymbol);

    /**
     * 功能：批量保存商品
     * @param mCacheSymbol
     * @return
     */
    boolean saveBatchSymbol(List<IxItemSymbol.item_symbol> mCacheSymbol);

    /**
     * 功能：批量保存商品详情
     * @param mCacheSymbols：批量的商品列表
     * @param symbol
     * @return
     */
    boolean saveBatchSymbolInfos(List<IxItemSymbol.item_symbol> mCacheSymbols,IxItemSymbol.item_symbol symbol);

    /**
     * 功能：批量更新商品详情
     * @param symbols
     * @return
     */
    boolean updateBatchSymbolInfos(List<IxItemSymbol.item_symbol> symbols);

    /**
     * 批量删除商品
     * @param mCacheSymbol
     * @return
     */
    boolean deleteBatchSymbols(List<IxItemSymbol.item_symbol> mCacheSymbol);

    /**
     * 功能：更新单个商品信息
     * @param mCacheSymbol
     * @return
     */
    boolean updateSymbolInfos(IxItemSymbol.item_symbol mCacheSymbol);

    /**
     * 功能：批量查询商品的详情
     * @param symbolIds
     * @return
     */
    @Nullable
    List<IxItemSymbol.item_symbol> querySymbolById(List<Long> symbolIds);

    /**
     * 查询单个商品
     * @param id
     * @return
     */
    @Nullable
    IxItemSymbol.item_symbol querySymbolById(long id);

    /**
     * 功能：个股搜索框：动态查询模糊商品数据
     * @param keyword
     * @return
     */
    @Nullable
    List<IxItemSymbol.item_symbol> fuzzyQuerySymbolAdditon(String keyword);


    /**
     * 功能：分页查询
     * @param groupId
     * @param offset
     * @param limit
     * @return
     */
    @Nullable
    List<IxHqModel> querySymbolPage(List<Long> groupId, int offset, int limit);


    /**
     * 查询商品的最大UUID
     * @return
     */
    @Nullable
    long querySymbolUUIDMax();


    /**
     * 查询所有商品
     * @return
     */
    @Nullable
    List<IxItemSymbol.item_symbol> queryAllSymbols();
}
