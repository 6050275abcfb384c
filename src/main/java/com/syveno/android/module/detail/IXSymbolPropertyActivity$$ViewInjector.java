/*
 * Fills three view fields of IXSymbolPropertyActivity from a view source: the margin container,
 * the trading-time container and the trading-time title. It also routes clicks on the cancel
 * button to target.onCancel. reset nulls those three fields but leaves the click listener attached
 * to the button view.
 */
package com.syveno.android.module.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXSymbolPropertyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IXSymbolPropertyActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in the source. The quoted text names the
    // member in the resulting error.
    view = finder.findRequiredView(source, R.id.margin_ll, "field 'marginLin'");
    target.marginLin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.trade_time_ll, "field 'tradeTimeLin'");
    target.tradeTimeLin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.trade_time_title_tv, "field 'tradeTimeTitleTv'");
    target.tradeTimeTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onCancel'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onCancel();
        }
      });
  }

  public static void reset(IXSymbolPropertyActivity target) {
    target.marginLin = null;
    target.tradeTimeLin = null;
    target.tradeTimeTitleTv = null;
  }
}
