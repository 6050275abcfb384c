/*
 * Binds the fragment's two view fields to views found by id in the given source, casting each to
 * its field type, and reset sets both back to null so the fragment stops holding them.
 */
package com.syveno.android.module.position;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXOrderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.position.IXOrderFragment target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is absent, and the quoted field name is
    // used to describe which binding failed.
    view = finder.findRequiredView(source, R.id.lv_order_list, "field 'mOrderRecycleList'");
    target.mOrderRecycleList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.order_nothing, "field 'mOrderNothing'");
    target.mOrderNothing = (LinearLayout) view;
  }

  public static void reset(com.syveno.android.module.position.IXOrderFragment target) {
    target.mOrderRecycleList = null;
    target.mOrderNothing = null;
  }
}
