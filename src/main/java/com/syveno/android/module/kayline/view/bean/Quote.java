/*
 * Holds a market code, stock code, price decimal places and float share count. Only getters exist,
 * so values must be filled from outside or stay at their defaults.
 */
package com.syveno.android.module.kayline.view.bean;

/**
 * 行情基本信息
 */
public class Quote {
    private int setcode;    //市场代码
    private String code;    //股票代码
    /**
     * Defaults to 2 when nothing fills it, while the other fields default to 0 or null.
     */
    private int tpflag = 2; //价格小数位数
    private float ltg;      //流通股本

    public int getSetcode() {
        return setcode;
    }

    public String getCode() {
        return code;
    }

    public int getTpflag() {
        return tpflag;
    }

    public float getLtg() {
        return ltg;
    }
}
