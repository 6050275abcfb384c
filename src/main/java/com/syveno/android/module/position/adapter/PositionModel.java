/*
 * Serializable record of one position's values in public fields, with no behaviour of its own.
 */
package com.syveno.android.module.position.adapter;

import java.io.Serializable;

public class PositionModel implements Serializable {
    public  String name;
    public  long symbold;
    public  double volume;
    public  int dirction;
    public  int marketid;
    public  double stoplosss;
    public  double  takeProfit;
    public double openPrice;
    public String sourceMarket;
    public long symbolCataid;
    public int digits;

}
