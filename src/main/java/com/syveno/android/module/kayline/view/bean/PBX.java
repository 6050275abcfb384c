/*
 * Holds four PBX line values for one bar, pbx1 to pbx4 in constructor order. Because all four are
 * floats, the compiler cannot catch swapped arguments, so callers must keep the order.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * PBX 瀑布线
 */
public class PBX {
    private float pbx1;
    private float pbx2;
    private float pbx3;
    private float pbx4;

    public PBX(float pbx1, float pbx2, float pbx3, float pbx4) {
        this.pbx1 = pbx1;
        this.pbx2 = pbx2;
        this.pbx3 = pbx3;
        this.pbx4 = pbx4;
    }

    public float getPbx1() {
        return pbx1;
    }

    public float getPbx2() {
        return pbx2;
    }

    public float getPbx3() {
        return pbx3;
    }

    public float getPbx4() {
        return pbx4;
    }
}
