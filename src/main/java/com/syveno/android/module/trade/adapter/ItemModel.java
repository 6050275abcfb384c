/*
 * Holds the display values for one price item: preformatted strings for points, change percentage,
 * current price, time and spread, PriceFormate parts for the latest, high and low prices, and raw
 * numeric prices. The strings start empty, the Integer and PriceFormate fields start null, and the
 * primitives start at zero.
 */
package com.syveno.android.module.trade.adapter;

import android.support.annotation.NonNull;

public class ItemModel {

    public String dPriceStr = "";/** 点位 */
    @NonNull
    public String rangePercentageStr = "";/** 涨幅百分比 */

    public Integer dxHqPrice;/** 距离昨收的点差的实际价格 */
    public PriceFormate newpriceFormate ;/** 最新价格式 */
    public PriceFormate highpriceFormate;/** 最高价格式 */
    public PriceFormate lowpriceFormate; /** 最低价格式 */

    public double dPrice; /** 实际偏移价格 */
    public int zuoshoujia;/** 昨收价 */
    public Integer lastPrice;/** 实际最新价 */

    public String nPriceStr = "";/** 现价价格 */
    public String formateTime = "";/** 时间字符串转化格式 */
    public String spreadStr = "";//点差

    public String getdPriceStr() {
        return dPriceStr;
    }

    public Integer getDxHqPrice() {
        return dxHqPrice;
    }
}
