/*
 * Holds the parsed unread-count reply. The count in result.result is a String and must be
 * converted before any arithmetic.
 */
package com.syveno.android.module.me.messagecenter;

/**
 * Reply of /app/getAppUnreadCountByParentType: result.result is the unread count.
 */
public class MessageUnReadModel {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String result;

        public String getNewRet() {
            return newRet;
        }

        public String getResult() {
            return result;
        }
    }
}
