package com.syveno.android.module.news.bean;

import java.util.ArrayList;

/**
 * Reply of /queryMsg/query: one page of news.
 */
public class IXNewsListResp {

    private ArrayList<NewsBean> data;

    public ArrayList<NewsBean> getData() {
        return data;
    }
}
