/*
 * Binds the pull-to-refresh list and the empty-state layout of an IXNewsFragment, and makes the
 * empty-state layout call onNoNewsClick when tapped. reset nulls both fields but leaves the
 * listener attached to the view.
 */
package com.syveno.android.module.news;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.R;

public class IXNewsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXNewsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ix_news_listview, "field 'mNewsListView'");
    target.mNewsListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.rel_no_news, "field 'relNoNews' and method 'onNoNewsClick'");
    target.relNoNews = (RelativeLayout) view;
    // The listener ignores the clicked view and calls target.onNoNewsClick each time.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onNoNewsClick();
        }
      });
  }

  public static void reset(IXNewsFragment target) {
    target.mNewsListView = null;
    target.relNoNews = null;
  }
}
