/*
 * Binds eight views of an IXNewsDetaliActivity's layout to its fields by id, and clears them
 * again. inject fetches each required view from source through the ButterKnife finder and casts it
 * to the field type: text views for title, time, source and subject, an image view, and a WebView
 * for the article body. reset sets the same eight fields to null.
 */
package com.syveno.android.module.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXNewsDetaliActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXNewsDetaliActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_back_ll, "field 'mNewsBackll'");
    target.mNewsBackll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.news_dot_ll, "field 'mNewsDotll'");
    target.mNewsDotll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.detail_news_title_tv, "field 'mDetailNewsTitleTv'");
    target.mDetailNewsTitleTv = (TextView) view;
    // This field keeps its underscore name, and the message string quotes it as written.
    view = finder.findRequiredView(source, R.id.detail_news_time_tv, "field 'detail_news_time_tv'");
    target.detail_news_time_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_come_from_tv, "field 'mNewsComeFromTv'");
    target.mNewsComeFromTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_object_tv, "field 'mNewsObjectTv'");
    target.mNewsObjectTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.detail_news_pic_iv, "field 'mDetailNewsPicIv'");
    target.mDetailNewsPicIv = (ImageView) view;
    // The id says tv but is cast to WebView, so the layout must declare a WebView under
    // detail_news_content_tv or this cast fails.
    view = finder.findRequiredView(source, R.id.detail_news_content_tv, "field 'mDetailNewsContentTv'");
    target.mDetailNewsContentTv = (WebView) view;
  }

  /**
   * Clears exactly the eight fields inject assigned.
   */
  public static void reset(IXNewsDetaliActivity target) {
    target.mNewsBackll = null;
    target.mNewsDotll = null;
    target.mDetailNewsTitleTv = null;
    target.detail_news_time_tv = null;
    target.mNewsComeFromTv = null;
    target.mNewsObjectTv = null;
    target.mDetailNewsPicIv = null;
    target.mDetailNewsContentTv = null;
  }
}
