/*
 * Holds a quote snapshot for one instrument: raw open, high, low and last prices, volume, amount,
 * a tick value and a red flag, a list of bid/ask levels, and the instrument's price formats and
 * price range. lastQuotePrice, dPrice and priceRange are volatile and the format map is a
 * ConcurrentHashMap, so one thread can write them and another read them without extra locking. The
 * other fields have no such guarantee. The list getter and setter hand over the list object itself
 * rather than a copy.
 */
package com.syveno.android.core.bean.tcp.struct;

import com.syveno.android.module.trade.adapter.PriceFormate;
import com.syveno.android.module.trade.adapter.PriceRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Describe：行情实体类
 */

public class IXTagQuoteRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private IXStkID stk;
    private long n1970Time = 0;        //1970时间
    private int nOpen = 0;            //开盘价
    private int nHigh = 0;            //最高价
    private int nLow = 0;            //最低价
    private int nPrice = 0;        //最后的成交价
    private long nVolume = 0;    //成交量
    private long nAmount = 0;    //成交额
    private int nTick = 0;
    private boolean isRed = false;
    /**
     * Both volatile prices start at Integer.MIN_VALUE instead of 0, so a reader can tell a price
     * that was never set from a real zero.
     */
    private volatile  int lastQuotePrice = Integer.MIN_VALUE;  //最新价
    private volatile int dPrice = Integer.MIN_VALUE;         //涨幅

    public void setIxTagQuoteTradeItems(ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems) {
        this.ixTagQuoteTradeItems = ixTagQuoteTradeItems;
    }

    /**
     * The list starts empty, so the getter returns null only if setIxTagQuoteTradeItems was given
     * null.
     */
    private ArrayList<IXTagQuoteTradeItem> ixTagQuoteTradeItems = new ArrayList<>();

    public ArrayList<IXTagQuoteTradeItem> getIxTagQuoteTradeItems() {
        return ixTagQuoteTradeItems;
    }

    public void setLastQuotePrice(int lastQuotePrice) {
        this.lastQuotePrice = lastQuotePrice;
    }

    public int getLastQuotePrice() {
        return lastQuotePrice;
    }


    /**
     * This is a fixed constant and is not computed from the fields.
     */
    public static int sizeOf() {
        return 165;
    }

    /**
     * *********************************setter/getter*****************************************************************************/
    public IXStkID getStk() {
        return stk;
    }

    public void setStk(IXStkID stk) {
        this.stk = stk;
    }

    public long getN1970Time() {
        return n1970Time;
    }

    public void setN1970Time(long n1970Time) {
        this.n1970Time = n1970Time;
    }

    public int getnOpen() {
        return nOpen;
    }

    public void setnOpen(int nOpen) {
        this.nOpen = nOpen;
    }

    public int getnHigh() {
        return nHigh;
    }

    public void setnHigh(int nHigh) {
        this.nHigh = nHigh;
    }

    public int getnLow() {
        return nLow;
    }

    public void setnLow(int nLow) {
        this.nLow = nLow;
    }

    public int getnPrice() {
        return nPrice;
    }

    public void setnPrice(int nPrice) {
        this.nPrice = nPrice;
    }

    public long getnVolume() {
        return nVolume;
    }

    public void setnVolume(long nVolume) {
        this.nVolume = nVolume;
    }

    public long getnAmount() {
        return nAmount;
    }

    public void setnAmount(long nAmount) {
        this.nAmount = nAmount;
    }

    public int getnTick() {
        return nTick;
    }

    public void setnTick(int nTick) {
        this.nTick = nTick;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setRed(boolean red) {
        isRed = red;
    }


    /**
     * The method is static, so it returns the same constant 1 no matter which instance it is
     * reached through.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


    public int getdPrice() {
        return dPrice;
    }

    public void setdPrice(int dPrice) {
        this.dPrice = dPrice;
    }


    //行情精度
    public ConcurrentHashMap<Integer, PriceFormate> priceFormateHashMap = new ConcurrentHashMap<>();
    /**
     * Because priceRange is volatile, a new range set on one thread is seen by readers on other
     * threads; the PriceRange object it points to gets no such guarantee from this field.
     */
    private volatile PriceRange priceRange;

    public ConcurrentHashMap<Integer, PriceFormate> getPriceFormateHashMap() {
        return priceFormateHashMap;
    }

    /**
     * This swaps in a different map object, and references obtained earlier from the getter still
     * point to the old map.
     */
    public void setPriceFormateHashMap(ConcurrentHashMap<Integer, PriceFormate> priceFormateHashMap) {
        this.priceFormateHashMap = priceFormateHashMap;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(PriceRange priceRange) {
        this.priceRange = priceRange;
    }
}
