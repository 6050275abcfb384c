/*
 * Binds the views of IXHistoryFragment for ButterKnife. inject finds the history list and the
 * empty-state layout by id in the source, then casts them onto the fragment's fields. reset sets
 * both fields back to null.
 */
package com.syveno.android.module.position;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.position.IXHistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ix_history_listview, "field 'mIxHistoryListView'");
    target.mIxHistoryListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.history_nothing, "field 'mHistoryNothing'");
    target.mHistoryNothing = (LinearLayout) view;
  }

  public static void reset(com.syveno.android.module.position.IXHistoryFragment target) {
    target.mIxHistoryListView = null;
    target.mHistoryNothing = null;
  }
}
