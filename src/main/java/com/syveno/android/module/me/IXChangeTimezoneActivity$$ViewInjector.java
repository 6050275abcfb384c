/*
 * Binds the time zone screen's header area and list into the activity's fields. Only the header
 * gets a click listener, which forwards the tapped view to onClick; the activity wires list taps
 * itself. reset clears both fields.
 */
package com.syveno.android.module.me;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXChangeTimezoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.me.IXChangeTimezoneActivity target, Object source) {
    View view;
    // Throws if timezone_ll is absent from the source.
    view = finder.findRequiredView(source, R.id.timezone_ll, "field 'mTimezoneLl' and method 'onClick'");
    target.mTimezoneLl = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_change_timezone, "field 'mLvChangeTimezone'");
    target.mLvChangeTimezone = (android.widget.ListView) view;
  }
  public static void reset(com.syveno.android.module.me.IXChangeTimezoneActivity target) {
    target.mTimezoneLl = null;
    target.mLvChangeTimezone = null;
  }
}
