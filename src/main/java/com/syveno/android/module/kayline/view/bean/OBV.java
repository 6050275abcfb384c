/*
 * Holds one bar's OBV value and its average, set in that order by the constructor and read through
 * getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * OBV 能量潮
 */
public class OBV {
    private float obvval;
    private float obvma;

    public OBV(float obvval, float obvma) {
        this.obvval = obvval;
        this.obvma = obvma;
    }

    public float getObvval() {
        return obvval;
    }

    public float getObvma() {
        return obvma;
    }
}
