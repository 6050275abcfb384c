/*
 * Holds ddy and ddylj; with no constructor or setter, both default to 0.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 分时DDY(涨跌动因)
 */
public class LineDDY {
    private float ddy;
    private float ddylj;

    public float getDdy() {
        return ddy;
    }

    public float getDdylj() {
        return ddylj;
    }
}
