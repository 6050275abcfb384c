/*
 * Binds the views of an IXInfoFragment's layout to its fields and clears them again. inject looks
 * up each required view by id in source through the ButterKnife finder and casts it to the field's
 * type. reset sets the same seven fields back to null.
 */
package com.syveno.android.module.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXInfoFragment target, Object source) {
    View view;
    // The quoted text names the target field, so a failed lookup of this id can say which field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.news_tv, "field 'mNewsTv'");
    target.mNewsTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_item_ll, "field 'mNewsItem'");
    target.mNewsItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'mCommentTv'");
    target.mCommentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_item_ll, "field 'mCommentItem'");
    target.mCommentItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.live_tv, "field 'mLiveTv'");
    target.mLiveTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.live_item_ll, "field 'mLiveItem'");
    target.mLiveItem = (LinearLayout) view;
    // news_list_fl is the container that IXInfoFragment adds its tab fragments into.
    view = finder.findRequiredView(source, R.id.news_list_fl, "field 'mNewsLl'");
    target.mNewsLl = (FrameLayout) view;
  }

  /**
   * Clears exactly the fields inject set, so the fragment keeps no view references once this runs.
   */
  public static void reset(IXInfoFragment target) {
    target.mNewsTv = null;
    target.mNewsItem = null;
    target.mCommentTv = null;
    target.mCommentItem = null;
    target.mLiveTv = null;
    target.mLiveItem = null;
    target.mNewsLl = null;
  }
}
