/*
 * Shows the contact-us screen with a fixed phone number and email address after localized labels,
 * and lets the phone row open the dialer. initData fills the two text views. onClick, wired by the
 * generated injector, picks the action from the tapped view's id.
 */
package com.syveno.android.module.me.ixappabout;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

public class IXContactUsActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.contact_tel_tv)
    TextView mContactTelTv;
    @NonNull
    @InjectView(R.id.contact_tel_rl)
    RelativeLayout mContactTelRl;
    @NonNull
    @InjectView(R.id.contact_email_tv)
    TextView mContactEmailTv;
    @NonNull
    @InjectView(R.id.contact_email_rl)
    RelativeLayout mContactEmailRl;

    @Override
    public int getResourceID() {
        return R.layout.ix_contact_us_activity;
    }

    @Override
    public void initData() {
        super.initData();
        // The number shown here and the number in the dial intent are separate literals, so
        // changing one means changing the other.
        mContactTelTv.setText(getString(R.string.contact_tel) + "400-0000000");
        mContactEmailTv.setText(getString(R.string.contact_email) + "service@mail.example");
    }

    @OnClick({R.id.setting_back_ll, R.id.contact_tel_rl, R.id.contact_email_rl})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.contact_tel_rl:
                // ACTION_DIAL opens the dialer with the number filled in and places no call.
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.contact_email_rl:
                break;
        }
    }
}
