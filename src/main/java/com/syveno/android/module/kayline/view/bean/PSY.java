/*
 * Holds one bar's PSY value and its average, fixed by the constructor and read through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * PSY 心理线
 */
public class PSY {
    private float psy;
    private float psyma;

    public PSY(float psy, float psyma) {
        this.psy = psy;
        this.psyma = psyma;
    }

    public float getPsy() {
        return psy;
    }

    public float getPsyma() {
        return psyma;
    }
}
