package com.syveno.android.module.login.bean;

/**
 * Reply of /verificode/getVerifiCode and /getEmailVerifiCode: data._id names the code that was
 * sent, data.status.code is 200 when it was.
 */
public class GetValicodeBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String _id;
        private Status status;

        public String get_id() {
            return _id;
        }

        public Status getStatus() {
            return status;
        }

        public static class Status {
            private int code;

            public int getCode() {
                return code;
            }
        }
    }
}
