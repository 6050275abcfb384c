/*
 * Carries a price split into three display strings: a normal part, a highlighted part and a
 * pips-ratio string. They are filled by the constructor or by writing the public fields directly.
 * The int constants are not read anywhere in this class.
 */
package com.syveno.android.module.trade.adapter;

/***
 * 价格格式
 */
public class PriceFormate {
    /**
     * 实际价格：0-new，1-high 2-Low
     */
    public static final int Newprice = 0;
    public static final int High=1;
    public static final int Low=2;

    public String normalStr = "";  //点数普通字符串
    public String boldString = "";//点数高亮字符串
    public String pipsRatioStrx = "";//点差百分比字符串

    public String getNormalStr() {
        return normalStr;
    }

    public void setNormalStr(String normalStr) {
    }

    public String getBoldString() {
        return boldString;
    }

    public void setBoldString(String boldString) {
    }

    public String getPipsRatioStrx() {
        return pipsRatioStrx;
    }

    public void setPipsRatioStrx(String pipsRatioStrx) {
    }
    /**
     * Stores the three arguments as given and in field order, so passing null replaces the
     * empty-string default with null.
     */
    public PriceFormate(String normalStr, String boldString, String pipsRatioStrx) {
        this.normalStr = normalStr;
        this.boldString = boldString;
        this.pipsRatioStrx = pipsRatioStrx;
    }
}
