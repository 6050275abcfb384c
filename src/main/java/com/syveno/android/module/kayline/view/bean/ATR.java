/*
 * Holds one bar's true range and its average, set only through the constructor and read by
 * getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * ATR 真实波幅
 */
public class ATR {
    private float tr;
    private float atr;

    public ATR(float tr, float atr) {
        this.tr = tr;
        this.atr = atr;
    }

    public float getTr() {
        return tr;
    }

    public float getAtr() {
        return atr;
    }
}
