/*
 * Declares storage for per-tag exchange-rate responses: saving one response, saving a whole map
 * keyed by long, and looking a response up by key, which may yield null.
 */
package com.syveno.android.core.api.db;

import android.support.annotation.Nullable;

import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;

import java.util.concurrent.ConcurrentHashMap;

public interface IXTagQuoteRspDao {

    /**
     * 功能：保存当前的tag的汇率数据
     * @param ixTagQuoteRsp
     */
    void saveIXTagQuoteRsps(IXTagQuoteRsp ixTagQuoteRsp);

    /**
     * 功能：批量保存tag的汇率数据
     * @param ixTagQuoteRsps
     */
    void saveIXTagQuoteRsps(ConcurrentHashMap<Long, IXTagQuoteRsp> ixTagQuoteRsps);

    /**
     * 查询
     * @param key
     * @return
     */
    @Nullable
    IXTagQuoteRsp queryIXTagQuoteRsps(long key);
}
