/*
 * Binds the views of a symbol detail screen to fields of SymbolDetailActivity, and later releases
 * them. inject looks up each required view by id in the given source through the ButterKnife
 * finder and casts it into the matching field. reset sets every one of those fields back to null.
 */
package com.syveno.android.module.detail;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class SymbolDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.detail.SymbolDetailActivity target, Object source) {
    View view;
    // One tab host view is stored in both mTabHost and tabhost, so the description string names
    // both fields and a missing view reports each of them.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost' and field 'tabhost'");
    target.mTabHost = (FragmentTabHost) view;
    target.tabhost = (FragmentTabHost) view;
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.real_time_price_tv, "field 'tvNewestPrice'");
    target.tvNewestPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv1, "field 'tvUpDownPercent'");
    target.tvUpDownPercent = (TextView) view;
    view = finder.findRequiredView(source, R.id.change_percent_tv2, "field 'tvUpDownNumber'");
    target.tvUpDownNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_code_tv, "field 'tvCata'");
    target.tvCata = (TextView) view;
    view = finder.findRequiredView(source, R.id.trade_status_tv, "field 'tvSymbolLabel'");
    target.tvSymbolLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_time_tv, "field 'tvDateTime'");
    target.tvDateTime = (TextView) view;
  }

  /**
   * Clears every field that inject set, including both tab host fields, so the activity keeps no
   * view references after this call.
   */
  public static void reset(com.syveno.android.module.detail.SymbolDetailActivity target) {
    target.mTabHost = null;
    target.tabhost = null;
    target.tabcontent = null;
    target.tvNewestPrice = null;
    target.tvUpDownPercent = null;
    target.tvUpDownNumber = null;
    target.tvName = null;
    target.tvCata = null;
    target.tvSymbolLabel = null;
    target.tvDateTime = null;
  }
}
