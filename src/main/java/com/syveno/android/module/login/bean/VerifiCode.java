package com.syveno.android.module.login.bean;

/**
 * The data of /verificode/checkVerifiCode: status.code is 200 when the code was right, and token
 * then goes with the next request.
 */
public class VerifiCode {

    private Status status;
    private String token;

    public Status getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public static class Status {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
