/*
 * Binds the password-reset screen's views onto IXFindPasswdConfirmActivity. inject stores the two
 * password fields on the target and sends clicks on the submit, cancel and back views to its one
 * selectTab handler. reset clears the fields again. Every lookup uses findRequiredView, so each id
 * must exist in the layout given as source.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXFindPasswdConfirmActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXFindPasswdConfirmActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
        target.mConfirmPasswordEt = (EditText) view;
        view = finder.findRequiredView(source, R.id.password_et, "field 'mPasswordEt'");
        target.mPasswordEt = (EditText) view;
        // The three listeners share one handler, and selectTab tells them apart by view id, so
        // these ids must match its switch cases.
        view = finder.findRequiredView(source, R.id.regist_bt, "method 'selectTab'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.selectTab(view);
            }
        });
        view = finder.findRequiredView(source, R.id.regist_cancle_tv, "method 'selectTab'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.selectTab(view);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'selectTab'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.selectTab(view);
            }
        });
    }

    /**
     * Only the field references are nulled; the click listeners stay on the views.
     */
    public static void reset(IXFindPasswdConfirmActivity target) {
        target.mConfirmPasswordEt = null;
        target.mPasswordEt = null;
    }
}
