package com.syveno.android.core.bean;

/**
 * Reply of /account/updateCustomerAndNewAccount: result.context.ret is "OK" and accountId the new
 * account when it was opened.
 */
public class OpenAccountResult {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Context context;

        public Context getContext() {
            return context;
        }

        public static class Context {
            private String ret;
            private int accountId;

            public String getRet() {
                return ret;
            }

            public int getAccountId() {
                return accountId;
            }
        }
    }
}
