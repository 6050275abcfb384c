/*
 * Holds the two values of the WR indicator as a pair set once in the constructor, with getters
 * only.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * WR 威廉指标
 */
public class WR {
    private float wr1;
    private float wr2;

    public WR(float wr1, float wr2) {
        this.wr1 = wr1;
        this.wr2 = wr2;
    }

    public float getWr1() {
        return wr1;
    }

    public float getWr2() {
        return wr2;
    }
}
