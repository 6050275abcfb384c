/*
 * Holds qhl5 and qhl10 for one bar, in that constructor order, with no setters to change them.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * QHLSR 阻力指标
 */
public class QHLSR {
    private float qhl5;
    private float qhl10;

    public QHLSR(float qhl5, float qhl10) {
        this.qhl5 = qhl5;
        this.qhl10 = qhl10;
    }

    public float getQhl5() {
        return qhl5;
    }

    public float getQhl10() {
        return qhl10;
    }
}
