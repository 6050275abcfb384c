/*
 * Collects a new customer's fields through setters only; nothing here reads them back, so the
 * values leave the object only when it is serialised.
 */
package com.syveno.android.module.login.bean;

/**
 * New customer sent as JSON under "customer" to /account/newCustomer.
 */
public class IxRegistInfor {

    private int companyId;
    private String informationFrom;
    /**
     * The setter is named setAutoApprove while the field keeps the is prefix.
     */
    private boolean isAutoApprove;
    private String email;
    private String mobilePhone;
    private String mobilePhonePrefix;
    private String openFrom;
    /**
     * Stored exactly as passed in; no change is made to it here.
     */
    private String passwordRaw;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setInformationFrom(String informationFrom) {
        this.informationFrom = informationFrom;
    }

    public void setAutoApprove(boolean autoApprove) {
        isAutoApprove = autoApprove;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setMobilePhonePrefix(String mobilePhonePrefix) {
        this.mobilePhonePrefix = mobilePhonePrefix;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public void setPasswordRaw(String passwordRaw) {
        this.passwordRaw = passwordRaw;
    }
}
