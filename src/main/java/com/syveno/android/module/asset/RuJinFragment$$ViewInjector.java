/*
 * Binds RuJinFragment's list, its empty-state layout and its message text by id, casting each view
 * to the field's type. findRequiredView fails, naming the field, when an id is missing from
 * source. reset sets the three references back to null.
 */
package com.syveno.android.module.asset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class RuJinFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.asset.RuJinFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gloden_detail_lv, "field 'mGlodenDetailListView'");
    target.mGlodenDetailListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.search_nothing_ll, "field 'mSearchNothingLl'");
    target.mSearchNothingLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_tv, "field 'mSearchTv'");
    target.mSearchTv = (TextView) view;
  }
  public static void reset(com.syveno.android.module.asset.RuJinFragment target) {
    target.mGlodenDetailListView = null;
    target.mSearchNothingLl = null;
    target.mSearchTv = null;
  }
}
