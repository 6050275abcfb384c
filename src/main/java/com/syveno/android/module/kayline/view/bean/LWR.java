/*
 * Holds two LWR values for one bar, set once by the constructor and read through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * LWR LWR威廉指标
 */
public class LWR {
    private float lwr1;
    private float lwr2;

    public LWR(float lwr1, float lwr2) {
        this.lwr1 = lwr1;
        this.lwr2 = lwr2;
    }

    public float getLwr1() {
        return lwr1;
    }

    public float getLwr2() {
        return lwr2;
    }
}
