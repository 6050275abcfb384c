/*
 * Carries a price change for display: the last close and the current price as integers, plus a
 * preformatted points string and percentage string. Each field is volatile, so a write made on one
 * thread is seen by others, but a group of fields is never updated as one unit.
 */
package com.syveno.android.module.trade.adapter;

import java.io.Serializable;

public class PriceRange implements Serializable {
    /**
     * A fixed id, so the serialized form stays readable as long as the field types stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private volatile int LastClose;// 昨收
    private volatile int currentPrice;//最新报价

    public String getdPriceStr() {
        return dPriceStr;
    }

    public void setdPriceStr(String dPriceStr) {
        this.dPriceStr = dPriceStr;
    }

    private volatile String dPriceStr = "";/** 点位价格涨跌字符串 */
    private volatile String rangePercentageStr = "";/** 涨幅百分比字符串 */

    public String getRangePercentageStr() {
        return rangePercentageStr;
    }

    public void setRangePercentageStr(String rangePercentageStr) {
        this.rangePercentageStr = rangePercentageStr;
    }

    /**
     * Leaves both prices at 0.
     */
    public PriceRange(String dPriceStr, String rangePercentageStr){
        this.dPriceStr=dPriceStr;
        this.rangePercentageStr=rangePercentageStr;
    }
    /**
     * The argument order differs from the field order: current price comes before last close, and
     * the percentage string comes before the points string.
     */
    public PriceRange(int currentPrice, int LastClose, String rangePercentageStr, String dPriceStr){
        this.currentPrice=currentPrice;
        this.LastClose=LastClose;
        this.rangePercentageStr=rangePercentageStr;
        this.dPriceStr=dPriceStr;
    }
    /**
     * Leaves both prices at 0 and both strings empty.
     */
    public PriceRange(){

    }
    public int getLastClose() {
        return LastClose;
    }

    public void setLastClose(int lastClose) {
        LastClose = lastClose;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }
}
