/*
 * Holds one bar's volume and two volume averages. The constructor takes ma1 and ma2 first and the
 * volume last, so argument order matters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * VOL 成交量及其均线
 */
public class VOL {
    private float ma1;
    private float ma2;
    private float vol;

    public VOL(float ma1, float ma2, float vol) {
        this.ma1 = ma1;
        this.ma2 = ma2;
        this.vol = vol;
    }

    public float getMa1() {
        return ma1;
    }

    public float getMa2() {
        return ma2;
    }

    public float getVol() {
        return vol;
    }
}
