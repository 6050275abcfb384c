/*
 * Holds one bar's CR value and three moving averages of it. They are passed in the order value,
 * then averages one to three, and read back only through the matching getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * CR CR能量指标
 */
public class CR {
    private float crval;
    private float crma1;
    private float crma2;
    private float crma3;

    public CR(float crval, float crma1, float crma2, float crma3) {
        this.crval = crval;
        this.crma1 = crma1;
        this.crma2 = crma2;
        this.crma3 = crma3;
    }

    public float getCrval() {
        return crval;
    }

    public float getCrma1() {
        return crma1;
    }

    public float getCrma2() {
        return crma2;
    }

    public float getCrma3() {
        return crma3;
    }
}
