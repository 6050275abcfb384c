/*
 * Holds the reply as a chain of nested types. Reading the article means calling getResult,
 * getContext, getContentView and getContent in turn, and any link can be null when the server
 * leaves it out. newRet sits on Result beside the chain.
 */
package com.syveno.android.core.bean;

/**
 * Reply of /backoffice/getArticleDetail: the article as HTML in result.context.contentView.content.
 */
public class IXProtocolDetailResp {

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
            private ContentView contentView;

            public ContentView getContentView() {
                return contentView;
            }

            public static class ContentView {
                private String content;

                /**
                 * The HTML text as received, not escaped or checked here.
                 */
                public String getContent() {
                    return content;
                }
            }
        }
    }
}
