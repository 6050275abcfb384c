/*
 * Binds the find-password verification screen to IxFindPasswdVerifyActivity. inject casts the code
 * input, the resend label and two subtitle labels into fields and wires click listeners. resend_tv
 * calls resendVerifiCode with no argument, while regist_bt, regist_cancle_tv and setting_back_ll
 * each pass the clicked view to selectTab, which branches on its id. reset nulls only the four
 * fields, since the three selectTab views have no field.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class IxFindPasswdVerifyActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IxFindPasswdVerifyActivity target, Object source) {
        View view;
        // The code input uses the id mobile_number_et even though it holds the verification code.
        // The layout must define every id looked up here, or findRequiredView fails.
        view = finder.findRequiredView(source, R.id.mobile_number_et, "field 'mVerifiCodeCet'");
        target.mVerifiCodeCet = (ClearEditText) view;
        view = finder.findRequiredView(source, R.id.resend_tv, "field 'mResendTv' and method 'resendVerifiCode'");
        target.mResendTv = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.resendVerifiCode();
                    }
                });
        view = finder.findRequiredView(source, R.id.textView, "field 'tvSubtitle'");
        target.tvSubtitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.find_passwd_type, "field 'findPasswdType'");
        target.findPasswdType = (TextView) view;
        // These three views are looked up only to attach a listener, so no field is stored for
        // them.
        view = finder.findRequiredView(source, R.id.regist_bt, "method 'selectTab'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.selectTab(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.regist_cancle_tv, "method 'selectTab'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.selectTab(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'selectTab'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.selectTab(p0);
                    }
                });
    }

    public static void reset(IxFindPasswdVerifyActivity target) {
        target.mVerifiCodeCet = null;
        target.mResendTv = null;
        target.tvSubtitle = null;
        target.findPasswdType = null;
    }
}
