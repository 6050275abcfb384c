/*
 * Holds one bar's momentum value and its average, set in that order by the constructor and read
 * through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * MTM 动量指标
 */
public class MTM {
    private float mtmval;
    private float mtmma;

    public MTM(float mtmval, float mtmma) {
        this.mtmval = mtmval;
        this.mtmma = mtmma;
    }

    public float getMtmval() {
        return mtmval;
    }

    public float getMtmma() {
        return mtmma;
    }
}
