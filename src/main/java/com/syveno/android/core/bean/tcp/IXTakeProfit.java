/*
 * Plain holder of a symbol id, take-profit value and average position price.
 */
package com.syveno.android.core.bean.tcp;

public class IXTakeProfit {
    public long symbolId; // 产品id
    public double takeProfit = 0; // 止盈止损
    public double price = 0; // 持仓均价
}
