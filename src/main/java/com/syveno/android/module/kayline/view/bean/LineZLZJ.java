/*
 * Holds zlzj and zlzjline with getters only; without a setter, both default to 0.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 分时主力资金
 */
public class LineZLZJ {
    private float zlzj;
    private float zlzjline;

    public float getZlzj() {
        return zlzj;
    }

    public float getZlzjline() {
        return zlzjline;
    }
}
