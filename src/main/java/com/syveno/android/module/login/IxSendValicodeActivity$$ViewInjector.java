/*
 * Binds IxSendValicodeActivity. inject looks up eight required views by id and keeps five of them
 * in the activity's fields. It attaches click listeners that call resendVerifiCode, onClick or
 * selectTab. reset clears the five fields.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class IxSendValicodeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.syveno.android.module.login.IxSendValicodeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv'");
    target.mPhoneTv = (TextView) view;
    // The mobile_number_et view serves as the verification-code input and is held as a
    // ClearEditText.
    view = finder.findRequiredView(source, R.id.mobile_number_et, "field 'mVerifiCodeCet'");
    target.mVerifiCodeCet = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.resend_tv, "field 'mResendTv' and method 'resendVerifiCode'");
    target.mResendTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is dropped here because resendVerifiCode takes no argument.
          target.resendVerifiCode();
        }
      });
    view = finder.findRequiredView(source, R.id.regist_type_tv, "field 'registTypeTv'");
    target.registTypeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.send_verify_code_tv, "field 'sendVerifyCodeTv' and method 'onClick'");
    target.sendVerifyCodeTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // onClick also takes no parameter, so the passed view is ignored.
          target.onClick();
        }
      });
    // Back, cancel and register share this one handler, and selectTab tells them apart by the id
    // of the view it is passed. None of the three is stored in a field.
    view = finder.findRequiredView(source, R.id.regist_bt, "method 'selectTab'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.regist_cancle_tv, "method 'selectTab'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.selectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'selectTab'");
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
  /**
   * Only the five stored fields are cleared; the listener-only views were never assigned to
   * fields.
   */
  public static void reset(com.syveno.android.module.login.IxSendValicodeActivity target) {
    target.mPhoneTv = null;
    target.mVerifiCodeCet = null;
    target.mResendTv = null;
    target.registTypeTv = null;
    target.sendVerifyCodeTv = null;
  }
}
