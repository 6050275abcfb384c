package com.syveno.android.module.asset.bean;

/**
 * Report filter sent as JSON under "reportParam" with the deposit and withdrawal lists.
 */
public class ReportParam {

    private String tradeAccountId;

    public void setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
    }
}
