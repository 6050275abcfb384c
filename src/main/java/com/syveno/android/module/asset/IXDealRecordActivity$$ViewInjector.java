/*
 * Connects IXDealRecordActivity to its layout. inject finds the pull-to-refresh record list and
 * the no-record panel by id and stores them. Taps on that panel call noRecordClick and taps on the
 * back area call onBack; reset nulls both stored views.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class IXDealRecordActivity$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final IXDealRecordActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is missing from the layout.
    view = finder.findRequiredView(source, R.id.deal_record_lv, "field 'mDealRecordListView'");
    target.mDealRecordListView = (PullToRefreshListView)view;
    view = finder.findRequiredView(source, R.id.rel_no_record, "field 'relNoRecord' and method 'noRecordClick'");
    target.relNoRecord = (RelativeLayout)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.noRecordClick();
        }
      });
    view = finder.findRequiredView(source, R.id.deal_back_ll, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onBack();
        }
      });
  }

  public static void reset(IXDealRecordActivity target) {
    target.mDealRecordListView = null;
    target.relNoRecord = null;
  }
}
