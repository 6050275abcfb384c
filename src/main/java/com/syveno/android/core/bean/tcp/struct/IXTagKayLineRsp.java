/*
 * Holds one K-line bar as received: raw integer open, high, low, close, current and average
 * prices, volume and amount, timestamps in several forms, and id, period type, sequence and a
 * float position. Prices are stored unscaled, and the float getters turn each one into a display
 * value using digit. digit is a static field that every instance shares, so setDigit on any bar
 * changes the result of every bar's price getters. length() reports 40 as the record width.
 */
package com.syveno.android.core.bean.tcp.struct;

import com.syveno.android.core.api.util.IXNumberUtils;

/**
 * Describe：K线返回对象
 */

public class IXTagKayLineRsp {

  /**
   * long1970Time, long1970Munite and n1970Time are separate fields with separate setters, and
   * nothing here derives one from another.
   */
  long long1970Time;//1970时间
    long long1970Munite;//1970 分钟
  private long lastTimeMunite;//分钟
    String n1970Time;//时间编码
    long nVolume;//成交量
     long nAmount;//成交金额
     int nOpen;//开盘价
     /**
      * nNow and nAvergePrice start at 0, so their raw getters and getNow and getAveragePrice
      * return 0 until they are set.
      */
     private int nNow = 0;
     int nHigh;//最高价
     int nLow;//最低价
     private int nAvergePrice = 0;
    int nClose;//收盘价
    private long id;
    private int type;  //行情周期值
    private long seq;
    private float position;


    public long getLong1970Munite() {
        return long1970Munite;
    }

    public void setLong1970Munite(long long1970Munite) {
        this.long1970Munite = long1970Munite;
    }

    public long getLastTimeMunite() {
        return lastTimeMunite;
    }

    public void setLastTimeMunite(long lastTimeMunite) {
        this.lastTimeMunite = lastTimeMunite;
    }

    public long getLong1970Time() {
        return long1970Time;
    }

    public void setLong1970Time(long long1970Time) {
        this.long1970Time = long1970Time;
    }

    /**
     * *******************************************特有字段**************************************************
     */
    public static  int digit = 2;

    public int getDigit() {
        return digit;
    }

    /**
     * This writes the static field rather than an instance one. The new precision applies to every
     * IXTagKayLineRsp at once, and the default stays 2 until the first call.
     */
    public void setDigit(int digit) {
        IXTagKayLineRsp.digit = digit;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }


    public static int length(){
        return 40;
    }

    public long getnAmount() {
        return nAmount;
    }

    public void setnAmount(long nAmount) {
        this.nAmount = nAmount;
    }

    public int getnNow() {
        return nNow;
    }

    public void setnNow(int nNow) {
        this.nNow = nNow;
    }

    public int getnAvergePrice() {
        return nAvergePrice;
    }

    public void setnAvergePrice(int nAvergePrice) {
        this.nAvergePrice = nAvergePrice;
    }

    public String getN1970Time() {
        return n1970Time;
    }

    public void setN1970Time(String n1970Time) {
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

    public int getnClose() {
        return nClose;
    }

    public void setnClose(int nClose) {
        this.nClose = nClose;
    }

    public long getnVolume() {
        return nVolume;
    }

    public void setnVolume(long nVolume) {
        this.nVolume = nVolume;
    }


    /**
     * *********************************按精度换算的价格*****************************************************************************
     */
    public float getNow() {
        // Each scaled getter passes the raw integer and the shared digit to
        // IXNumberUtils.formatNumberByDigit and narrows the result to float, so any precision
        // beyond float's roughly seven significant digits is lost.
        return (float) IXNumberUtils.formatNumberByDigit(getnNow(), digit);
    }

    public float getAveragePrice() {
        return (float) IXNumberUtils.formatNumberByDigit(getnAvergePrice(), digit);
    }
    public float getOpen() {
        return (float) IXNumberUtils.formatNumberByDigit(getnOpen(), digit);
    }

    public float getClose() {
        return (float) IXNumberUtils.formatNumberByDigit(getnClose(), digit);
    }

    public float getHigh() {
        return (float) IXNumberUtils.formatNumberByDigit(getnHigh(), digit);
    }

    public float getLow() {
        return (float) IXNumberUtils.formatNumberByDigit(getnLow(), digit);
    }

    /************************************setter getter***************************************************************/
    public void setId(long id) {
        this.id = id;
    }

    /**
     * type holds the bar period value; this class only stores it and reads it back.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public long getSeq() {
        return seq;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }


}
