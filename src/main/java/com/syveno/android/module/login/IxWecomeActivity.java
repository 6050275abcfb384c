/*
 * Shows the registration welcome layout and sends clicks on the real-account and virtual-account
 * buttons to selectTab, which tells them apart by view id.
 */
package com.syveno.android.module.login;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

public class IxWecomeActivity extends IXBaseActivity {
    @Override
    public int getResourceID() {
        return R.layout.ix_regist_welcome_layout;
    }

    @OnClick({R.id.real_account_btn, R.id.virtual_account_btn})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.real_account_btn:
                break;
            case R.id.virtual_account_btn:
                break;
        }
    }
}
