/*
 * Holds a response code and a Result made of URL strings: pay-method and bank lookups (both direct
 * and from a third party) and deposit validation and submission. Fields at both levels are public,
 * so callers can set them directly or through the accessors.
 */
package com.syveno.android.module.asset.bean;

import java.io.Serializable;

public class UrlCollectionBean implements Serializable {

    public Result result;
    public String code;

    /**
     * Result is an inner, non-static class, so each instance holds a reference to its enclosing
     * UrlCollectionBean. Serializing a Result therefore also serializes that outer object, which
     * works because the outer class is Serializable too.
     */
    public class Result implements Serializable {

        public String getPayMethodUrlFromFo;  // 第三方支付  获取方式 url
        public String getBankUrlFromFo;   // 第三方支付  获取商家银行 url
        /**
         * These accessor names carry a second "Get" because the fields themselves already start
         * with "get".
         */
        public  String getGetBankUrlFromFo() {
            return getBankUrlFromFo;
        }

        public  void setGetBankUrlFromFo(String getBankUrlFromFo) {
            this.getBankUrlFromFo= getBankUrlFromFo;
        }

        public  String getGetPayMethodUrlFromFo() {
            return getPayMethodUrlFromFo;
        }

        public void setGetPayMethodUrlFromFo(String getPayMethodUrlFromFo) {
            this.getPayMethodUrlFromFo = getPayMethodUrlFromFo;
        }


        public String getPayMethodUrl;
        public String getBankUrl;
        public String depositValidateUrl;
        public String depositSubmitUrl;



        public String getDepositSubmitUrl() {
            return depositSubmitUrl;
        }

        public void setDepositSubmitUrl(String depositSubmitUrl) {
            this.depositSubmitUrl = depositSubmitUrl;
        }

        public String getDepositValidateUrl() {
            return depositValidateUrl;
        }

        public void setDepositValidateUrl(String depositValidateUrl) {
            this.depositValidateUrl = depositValidateUrl;
        }

        public String getGetBankUrl() {
            return getBankUrl;
        }

        public void setGetBankUrl(String getBankUrl) {
            this.getBankUrl = getBankUrl;
        }

        public String getGetPayMethodUrl() {
            return getPayMethodUrl;
        }

        public void setGetPayMethodUrl(String getPayMethodUrl) {
            this.getPayMethodUrl = getPayMethodUrl;
        }
    }
}
