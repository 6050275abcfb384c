/*
 * Holds ddx and ddxlj; with no constructor or setter, both default to 0.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 分时DDX(大单动向)
 */
public class LineDDX {
    private float ddx;
    private float ddxlj;

    public float getDdx() {
        return ddx;
    }

    public float getDdxlj() {
        return ddxlj;
    }
}
