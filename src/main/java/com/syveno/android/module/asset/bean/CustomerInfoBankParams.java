package com.syveno.android.module.asset.bean;

import java.io.Serializable;

/**
 * One bank card of the customer, from the login reply and /account/getCustomerAccountViewNew.
 * Passed in Bundles, so it is Serializable. bankNameCN is filled from the bank list in the
 * current language.
 */
public class CustomerInfoBankParams implements Serializable {

    private long id;
    private String bank;
    private String bankAccountNumber;
    private String bankNameCN;
    private String bankAccountName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankNameCN() {
        return bankNameCN;
    }

    public void setBankNameCN(String bankNameCN) {
        this.bankNameCN = bankNameCN;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }
}
