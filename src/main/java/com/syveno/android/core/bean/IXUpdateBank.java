/*
 * Carries one bank card's id, bank, holder name, account number, province and city as a mutable
 * value filled through setters before it is sent or passed along. Province and city can be set but
 * have no getters, so they are only read back when the object is serialised.
 */
package com.syveno.android.core.bean;

import java.io.Serializable;

/**
 * One bank card sent to /account/updateCustomerBanks, and handed back to the card lists in an
 * Intent, so it is Serializable.
 */
public class IXUpdateBank implements Serializable {

    private String id;
    private String bank;
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankProvince;
    private String bankCity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * Write-only here: with no getter, this value leaves the object only through serialisation.
     */
    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }
}
