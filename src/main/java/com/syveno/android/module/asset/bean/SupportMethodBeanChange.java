/*
 * Holds the parsed deposit-method reply: a wrapper with a return code and comment, plus a list of
 * methods, each with a code, a name per language and integer minimum and maximum amounts. Every
 * field has a getter and no setter or constructor, so values stay as parsed.
 */
package com.syveno.android.module.asset.bean;

import java.util.ArrayList;

/**
 * Reply of the deposit method list (Constant.getPayMethodUrlFromFo), with each method's limits.
 */
public class SupportMethodBeanChange {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;
        /**
         * Stays null if the reply carries no list, so callers must check before iterating.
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

        public static class Results {
            private String code;
            /**
             * The limits are ints, so fractional amounts cannot be held here, and a limit absent
             * from the reply reads as 0.
             */
            private int maxPayamount;
            private int minPayamount;
            private String nameCN;
            private String nameTW;
            private String nameEN;

            public String getCode() {
                return code;
            }

            public int getMaxPayamount() {
                return maxPayamount;
            }

            public int getMinPayamount() {
                return minPayamount;
            }

            public String getNameCN() {
                return nameCN;
            }

            public String getNameTW() {
                return nameTW;
            }

            public String getNameEN() {
                return nameEN;
            }
        }
    }
}
