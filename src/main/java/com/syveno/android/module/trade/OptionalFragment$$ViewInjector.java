/*
 * Binds OptionalFragment's views once its layout exists. inject looks up each required view by id
 * in source through the ButterKnife finder, casts it into the matching fragment field, and routes
 * clicks on the whole-list tab to selectTab. reset nulls the same five fields, so the fragment
 * keeps no view references after teardown.
 */
package com.syveno.android.module.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class OptionalFragment$$ViewInjector {
  // Each lookup passes a label naming the field, plus the method for the tab, so a missing id is
  // reported against that member. The casts assume the layout uses exactly these widget types.
  public static void inject(ButterKnife.Finder finder, final OptionalFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_product_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.head_ll, "field 'headll'");
    target.headll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.optionl_whole_rl, "field 'mOptionlWholeRl' and method 'selectTab'");
    target.mOptionlWholeRl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.option_none, "field 'mOptionNothing'");
    target.mOptionNothing = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.add_optinal_tv, "field 'mAddOptionTv'");
    target.mAddOptionTv = (TextView) view;
  }

  public static void reset(OptionalFragment target) {
    target.mRecyclerView = null;
    target.headll = null;
    target.mOptionlWholeRl = null;
    target.mOptionNothing = null;
    target.mAddOptionTv = null;
  }
}
