/*
 * Holds one parsed page of messages in result.collection. IXMessageDetailActivity fills it with
 * IXJsonUtils.fromJson and shows the first entry. Nothing here sets the fields, so any part
 * missing from the reply stays null or 0.
 */
package com.syveno.android.module.me.messagecenter;

import java.util.ArrayList;

/**
 * Reply of /app/getAppMessageByParentTypePage: one page of messages.
 */
public class MessageBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private ArrayList<Collection> collection;

        public ArrayList<Collection> getCollection() {
            return collection;
        }

        /**
         * One message. createDate is {"time": ms}; readStatus tells whether it was read.
         */
        public static class Collection {
            private long msgId;
            private String msgTitle;
            /**
             * This Date is the nested model class below, not java.util.Date.
             */
            private Date createDate;
            /**
             * The detail screen loads this into a WebView as text/html.
             */
            private String msgContent;
            /**
             * Kept as the server's string; nothing here turns it into a boolean.
             */
            private String readStatus;

            public long getMsgId() {
                return msgId;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public Date getCreateDate() {
                return createDate;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public static class Date {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
