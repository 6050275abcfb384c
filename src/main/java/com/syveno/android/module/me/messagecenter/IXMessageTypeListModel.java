/*
 * Holds the parsed message-type reply, with result.results listing the types, each with a code and
 * names in three languages. IXMessageNetRequest fills it with IXJsonUtils.fromJson. The fields
 * have getters only, so anything missing from the reply stays null.
 */
package com.syveno.android.module.me.messagecenter;

import java.util.ArrayList;

/**
 * Reply of /app/getAppMessageTypeList: the message types.
 */
public class IXMessageTypeListModel {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private ArrayList<Results> results;

        public String getNewRet() {
            return newRet;
        }

        public ArrayList<Results> getResults() {
            return results;
        }

        public static class Results {
            /**
             * Each type carries one name per language; nothing here chooses a name for the current
             * locale.
             */
            private String nameCN;
            private String nameEN;
            private String nameTW;
            private String code;

            public String getNameCN() {
                return nameCN;
            }

            public String getNameEN() {
                return nameEN;
            }

            public String getNameTW() {
                return nameTW;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
