/*
 * Holds one ddz value, which defaults to 0 with no constructor or setter.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 分时DDZ(大单差分)
 */
public class LineDDZ {
    private float ddz;

    public float getDdz() {
        return ddz;
    }
}
