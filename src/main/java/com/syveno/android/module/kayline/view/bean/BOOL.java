/*
 * Holds the middle, upper and lower band values for one bar as MA, UP and DN, taken by the
 * constructor in that order.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * BOOL 布林线(主图)
 */
public class BOOL {
    private float MA;
    private float UP;
    private float DN;

    public BOOL(float MA, float UP, float DN) {
        this.MA = MA;
        this.UP = UP;
        this.DN = DN;
    }

    public float getMA() {
        return MA;
    }

    public float getUP() {
        return UP;
    }

    public float getDN() {
        return DN;
    }
}
