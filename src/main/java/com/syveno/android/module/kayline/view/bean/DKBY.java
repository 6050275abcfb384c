/*
 * Holds two values, ene1 and ene2, for one bar, fixed at construction and read through getters.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * DKBY 多空博弈
 */
public class DKBY {
    private float ene1;
    private float ene2;

    public DKBY(float ene1, float ene2) {
        this.ene1 = ene1;
        this.ene2 = ene2;
    }

    public float getEne1() {
        return ene1;
    }

    public float getEne2() {
        return ene2;
    }
}
