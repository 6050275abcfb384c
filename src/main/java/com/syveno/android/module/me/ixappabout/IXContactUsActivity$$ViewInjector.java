/*
 * Binds the contact-us screen's views to the activity and forwards taps on the back, phone and
 * email rows to its onClick. The two text views are only stored. The three rows get listeners that
 * pass the clicked view, so onClick can branch on its id. reset nulls the same five fields.
 */
package com.syveno.android.module.me.ixappabout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syveno.android.R;

public class IXContactUsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IXContactUsActivity target, Object source) {
        // findRequiredView raises an error naming the quoted field if the id is not found in
        // source, so each id must be present in the layout.
        View view1 = finder.findRequiredView(source, R.id.setting_back_ll, "field 'mSettingBackLl' and method 'onClick'");
        target.mSettingBackLl = ((LinearLayout) view1);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mContactTelTv = ((TextView) finder.findRequiredView(source, R.id.contact_tel_tv, "field 'mContactTelTv'"));
        // The phone row, not its text view, carries the listener, so the whole row is the tap
        // target.
        View view2 = finder.findRequiredView(source, R.id.contact_tel_rl, "field 'mContactTelRl' and method 'onClick'");
        target.mContactTelRl = ((RelativeLayout) view2);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mContactEmailTv = ((TextView) finder.findRequiredView(source, R.id.contact_email_tv, "field 'mContactEmailTv'"));
        View view3 = finder.findRequiredView(source, R.id.contact_email_rl, "field 'mContactEmailRl' and method 'onClick'");
        target.mContactEmailRl = ((RelativeLayout) view3);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    public static void reset(IXContactUsActivity target) {
        target.mSettingBackLl = null;
        target.mContactTelTv = null;
        target.mContactTelRl = null;
        target.mContactEmailTv = null;
        target.mContactEmailRl = null;
    }
}
