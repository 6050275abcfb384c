/*
 * Binds the change login password screen's views into the activity's fields. Taps on the back
 * area, the three password inputs, the forgot password text and the submit button go to the
 * activity's onClick with the tapped view. The back icon is bound but gets no listener. reset
 * clears all seven fields once the screen is done with them.
 */
package com.syveno.android.module.me;

import android.view.View;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXChangeLoginPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.me.IXChangeLoginPasswordActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the quoted text names the field in that
    // error message.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
    target.mBackIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
    target.mSettingBackLl = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.enter_old_password_et, "field 'mEnterOldPasswordEt' and method 'onClick'");
    // The cast must match the view type declared in the layout, or a ClassCastException is thrown
    // here.
    target.mEnterOldPasswordEt = (com.syveno.android.core.view.ClearEditText) view;
    // Tapping an input also reaches onClick, whose switch has no case for the input ids, so those
    // taps do nothing more there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forget_login_password_tv, "field 'mForgetLoginPasswordTv' and method 'onClick'");
    target.mForgetLoginPasswordTv = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.enter_new_password_et, "field 'mEnterNewPasswordEt' and method 'onClick'");
    target.mEnterNewPasswordEt = (com.syveno.android.core.view.ClearEditText) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.repeat_enter_new_password_et, "field 'mRepeatEnterNewPasswordEt' and method 'onClick'");
    target.mRepeatEnterNewPasswordEt = (com.syveno.android.core.view.ClearEditText) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The activity enables this button only while all three inputs hold text, so its listener
    // fires only then.
    view = finder.findRequiredView(source, R.id.change_password_btn, "field 'mChangePasswordBtn' and method 'onClick'");
    target.mChangePasswordBtn = (android.widget.Button) view;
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
  /**
   * Only nulls the field references; the listeners set in inject stay attached to the views.
   */
  public static void reset(com.syveno.android.module.me.IXChangeLoginPasswordActivity target) {
    target.mBackIv = null;
    target.mSettingBackLl = null;
    target.mEnterOldPasswordEt = null;
    target.mForgetLoginPasswordTv = null;
    target.mEnterNewPasswordEt = null;
    target.mRepeatEnterNewPasswordEt = null;
    target.mChangePasswordBtn = null;
  }
}
