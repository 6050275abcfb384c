/*
 * Holds one bar's K and D values, set in that order by the constructor and never changed
 * afterwards.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * KD KD指标
 */
public class KD {
    private float kvalue;
    private float dvalue;

    public KD(float kvalue, float dvalue) {
        this.kvalue = kvalue;
        this.dvalue = dvalue;
    }

    public float getKvalue() {
        return kvalue;
    }

    public float getDvalue() {
        return dvalue;
    }
}
