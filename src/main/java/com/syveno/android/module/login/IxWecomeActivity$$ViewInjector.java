/*
 * Attaches click listeners to two required views of IxWecomeActivity by id, and each listener
 * calls selectTab with the clicked view. No view is kept in a field, so reset has nothing to
 * clear.
 */
package com.syveno.android.module.login;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IxWecomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.login.IxWecomeActivity target, Object source) {
    View view;
    // Injection stops here with this description if the layout has no view with this id.
    view = finder.findRequiredView(source, 2131690663, "method 'selectTab'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, 2131690664, "method 'selectTab'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
  }
  public static void reset(com.syveno.android.module.login.IxWecomeActivity target) {
  }
}
