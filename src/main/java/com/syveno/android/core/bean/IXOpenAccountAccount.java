/*
 * Holds five open-account values (platform, account level, currency, a customer id and an
 * auto-approve flag) behind plain getters and setters that validate nothing, so every string stays
 * null until it is set.
 */
package com.syveno.android.core.bean;

public class IXOpenAccountAccount {

    private String platform;
    private String accountLevel;
    private String currency;
    private String gts2CustomerId;
    /**
     * Defaults to false until setAutoApprove is called.
     */
    private boolean isAutoApprove;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGts2CustomerId() {
        return gts2CustomerId;
    }

    public void setGts2CustomerId(String gts2CustomerId) {
        this.gts2CustomerId = gts2CustomerId;
    }

    public boolean isAutoApprove() {
        return isAutoApprove;
    }

    /**
     * The setAutoApprove and isAutoApprove pair follows the JavaBean naming for a boolean property
     * called autoApprove, even though the field is named isAutoApprove.
     */
    public void setAutoApprove(boolean autoApprove) {
        isAutoApprove = autoApprove;
    }
}
