/*
 * Holds one bar's rate-of-change value and its average, set in that order by the constructor.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * ROC 变动速率
 */
public class ROC {
    private float rocval;
    private float rocma;

    public ROC(float rocval, float rocma) {
        this.rocval = rocval;
        this.rocma = rocma;
    }

    public float getRocval() {
        return rocval;
    }

    public float getRocma() {
        return rocma;
    }
}
