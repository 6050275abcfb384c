/*
 * Declares void saves of item_quote_delay data as a list, as one record, or as loose userid,
 * symbolCataid, limitDate and type values. It also declares the maximum UUID and a list lookup by
 * userid and symbolCataId.
 */
package com.syveno.android.core.api.db;

import ix.IxItemQuoteDelay;
import ix.IxItemQuoteDelay.item_quote_delay;

import java.util.List;

/**
 * 功能：QuoteDelay 的数据库接口，由 IXDBQuoteDelayMgr 实现
 */
public interface IXDBQuoteDelayDao {

    void saveQuoteDelay(List<IxItemQuoteDelay.item_quote_delay> lists);

    void saveQuoteDelay(long userid, long symbolCataid, long limitDate, int type);

    void saveQuoteDelay(item_quote_delay quoteDelay);

    long queryQuoteDelayUUIDMax();

    List<item_quote_delay> queryQuoteDelayBySymbolCataId(long userid, long symbolCataId);
}
