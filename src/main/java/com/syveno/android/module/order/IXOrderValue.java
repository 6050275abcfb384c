/*
 * Carries an order's computed margin and converted commission string, written by IXOrderCollection
 * and read through the getters.
 */
package com.syveno.android.module.order;

import android.support.annotation.Nullable;

public class IXOrderValue {
    /**
     * Overwritten by calculateSymbolMargin only when a symbol mapping exists; otherwise it keeps
     * its last value.
     */
    public double totalMarginValue = 0f;
    /**
     * Starts empty and is set to null after a zero commission, so readers must handle both.
     */
    @Nullable
    public String totalCommissionConvertStr = "";

    @Nullable
    public String getTotalCommissionConvertStr() {
        return totalCommissionConvertStr;
    }

    public void setTotalCommissionConvertStr(@Nullable String totalCommissionConvertStr) {
        this.totalCommissionConvertStr = totalCommissionConvertStr;
    }

    public double getTotalMarginValue() {
        return totalMarginValue;
    }

    public void setTotalMarginValue(double totalMarginValue) {
        this.totalMarginValue = totalMarginValue;
    }
}
