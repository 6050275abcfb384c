/*
 * Holds one bar's VR value and its average, fixed by the constructor and read through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * VR 成交量变异率
 */
public class VR {
    private float vrval;
    private float vrma;

    public VR(float vrval, float vrma) {
        this.vrval = vrval;
        this.vrma = vrma;
    }

    public float getVrval() {
        return vrval;
    }

    public float getVrma() {
        return vrma;
    }
}
