package com.syveno.android.core.bean;

import java.util.ArrayList;

/**
 * Reply of /backoffice/getArticleList: the titles of the protocol articles.
 */
public class IXProtocolListResp {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String newRet;
        private Context context;

        public String getNewRet() {
            return newRet;
        }

        public Context getContext() {
            return context;
        }

        public static class Context {
            private ArrayList<Title> titleList;

            public ArrayList<Title> getTitleList() {
                return titleList;
            }
        }
    }

    /**
     * One article: the id that opens its detail, and its title.
     */
    public static class Title {
        private long id;
        private String title;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
