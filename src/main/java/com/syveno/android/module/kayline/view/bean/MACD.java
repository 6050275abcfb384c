/*
 * Holds one bar's MACD, DIF and DEA. The constructor takes MACD first, then DIF, then DEA, so
 * argument order matters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * MACD 指数平滑异同移动平均线
 */
public class MACD {
    private float macd;
    private float dif;
    private float dea;

    public MACD(float macd, float dif, float dea) {
        this.macd = macd;
        this.dif = dif;
        this.dea = dea;
    }

    public float getMacd() {
        return macd;
    }

    public float getDif() {
        return dif;
    }

    public float getDea() {
        return dea;
    }
}
