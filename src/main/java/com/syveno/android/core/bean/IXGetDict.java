/*
 * Holds the reply as nested types: the top-level code and Result, then Result.Context, then its
 * list of Dict entries. Each entry carries a code and three language names. Any level can be null
 * when the server leaves it out, so readers should check each getter before going deeper.
 */
package com.syveno.android.core.bean;

import java.util.ArrayList;

/**
 * Reply of /backoffice/getDictChildListNew: the children of one dictionary entry, such as the
 * document types under "IdDocument".
 */
public class IXGetDict {

    private String code;
    private Result result;

    public String getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private String newComment;
        /**
         * This Context is IXGetDict.Result.Context; inside this file the name refers to it, not to
         * android.content.Context.
         */
        private Context context;

        public String getNewRet() {
            return newRet;
        }

        public String getNewComment() {
            return newComment;
        }

        public Context getContext() {
            return context;
        }

        public static class Context {
            /**
             * Holds Dict, which is declared at the top level of IXGetDict rather than inside
             * Result.
             */
            private ArrayList<Dict> dictList;

            public ArrayList<Dict> getDictList() {
                return dictList;
            }
        }
    }

    /**
     * One dictionary entry: its code and its name in each language.
     */
    public static class Dict {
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
