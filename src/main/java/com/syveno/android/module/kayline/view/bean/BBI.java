/*
 * Holds one bar's BBI price, set by the constructor and never changed.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * BBI 多空指标
 */
public class BBI {
    private float bbiPrice;

    public BBI(float bbiPrice) {
        this.bbiPrice = bbiPrice;
    }

    public float getBbiPrice() {
        return bbiPrice;
    }
}
