package com.syveno.android.core.bean;

/**
 * Finance data sent as JSON under "finance" when opening an account.
 */
public class IXOpenAccountFinance {

    private String financeType;

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }
}
