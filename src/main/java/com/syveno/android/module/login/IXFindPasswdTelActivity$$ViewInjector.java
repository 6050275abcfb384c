/*
 * Binds the phone-recovery screen's views onto IXFindPasswdTelActivity. The phone input, the
 * country name view and the country code view become fields. Clicks on the country name, cancel,
 * submit and back views all go to selectTab, and reset nulls the three fields. Each lookup is
 * required, so every id must be in the layout.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXFindPasswdTelActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXFindPasswdTelActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mobile_number_et, "field 'mMobileNumberEt'");
        target.mMobileNumberEt = (EditText) view;
        // The country name view is both a field and a click source, so one lookup fills the field
        // and attaches the listener.
        view = finder.findRequiredView(source, R.id.idcard_tv, "field 'countryTv' and method 'selectTab'");
        target.countryTv = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.selectTab(view);
            }
        });
        // The country code view is only stored as a field and gets no click listener.
        target.countryNumberTv = (TextView) finder.findRequiredView(source, R.id.country_number_tv, "field 'countryNumberTv'");
        view = finder.findRequiredView(source, R.id.regist_cancle_tv, "method 'selectTab'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.selectTab(view);
            }
        });
        view = finder.findRequiredView(source, R.id.commit_btn, "method 'selectTab'");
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

    public static void reset(IXFindPasswdTelActivity target) {
        target.mMobileNumberEt = null;
        target.countryTv = null;
        target.countryNumberTv = null;
    }
}
