package com.syveno.android.core.bean.tcp;

/**
 * Volume held in one symbol and one direction, summed over its positions, with the price it is
 * valued at.
 */
public class IXPositionBean {
    public double volumn;
    public Double price;

    public double getVolumn() {
        return volumn;
    }
}
