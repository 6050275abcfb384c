package com.syveno.android.module.asset.bean;

/**
 * The shape of a refused deposit bank list: only result.code, which is shown.
 */
public class RankFail {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
