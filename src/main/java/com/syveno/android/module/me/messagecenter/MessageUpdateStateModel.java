package com.syveno.android.module.me.messagecenter;

/**
 * Reply of /app/UpdateAllMsgStatusToRead: result.newRet is "OK" when every message is read.
 */
public class MessageUpdateStateModel {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;

        public String getNewRet() {
            return newRet;
        }
    }
}
