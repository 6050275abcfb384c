package com.syveno.android.core.bean;

/**
 * Reply of /cash/addWithdraw: result.code is "OK" when the withdrawal was taken, else result.error
 * says why.
 */
public class IXCashOutResp {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String code;
        private Error error;

        public String getCode() {
            return code;
        }

        public Error getError() {
            return error;
        }

        /**
         * Why the server refused the request.
         */
        public static class Error {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }
}
