/*
 * Gson shape of the deposit bank list reply: a result holding a status, a comment and the list of
 * banks. Each bank has a code and names in three languages.
 */
package com.syveno.android.module.asset.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the deposit bank list (Constant.getBankUrlFromFo): the banks deposits may come from.
 */
public class RankBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;
        /**
         * Null when the reply has no results field, because Gson leaves absent fields at their
         * defaults.
         */
        private ArrayList<Results> results;

        public String getNewRet() {
            return newRet;
        }

        public String getNewComment() {
            return newComment;
        }

        public ArrayList<Results> getResults() {
            return results;
        }

        /**
         * One bank. Passed in Intents, so it is Serializable.
         */
        public static class Results implements Serializable {
            /**
             * All bank fields are filled by Gson reflection; the class has no setters, so values
             * cannot be changed after parsing.
             */
            private String code;
            private String nameCN;
            private String nameEN;
            private String nameTW;

            public String getCode() {
                return code;
            }

            public String getNameCN() {
                return nameCN;
            }

            public String getNameEN() {
                return nameEN;
            }

            public String getNameTW() {
                return nameTW;
            }
        }
    }
}
