/*
 * Holds one bar's Bollinger middle, upper and lower values. The constructor order is middle,
 * upper, lower, matching the getters, and nothing changes them afterwards.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * BOLL 布林线
 */
public class BOLL {
    private float bollval;
    private float upper;
    private float lower;

    public BOLL(float bollval, float upper, float lower) {
        this.bollval = bollval;
        this.upper = upper;
        this.lower = lower;
    }

    public float getBollval() {
        return bollval;
    }

    public float getUpper() {
        return upper;
    }

    public float getLower() {
        return lower;
    }
}
