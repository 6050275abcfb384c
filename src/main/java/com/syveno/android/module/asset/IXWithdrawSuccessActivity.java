/*
 * Shows the result screen after a withdrawal request. It inflates ix_chujin_qukuan_application,
 * fills three text views from Intent extras during initData, and closes itself through
 * onBackPressed when either the cancel button or the back area is tapped.
 */
package com.syveno.android.module.asset;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

public class IXWithdrawSuccessActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.application_time_tv)
    TextView applicationTimeTv;
    @NonNull
    @InjectView(R.id.tv_numb) TextView tvNumb;
    @NonNull
    @InjectView(R.id.tv_rmb_numb) TextView tvRmbNumb;
    /**
     * Keys the caller must use when putting the request time and the two amounts into the Intent
     * that starts this screen.
     */
    public static final String EXTRA_WITHDRAW_TIME = "extra.withdraw.time";
    public static final String EXTRA_WITHDRAW_NUMB = "extra.withdraw.numb";
    public static final String EXTRA_WITHDRAW_RMB_NUMB = "extra.withdraw.rmb.numb";

    @Override
    public int getResourceID() {
        return R.layout.ix_chujin_qukuan_application;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras the views keep their layout text. A missing key makes Bundle.getString
        // return null, and concatenation then shows the text null after the label.
        if (bundle != null) {
            applicationTimeTv.setText(bundle.getString(EXTRA_WITHDRAW_TIME));
            //申请金额
            tvNumb.setText(getString(R.string.qukuan_number) + bundle.getString(EXTRA_WITHDRAW_NUMB));
            tvRmbNumb.setText(getString(R.string.exchange_number) + bundle.getString(EXTRA_WITHDRAW_RMB_NUMB));
        }
    }

    @OnClick({R.id.cancel_btn, R.id.setting_back_ll})
    public void onBack() {
        onBackPressed();
    }
}
