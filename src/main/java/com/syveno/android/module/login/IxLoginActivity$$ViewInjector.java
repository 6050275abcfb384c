/*
 * Binds the login screen's views into an IxLoginActivity and hooks its clicks. inject looks up
 * each view by id in source through the ButterKnife finder. It stores five of them in the
 * activity's fields and sends clicks from five views to the single selectTab method. reset clears
 * the same five fields.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class IxLoginActivity$$ViewInjector {
  /**
   * Assigns each field before the listeners are attached. The third argument to findRequiredView
   * names the binding, so a missing view can be reported by field or method.
   */
  public static void inject(ButterKnife.Finder finder, final IxLoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_et, "field 'mPhoneNumberEt'");
    target.mPhoneNumberEt = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.password_login_et, "field 'mPasswordLoginEt'");
    target.mPasswordLoginEt = (ClearEditText) view;
    // The login button gets both a field and a click listener, so the same view variable is cast
    // and then given its listener.
    view = finder.findRequiredView(source, R.id.login_bt, "field 'mLoginBt' and method 'selectTab'");
    target.mLoginBt = (Button) view;
    // Passes the clicked view itself, so selectTab can tell the senders apart by their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.remember_password_rl, "field 'mRememberPassword' and method 'selectTab'");
    target.mRememberPassword = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.remember_password_iv, "field 'mcheckedIV'");
    target.mcheckedIV = (ImageView) view;
    // This view and the two after it are bound only for clicks and get no field.
    view = finder.findRequiredView(source, R.id.regist_account_et1, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_problem_et, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contact_us_tv, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.selectTab(p0);
        }
      });
  }

  /**
   * Only the five fields are set back to null; the click listeners stay on their views.
   */
  public static void reset(IxLoginActivity target) {
    target.mPhoneNumberEt = null;
    target.mPasswordLoginEt = null;
    target.mLoginBt = null;
    target.mRememberPassword = null;
    target.mcheckedIV = null;
  }
}
