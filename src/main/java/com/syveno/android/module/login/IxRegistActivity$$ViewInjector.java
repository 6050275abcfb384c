/*
 * Wires up IxRegistActivity's views. inject looks up three required views by id, stores two of
 * them in the activity's button fields and routes clicks on all three to selectTab. reset clears
 * the two stored fields again.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IxRegistActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.login.IxRegistActivity target, Object source) {
    View view;
    // findRequiredView stops injection with this description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, 2131690651, "field 'mLoginBt' and method 'selectTab'");
    target.mLoginBt = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, 2131690652, "field 'loginEmailRegistBtn' and method 'selectTab'");
    target.loginEmailRegistBtn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
    // This view only gets a click listener and is kept in no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131690416, "method 'selectTab'");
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
  public static void reset(com.syveno.android.module.login.IxRegistActivity target) {
    target.mLoginBt = null;
    target.loginEmailRegistBtn = null;
  }
}
