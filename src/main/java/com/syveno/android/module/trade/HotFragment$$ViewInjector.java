/*
 * Binds HotFragment's list, tab area and header views by id, and routes clicks on the tab area to
 * selectTab. reset drops those references again.
 */
package com.syveno.android.module.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class HotFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted description names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.lv_product_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.optionl_whole_rl, "field 'mHotWholeRl' and method 'selectTab'");
    target.mHotWholeRl = (RelativeLayout) view;
    // Forwards the clicked view to selectTab, which switches on its id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.selectTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_ll, "field 'headll'");
    target.headll = (LinearLayout) view;
  }

  /**
   * Clears all three bound fields so the views can be released once the fragment's view is gone.
   */
  public static void reset(HotFragment target) {
    target.mRecyclerView = null;
    target.mHotWholeRl = null;
    target.headll = null;
  }
}
