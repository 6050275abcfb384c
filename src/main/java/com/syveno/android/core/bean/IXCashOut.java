/*
 * Withdrawal data that callers fill through setters and then hand off whole. There are no getters
 * or checks, so whatever each setter stored is what the object carries. Fields that are never set
 * keep Java defaults: null for the object fields, and 0 for the numbers and for accountGroupId.
 */
package com.syveno.android.core.bean;

/**
 * Withdrawal request sent as JSON under "cashout" to /cash/addWithdraw.
 */
public class IXCashOut {

    /**
     * Boxed Long, so an unset customer number stays null, unlike the primitive numbers below.
     */
    private Long customerNo;
    private String accountNo;
    /**
     * payAmount, fee and transAmount are set one by one. Nothing here computes one from the others
     * or checks that they add up.
     */
    private double payAmount;
    private double fee;
    private double transAmount;
    private String platform;
    /**
     * Both gts2 ids are strings here, while IXOpenAccountCustomer stores gts2CustomerId as a long.
     */
    private String gts2AccountId;
    private String gts2CustomerId;
    private long accountGroupId;
    private String withdrewBankAccountName;
    private String withdrewBankAccount;
    private String withdrewBankName;
    /**
     * The three currency codes and exchangeRate are stored as given, and nothing here checks that
     * they agree with the amounts.
     */
    private String accountCurrency;
    private String payCurrency;
    private String transCurrency;
    private String bankPayMethod;
    /**
     * exchangeRate is text rather than a double, so its digits go out exactly as the caller wrote
     * them.
     */
    private String exchangeRate;

    public void setCustomerNo(Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setGts2AccountId(String gts2AccountId) {
        this.gts2AccountId = gts2AccountId;
    }

    public void setGts2CustomerId(String gts2CustomerId) {
        this.gts2CustomerId = gts2CustomerId;
    }

    public void setAccountGroupId(long accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public void setWithdrewBankAccountName(String withdrewBankAccountName) {
        this.withdrewBankAccountName = withdrewBankAccountName;
    }

    public void setWithdrewBankAccount(String withdrewBankAccount) {
        this.withdrewBankAccount = withdrewBankAccount;
    }

    public void setWithdrewBankName(String withdrewBankName) {
        this.withdrewBankName = withdrewBankName;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setPayCurrency(String payCurrency) {
        this.payCurrency = payCurrency;
    }

    public void setTransCurrency(String transCurrency) {
        this.transCurrency = transCurrency;
    }

    public void setBankPayMethod(String bankPayMethod) {
        this.bankPayMethod = bankPayMethod;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
