/*
 * Holds one bar's control-change height with three flags for high, balanced and disordered
 * control, all set by the constructor. Nothing stops more than one flag being true, so code that
 * picks a drawing style from them must decide which flag wins.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 资金控盘
 */
public class FundControl {
    private float height;               //控盘变化值，决定柱子高度
    private boolean highControl;        //高度控盘
    private boolean balanceControl;     //平衡控盘
    private boolean disorderControl;    //无序控盘

    public FundControl(float height, boolean highControl, boolean balanceControl, boolean disorderControl) {
        this.height = height;
        this.highControl = highControl;
        this.balanceControl = balanceControl;
        this.disorderControl = disorderControl;
    }

    public float getHeight() {
        return height;
    }

    public boolean isHighControl() {
        return highControl;
    }

    public boolean isBalanceControl() {
        return balanceControl;
    }

    public boolean isDisorderControl() {
        return disorderControl;
    }
}
