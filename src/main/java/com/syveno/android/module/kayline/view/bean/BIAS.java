/*
 * Holds three bias values for one bar. getBias1 to getBias3 return them in constructor order, with
 * no setters to change them later.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * BIAS 乖离率
 */
public class BIAS {
    private float bias1;
    private float bias2;
    private float bias3;

    public BIAS(float bias1, float bias2, float bias3) {
        this.bias1 = bias1;
        this.bias2 = bias2;
        this.bias3 = bias3;
    }

    public float getBias1() {
        return bias1;
    }

    public float getBias2() {
        return bias2;
    }

    public float getBias3() {
        return bias3;
    }
}
