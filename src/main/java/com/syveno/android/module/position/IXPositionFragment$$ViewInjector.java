/*
 * Binds the seven views that IXPositionFragment uses: inject looks each one up by resource id in
 * the source, casts it and stores it in the matching fragment field, and reset sets the same seven
 * fields back to null.
 */
package com.syveno.android.module.position;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXPositionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.position.IXPositionFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent instead of returning null, and the quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.hold_tv, "field 'mHoldTv'");
    // The cast assumes the layout declares this id as a TextView; any other widget type throws
    // ClassCastException here.
    target.mHoldTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.hold_item_ll, "field 'mHoldItem'");
    target.mHoldItem = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.order_tv, "field 'mOrderTv'");
    target.mOrderTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.order_item_ll, "field 'mOrderItem'");
    target.mOrderItem = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.history_tv, "field 'mHistoryTv'");
    target.mHistoryTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.history_item_ll, "field 'mHistoryItem'");
    target.mHistoryItem = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.list_fl, "field 'mListFl'");
    target.mListFl = (android.widget.FrameLayout) view;
  }

  public static void reset(com.syveno.android.module.position.IXPositionFragment target) {
    // Nulling every field drops the fragment's references to the views.
    target.mHoldTv = null;
    target.mHoldItem = null;
    target.mOrderTv = null;
    target.mOrderItem = null;
    target.mHistoryTv = null;
    target.mHistoryItem = null;
    target.mListFl = null;
  }
}
