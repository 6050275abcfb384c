/*
 * Binds the three views that ChuJinFragment reads, looking each up by id in the source and casting
 * it to the field's type. reset clears the same three fields.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class ChuJinFragment$$ViewInjector {
  /**
   * ButterKnife's findRequiredView fails with the given field description when the id is absent
   * from the source.
   */
  public static void inject(ButterKnife.Finder finder, final ChuJinFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gloden_detail_lv, "field 'mGlodenDetailListView'");
    target.mGlodenDetailListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.search_nothing_ll, "field 'mSearchNothingLl'");
    target.mSearchNothingLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_tv, "field 'mSearchTv'");
    target.mSearchTv = (TextView) view;
  }

  /**
   * Sets the bound fields back to null so the fragment no longer holds its views.
   */
  public static void reset(ChuJinFragment target) {
    target.mGlodenDetailListView = null;
    target.mSearchNothingLl = null;
    target.mSearchTv = null;
  }
}
