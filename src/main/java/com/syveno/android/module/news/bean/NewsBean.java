package com.syveno.android.module.news.bean;

import java.io.Serializable;

/**
 * One news item. Passed in Intents, so it is Serializable. createtime is "yyyy-MM-dd HH:mm..."
 * and content is HTML.
 */
public class NewsBean implements Serializable {

    private String title;
    private String description;
    private String createtime;
    private String titleImg;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public String getContent() {
        return content;
    }
}
