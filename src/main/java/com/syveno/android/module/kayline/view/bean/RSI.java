/*
 * Holds three RSI values for one bar. getRsi1 to getRsi3 return them in constructor order, and
 * nothing changes them afterwards.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * RSI 相对强弱指标
 */
public class RSI {
    private float rsi1;
    private float rsi2;
    private float rsi3;

    public RSI(float rsi1, float rsi2, float rsi3) {
        this.rsi1 = rsi1;
        this.rsi2 = rsi2;
        this.rsi3 = rsi3;
    }

    public float getRsi1() {
        return rsi1;
    }

    public float getRsi2() {
        return rsi2;
    }

    public float getRsi3() {
        return rsi3;
    }
}
