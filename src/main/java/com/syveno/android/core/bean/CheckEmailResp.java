package com.syveno.android.core.bean;

/**
 * Reply of /account/validatePhoneAndEmail: result.newRet is "OK" when the phone or email may be
 * used, else newComment says why.
 */
public class CheckEmailResp {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;

        public String getNewRet() {
            return newRet;
        }

        public String getNewComment() {
            return newComment;
        }
    }
}
