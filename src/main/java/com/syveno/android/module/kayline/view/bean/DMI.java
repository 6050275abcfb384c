/*
 * Holds one bar's PDI, MDI, ADX and ADXR, passed to the constructor in that order. With no
 * setters, changing a value means building a new instance.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * DMI 趋向指标
 */
public class DMI {
    private float pdi;
    private float mdi;
    private float adx;
    private float adxr;

    public DMI(float pdi, float mdi, float adx, float adxr) {
        this.pdi = pdi;
        this.mdi = mdi;
        this.adx = adx;
        this.adxr = adxr;
    }

    public float getPdi() {
        return pdi;
    }

    public float getMdi() {
        return mdi;
    }

    public float getAdx() {
        return adx;
    }

    public float getAdxr() {
        return adxr;
    }
}
