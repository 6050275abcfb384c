/*
 * Binds IxConfirmPasswordActivity to its layout. inject looks up seven views by id and stores them
 * in the activity's fields. It also sends clicks on three controls to the activity's selectTab
 * method. reset sets those same seven fields back to null.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IxConfirmPasswordActivity$$ViewInjector {
  /**
   * If an id is missing from source, findRequiredView fails and its error includes the quoted
   * description. Each cast assumes the view class the layout uses for that id, so changing a
   * view's type in the layout breaks here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final IxConfirmPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.password_et, "field 'mPasswordEt'");
    target.mPasswordEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.rootview = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv'");
    target.mPhoneTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_by_whitch_type_tv, "field 'loginByWhitchTypeTv'");
    target.loginByWhitchTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.regist_set_password_hint_tv, "field 'registSetPasswordHintTv'");
    target.registSetPasswordHintTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.regist_confirmPassword_phone_ll, "field 'registConfirmPasswordPhoneLl'");
    target.registConfirmPasswordPhoneLl = (LinearLayout) view;
    // The register button, the cancel text and the back row all call the same selectTab method,
    // which tells them apart by v.getId().
    view = finder.findRequiredView(source, R.id.regist_bt, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.selectTab(v);
        }
      });
    view = finder.findRequiredView(source, R.id.regist_cancle_tv, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.selectTab(v);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'selectTab'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.selectTab(v);
        }
      });
  }

  /**
   * Only the seven view fields are cleared. The click listeners set in inject stay attached to
   * their views.
   */
  public static void reset(IxConfirmPasswordActivity target) {
    target.mConfirmPasswordEt = null;
    target.mPasswordEt = null;
    target.rootview = null;
    target.mPhoneTv = null;
    target.loginByWhitchTypeTv = null;
    target.registSetPasswordHintTv = null;
    target.registConfirmPasswordPhoneLl = null;
  }
}
