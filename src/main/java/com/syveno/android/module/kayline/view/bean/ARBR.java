/*
 * Holds one bar's AR and BR values, set only by the constructor and read through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * ARBR 人气意愿指标
 */
public class ARBR {
    private float ar;
    private float br;

    public ARBR(float ar, float br) {
        this.ar = ar;
        this.br = br;
    }

    public float getAR() {
        return ar;
    }

    public float getBR() {
        return br;
    }
}
