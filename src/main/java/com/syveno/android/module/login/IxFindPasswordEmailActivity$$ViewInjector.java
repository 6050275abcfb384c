/*
 * Binds the email recovery screen to IxFindPasswordEmailActivity. inject looks up the back icon,
 * back row, cancel label, commit button and email input by id and casts each into its field. The
 * first four also get a listener that passes the clicked view to target.onClick, which dispatches
 * on the id, while the input gets only a field. reset clears all five fields.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class IxFindPasswordEmailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IxFindPasswordEmailActivity target, Object source) {
        View view;
        // Each findRequiredView call fails with its description string when the id is missing from
        // source, so the layout must hold all five ids.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'settingBackLl' and method 'onClick'");
        target.settingBackLl = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.regist_cancle_tv, "field 'registCancleTv' and method 'onClick'");
        target.registCancleTv = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
        target.commitBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The email input reuses the id mobile_number_et, the same id the verification screen uses
        // for its code input.
        view = finder.findRequiredView(source, R.id.mobile_number_et, "field 'mobileNumberEt'");
        target.mobileNumberEt = (ClearEditText) view;
    }

    public static void reset(IxFindPasswordEmailActivity target) {
        target.backIv = null;
        target.settingBackLl = null;
        target.registCancleTv = null;
        target.commitBtn = null;
        target.mobileNumberEt = null;
    }
}
