package com.syveno.android.module.asset.bean;

/**
 * Reply of the deposit check (Constant.depositValidateUrl): result.newRet is "OK" when the deposit may
 * go on, and result.result then holds what the deposit page is opened with.
 */
public class CheckResult {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;
        private String result;

        public String getNewRet() {
            return newRet;
        }

        public String getNewComment() {
            return newComment;
        }

        public String getResult() {
            return result;
        }
    }
}
