/*
 * Holds the parsed account view: a top-level code and error string, and a Result with the bank
 * card list, the currency, the available credit and three numeric ids for account, customer and
 * account group. Only getters exist, so the values come from whatever parses the reply.
 */
package com.syveno.android.core.bean;

import com.syveno.android.module.asset.bean.CustomerInfoBankParams;

import java.util.ArrayList;

/**
 * Reply of /account/getCustomerAccountViewNew: the account's money and the customer's bank cards.
 */
public class IXWithdrawInfoResp {

    private String code;
    private String error;
    private Result result;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Nothing here defaults this to an empty list, so it is null when the reply omits it.
         */
        private ArrayList<CustomerInfoBankParams> customerInfoBankParams;
        private String currency;
        /**
         * Read together with currency; it reads as 0.0 when absent.
         */
        private double availableCredit;
        /**
         * The ids are longs, so values beyond int range fit, and an absent id reads as 0.
         */
        private long gts2AccountId;
        private long gts2CustomerId;
        private long accountGroupId;

        public ArrayList<CustomerInfoBankParams> getCustomerInfoBankParams() {
            return customerInfoBankParams;
        }

        public String getCurrency() {
            return currency;
        }

        public double getAvailableCredit() {
            return availableCredit;
        }

        public long getGts2AccountId() {
            return gts2AccountId;
        }

        public long getGts2CustomerId() {
            return gts2CustomerId;
        }

        public long getAccountGroupId() {
            return accountGroupId;
        }
    }
}
