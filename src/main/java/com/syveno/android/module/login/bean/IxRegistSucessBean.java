/*
 * Read-only view of the registration reply: result, then newRet and context, then the new
 * customer's number and trade id. Each getter returns null or 0 when the reply left that part out.
 */
package com.syveno.android.module.login.bean;

/**
 * Reply of /account/newCustomer: result.newRet is "OK" and result.context holds the new customer.
 */
public class IxRegistSucessBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private Context context;

        public String getNewRet() {
            return newRet;
        }

        public Context getContext() {
            return context;
        }

        /**
         * This Context is the nested reply class, not android.content.Context.
         */
        public static class Context {
            private int customerNumber;
            private long tradeIxCustomerId;

            public int getCustomerNumber() {
                return customerNumber;
            }

            public long getTradeIxCustomerId() {
                return tradeIxCustomerId;
            }
        }
    }
}
