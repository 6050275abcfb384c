/*
 * Connects the fragment's landscape button to its click handler. inject looks up the required
 * btn_land view in source and forwards each click to target.btnclick; reset does nothing.
 */
package com.syveno.android.module.kayline.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class KLineFragment$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final KLineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_land, "method 'btnclick'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.btnclick(p0);
          }
        });
  }

  public static void reset(KLineFragment target) {
  }
}
