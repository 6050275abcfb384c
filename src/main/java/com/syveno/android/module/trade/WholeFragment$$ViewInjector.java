/*
 * Binds WholeFragment's viewpager and indicator fields to the main_vp and indicator views found in
 * source, and reset sets both back to null.
 */
package com.syveno.android.module.trade;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.viewpagerindicator.TabPageIndicator;

public class WholeFragment$$ViewInjector {
  /**
   * The quoted field name is the description findRequiredView reports when a view is missing.
   */
  public static void inject(ButterKnife.Finder finder, final WholeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_vp, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (TabPageIndicator) view;
  }

  public static void reset(WholeFragment target) {
    target.viewpager = null;
    target.indicator = null;
  }
}
