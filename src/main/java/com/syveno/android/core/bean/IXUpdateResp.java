package com.syveno.android.core.bean;

/**
 * Reply of the password, bank-card and quote-subscription updates: result.newRet is "OK" on
 * success, else newComment says why. A subscription gives its end in result.context.limitDate (ms).
 */
public class IXUpdateResp {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;
        private Context context;

        public String getNewRet() {
            return newRet;
        }

        public String getNewComment() {
            return newComment;
        }

        public Context getContext() {
            return context;
        }

        public static class Context {
            private long limitDate;

            public long getLimitDate() {
                return limitDate;
            }
        }
    }
}
