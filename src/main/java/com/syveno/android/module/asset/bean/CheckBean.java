/*
 * Mutable holder for a deposit check's values. Every field is a string with one plain getter and
 * setter, and there is no validation, conversion or default, so each field stays null until it is
 * set.
 */
package com.syveno.android.module.asset.bean;

public class CheckBean {
    private String accountNo;
    private String payType;
    private String depositCurrency;
    private String payMethod;
    private String platform;
    /**
     * The amount is kept as text, so any numeric parsing or formatting happens in the code that
     * reads or writes this bean.
     */
    private String amount;
    private String bank;
    private String bankAccountNumber;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setDepositCurrency(String depositCurrency) {
        this.depositCurrency = depositCurrency;
    }

    public String getDepositCurrency() {
        return depositCurrency;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }
}
