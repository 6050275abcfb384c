/*
 * Binds the view fields of a MainFragment to the views in its layout and routes their clicks back
 * to it. `inject` looks up each view by resource id through the ButterKnife `Finder`, casts it to
 * the field's declared type and stores it on the target. For nine of the views it also attaches a
 * click listener that passes the tapped view to `MainFragment.selectTab`. `reset` clears every
 * field that `inject` set, so `inject` must run before any of those fields is read and `reset`
 * only after they are no longer needed.
 */
package com.syveno.android.module.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.CircleImageView;

public class MainFragment$$ViewInjector {
  /**
   * Each lookup is independent, so the order of the pairs does not matter. A required view that is
   * absent makes `findRequiredView` fail, and the quoted text names the field in that failure. A
   * layout view of a different class than the field fails at the cast on the next line.
   */
  public static void inject(ButterKnife.Finder finder, final MainFragment target, Object source) {
    // A single local is reused for every lookup. Each pair of lines must therefore read it before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_account_type_tv, "field 'titleAccountTypeTv'");
    target.titleAccountTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_market_tv, "field 'mTabMarketTv'");
    target.mTabMarketTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_market_iv, "field 'mTabMarketIv'");
    target.mTabMarketIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.choice_iv, "field 'mChoiceIv'");
    target.mChoiceIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_position_iv, "field 'mTabPositionIv'");
    target.mTabPositionIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_position_tv, "field 'mTabPositionTv'");
    target.mTabPositionTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_zichan_iv, "field 'mTabZichanIv'");
    target.mTabZichanIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_zichan_tv, "field 'mTabZichanTv'");
    target.mTabZichanTv = (TextView) view;
    // This view is both stored in a field and made clickable, so its description names the field
    // and the handler.
    view = finder.findRequiredView(source, R.id.serach_ll, "field 'mSerachLl' and method 'selectTab'");
    target.mSerachLl = (LinearLayout) view;
    // The clicked view is handed over unchanged because `selectTab` decides what to do by
    // switching on `view.getId()`. `target` is declared final so that this anonymous listener can
    // capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_news_iv, "field 'mTabNewsIv'");
    target.mTabNewsIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_news_tv, "field 'mTabNewsTv'");
    target.mTabNewsTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_web_iv, "field 'mTabWebIv'");
    target.mTabWebIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_web_tv, "field 'mTabWebTv'");
    target.mTabWebTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_index_iv, "field 'mTabIndexIv'");
    target.mTabIndexIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tab_index_tv, "field 'mTabIndexTv'");
    target.mTabIndexTv = (TextView) view;
    // The title centre area shares the same `selectTab` handler as the tabs. `selectTab` opens the
    // title pop-up window for this id.
    view = finder.findRequiredView(source, R.id.ix_title_center_ll, "field 'mTitleCenterLl' and method 'selectTab'");
    target.mTitleCenterLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (RelativeLayout) view;
    // The six tab containers all forward to `selectTab`. Each id maps to its own `TabIndicator`
    // case there.
    view = finder.findRequiredView(source, R.id.tab_index_ll, "field 'mTabIndexLl' and method 'selectTab'");
    target.mTabIndexLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_market_ll, "field 'mTabMarketLl' and method 'selectTab'");
    target.mTabMarketLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_position_ll, "field 'mTabPositionLl' and method 'selectTab'");
    target.mTabPositionLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_news_ll, "field 'mTabNewsLl' and method 'selectTab'");
    target.mTabNewsLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_zichan_ll, "field 'mTabZichanLl' and method 'selectTab'");
    target.mTabZichanLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_web_ll, "field 'mTabWebLl' and method 'selectTab'");
    target.mTabWebLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    // The refresh, back and three-point views are only stored, not made clickable here. They are
    // shown or hidden from `MainFragment`.
    view = finder.findRequiredView(source, R.id.refresh_ll, "field 'mRefreshLl'");
    target.mRefreshLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.title_back_ll, "field 'mTitleBackLl'");
    target.mTitleBackLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.three_point_iv, "field 'mThreePointIv'");
    target.mThreePointIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ix_title_tv, "field 'title'");
    target.title = (TextView) view;
    // Unlike the other clickable views this one is a `RelativeLayout`. The field type must match,
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.open_slide_rl, "field 'openSlideRl' and method 'selectTab'");
    target.openSlideRl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.selectTab(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_container, "field 'mTabContainer'");
    target.mTabContainer = (FrameLayout) view;
    // The avatar view is cast to the app's own `CircleImageView`, so the layout must declare that
    // class for this id.
    view = finder.findRequiredView(source, R.id.circle_imageview, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) view;
  }

  /**
   * Clears the same 30 fields that `inject` assigns, and only those. Listeners already set on the
   * views are left attached. A field added to `inject` must also be cleared here, or the fragment
   * keeps a reference to that view.
   */
  public static void reset(MainFragment target) {
    target.titleAccountTypeTv = null;
    target.mTabMarketTv = null;
    target.mTabMarketIv = null;
    target.mChoiceIv = null;
    target.mTabPositionIv = null;
    target.mTabPositionTv = null;
    target.mTabZichanIv = null;
    target.mTabZichanTv = null;
    target.mSerachLl = null;
    target.mTabNewsIv = null;
    target.mTabNewsTv = null;
    target.mTabWebIv = null;
    target.mTabWebTv = null;
    target.mTabIndexIv = null;
    target.mTabIndexTv = null;
    target.mTitleCenterLl = null;
    target.mTitleBar = null;
    target.mTabIndexLl = null;
    target.mTabMarketLl = null;
    target.mTabPositionLl = null;
    target.mTabNewsLl = null;
    target.mTabZichanLl = null;
    target.mTabWebLl = null;
    target.mRefreshLl = null;
    target.mTitleBackLl = null;
    target.mThreePointIv = null;
    target.title = null;
    target.openSlideRl = null;
    target.mTabContainer = null;
    target.circleImageView = null;
  }
}
