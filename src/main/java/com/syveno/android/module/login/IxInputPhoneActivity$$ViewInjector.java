/*
 * Binds the phone registration screen's views into an IxInputPhoneActivity and routes its clicks.
 * Six views are stored in fields. The register button and the back layout only get a click
 * listener, because the activity keeps no field for them. Every listener forwards to
 * target.selectTab, which branches on the view id, so a new clickable id also needs a case there.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IxInputPhoneActivity$$ViewInjector {
    /**
     * If an id is missing from the layout, findRequiredView fails with the quoted description,
     * which names the field or method that needed the view.
     */
    public static void inject(ButterKnife.Finder finder, final IxInputPhoneActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.regist_cancle_tv, "field 'mRegistCancleTv' and method 'selectTab'");
        target.mRegistCancleTv = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.selectTab(p0);
                    }
                }
        );
        // The number field and the three text views are stored without listeners; the activity
        // reads or sets them directly.
        view = finder.findRequiredView(source, R.id.mobile_number_et, "field 'mMobileNumberEt'");
        target.mMobileNumberEt = (EditText) view;
        view = finder.findRequiredView(source, R.id.country_rl, "field 'mCountryRl' and method 'selectTab'");
        target.mCountryRl = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.selectTab(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.country_number_tv, "field 'countryNumberTv'");
        target.countryNumberTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.country_tv, "field 'countryTv'");
        target.countryTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.user_protocol_tv, "field 'userProtocolTv'");
        target.userProtocolTv = (TextView) view;
        // This view is looked up only to attach the listener and is not kept after this method.
        view = finder.findRequiredView(source, R.id.regist_bt, "method 'selectTab'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.selectTab(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.setting_back_ll, "method 'selectTab'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.selectTab(p0);
                    }
                }
        );
    }

    /**
     * The register button and the back layout were never stored, so only the six bound fields are
     * cleared.
     */
    public static void reset(IxInputPhoneActivity target) {
        target.mRegistCancleTv = null;
        target.mMobileNumberEt = null;
        target.mCountryRl = null;
        target.countryNumberTv = null;
        target.countryTv = null;
        target.userProtocolTv = null;
    }
}
