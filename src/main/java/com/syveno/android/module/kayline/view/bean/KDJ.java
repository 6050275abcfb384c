/*
 * Holds one bar's K, D and J values. The constructor takes them in that order and the getters
 * return them unchanged, with no setters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * KDJ 随机指标
 */
public class KDJ {
    private float kvalue;
    private float dvalue;
    private float jvalue;

    public KDJ(float kvalue, float dvalue, float jvalue) {
        this.kvalue = kvalue;
        this.dvalue = dvalue;
        this.jvalue = jvalue;
    }

    public float getKvalue() {
        return kvalue;
    }

    public float getDvalue() {
        return dvalue;
    }

    public float getJvalue() {
        return jvalue;
    }
}
