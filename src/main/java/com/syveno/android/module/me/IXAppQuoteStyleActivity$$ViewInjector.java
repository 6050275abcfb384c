/*
 * Binds the quote style screen's views from a view source into the activity's fields. Taps on both
 * style rows and on the back area go to the activity's onClick, which gets the tapped view so it
 * can switch on its id. reset clears the same five fields, so it belongs after the views are no
 * longer used.
 */
package com.syveno.android.module.me;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXAppQuoteStyleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.me.IXAppQuoteStyleActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.ordinary_style_iv, "field 'mOrdinaryStyleIv'");
    target.mOrdinaryStyleIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.ordinary_style_rl, "field 'mOrdinaryStyleRl' and method 'onClick'");
    target.mOrdinaryStyleRl = (android.widget.RelativeLayout) view;
    // Each clickable view below gets a listener of this same shape; only the view it is attached
    // to changes.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fast_style_iv, "field 'mFastStyleIv'");
    target.mFastStyleIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.fast_style_rl, "field 'mFastStyleRl' and method 'onClick'");
    target.mFastStyleRl = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mBackLl' and method 'onClick'");
    target.mBackLl = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  public static void reset(com.syveno.android.module.me.IXAppQuoteStyleActivity target) {
    target.mOrdinaryStyleIv = null;
    target.mOrdinaryStyleRl = null;
    target.mFastStyleIv = null;
    target.mFastStyleRl = null;
    target.mBackLl = null;
  }
}
