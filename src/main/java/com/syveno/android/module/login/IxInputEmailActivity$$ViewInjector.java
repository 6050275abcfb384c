/*
 * Binds the email registration screen's views into the fields of an IxInputEmailActivity and wires
 * its clicks. inject looks up each view by resource id with findRequiredView, casts it to the
 * field's declared type and stores it. The back layout, cancel text and register button each get a
 * listener that forwards to the single target.onClick, which then branches on the view id. reset
 * nulls the same eight fields so the activity no longer refers to the views, but it leaves their
 * listeners in place.
 */
package com.syveno.android.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;
import com.syveno.android.core.view.ClearEditText;

public class IxInputEmailActivity$$ViewInjector {
    /**
     * The description string given with each lookup names the field and method being bound, and
     * ButterKnife puts it in the error raised when that id is missing from the layout. A layout
     * lacking any of these eight ids therefore fails here rather than leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final IxInputEmailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.regist_by_email_setting_back_ll, "field 'registByEmailSettingBackLl' and method 'onClick'");
        target.registByEmailSettingBackLl = (LinearLayout) view;
        // The anonymous listener captures target, which is why the parameter is final, and it
        // keeps the activity reachable for as long as the view holds the listener.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.regist_by_email_regist_cancle_tv, "field 'registByEmailRegistCancleTv' and method 'onClick'");
        target.registByEmailRegistCancleTv = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // Views that only display content are stored with no listener attached.
        view = finder.findRequiredView(source, R.id.regist_by_email_textView, "field 'registByEmailTextView'");
        target.registByEmailTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.regist_by_email_hint_tv, "field 'registByEmailHintTv'");
        target.registByEmailHintTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.regist_by_email_address_et, "field 'registByEmailAddressEt'");
        target.registByEmailAddressEt = (ClearEditText) view;
        view = finder.findRequiredView(source, R.id.regist_by_email_regist_bt, "field 'registByEmailRegistBt' and method 'onClick'");
        target.registByEmailRegistBt = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.regist_by_email_agree_tv, "field 'registByEmailAgreeTv'");
        target.registByEmailAgreeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.regist_by_email_user_protocol_tv, "field 'registByEmailUserProtocolTv'");
        target.registByEmailUserProtocolTv = (TextView) view;
    }

    /**
     * Clears exactly the fields that inject set; the views themselves and their listeners are not
     * touched.
     */
    public static void reset(IxInputEmailActivity target) {
        target.registByEmailSettingBackLl = null;
        target.registByEmailRegistCancleTv = null;
        target.registByEmailTextView = null;
        target.registByEmailHintTv = null;
        target.registByEmailAddressEt = null;
        target.registByEmailRegistBt = null;
        target.registByEmailAgreeTv = null;
        target.registByEmailUserProtocolTv = null;
    }
}
