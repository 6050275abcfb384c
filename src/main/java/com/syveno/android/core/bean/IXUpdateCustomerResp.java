package com.syveno.android.core.bean;

/**
 * Reply of /account/updateCustomer: result.code is "OK" when the profile was saved.
 */
public class IXUpdateCustomerResp {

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
