package com.syveno.android.module.position.adapter;

import ix.IxItemDeal;

import java.io.Serializable;

/**
 * Row data for one history entry. It is Serializable, so every non-transient field, including
 * item_deal, must be serializable too, or writing it out throws NotSerializableException.
 */
public class HistoryModel implements Serializable {
    //交易数
    public double volumeNumber;
    //方向 1买2卖
    public int dirction;
    //原因
    public int reason;
    //开仓时间
    public String openTime;
    //平仓日期
    public String closeTime;
    //持仓费
    public double swap;
    //手续费
    public double commission;
    //盈亏
    public double profit;
    //建仓价
    public double openPrice;
    //平仓价
    public double closePrice;
    //小数位
    public int digits;
    //商品名称
    public String historyName;

    //持仓id
    public String sourceMarket;
    //品种ID
    public long symbolId;

    //品种分类ID
    public long symbolCataId;

    //市场
    public int marketId;
    /**
     * The raw deal record. The adapter reads exec price and exec time from it for reasons 1, 2, 3
     * and 10, and passes it to the detail screen on click.
     */
    public IxItemDeal.item_deal item_deal;
}
