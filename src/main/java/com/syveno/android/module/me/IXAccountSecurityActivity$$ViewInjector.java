/*
 * Binds the nine views of the account security screen onto IXAccountSecurityActivity's fields and
 * routes clicks on eight of them to its single onClick method. inject resolves each id through
 * ButterKnife's Finder, which fails with the quoted description when a view is missing; reset
 * nulls the same nine fields.
 */
package com.syveno.android.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXAccountSecurityActivity$$ViewInjector {
    /**
     * finder and target are final because each anonymous listener below captures target. The
     * divider view is bound last and gets no listener.
     */
    public static void inject(final ButterKnife.Finder finder, final IXAccountSecurityActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
        target.mSettingBackLl = (LinearLayout) view;
        // Every listener forwards the clicked view unchanged, so IXAccountSecurityActivity.onClick
        // must tell the sources apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each block casts to the field's declared type, so a layout element of another widget
        // class fails here with ClassCastException.
        View view2 = finder.findRequiredView(source, R.id.change_login_password_rl, "field 'mChangeLoginPasswordRl' and method 'onClick'");
        target.mChangeLoginPasswordRl = (RelativeLayout) view2;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.change_pay_password_rl, "field 'mChangePayPasswordRl' and method 'onClick'");
        target.mChangePayPasswordRl = (RelativeLayout) view3;
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The fingerprint icon and its row both get listeners, so tapping either runs the same
        // toggle in onClick; the gesture icon and row below are paired the same way.
        View view4 = finder.findRequiredView(source, R.id.fingerprint_verification_iv, "field 'mFingerprintVerificationIv' and method 'onClick'");
        target.mFingerprintVerificationIv = (ImageView) view4;
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.fingerprint_verification_rl, "field 'mFingerprintVerificationRl' and method 'onClick'");
        target.mFingerprintVerificationRl = (RelativeLayout) view5;
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = finder.findRequiredView(source, R.id.gesture_password_iv, "field 'mGesturePasswordIv' and method 'onClick'");
        target.mGesturePasswordIv = (ImageView) view6;
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = finder.findRequiredView(source, R.id.gesture_password_rl, "field 'mGesturePasswordRl' and method 'onClick'");
        target.mGesturePasswordRl = (RelativeLayout) view7;
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = finder.findRequiredView(source, R.id.change_gesture_password_rl, "field 'mChangeGesturePasswordRl' and method 'onClick'");
        target.mChangeGesturePasswordRl = (RelativeLayout) view8;
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field only: the divider under the change-gesture row is shown or hidden by the activity
        // and gets no click listener here.
        View view9 = finder.findRequiredView(source, R.id.change_gesture_password_view, "field 'changeGesturePasswordLine'");
        target.changeGesturePasswordLine = view9;
    }

    /**
     * Clears the fields only; the click listeners set by inject stay on the views.
     */
    public static void reset(IXAccountSecurityActivity target) {
        target.mSettingBackLl = null;
        target.mChangeLoginPasswordRl = null;
        target.mChangePayPasswordRl = null;
        target.mFingerprintVerificationIv = null;
        target.mFingerprintVerificationRl = null;
        target.mGesturePasswordIv = null;
        target.mGesturePasswordRl = null;
        target.mChangeGesturePasswordRl = null;
        target.changeGesturePasswordLine = null;
    }
}
