/*
 * Shows the confirmation screen after a login password change. Tapping the back area or the cancel
 * text calls onClick, which finishes the activity whichever of the two was tapped.
 */
package com.syveno.android.module.me;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

/**
 * 修改登录密码成功完成页面
 */
public class IXChangePasswordOKActivity extends IXBaseActivity {

    @InjectView(R.id.back_iv)
    ImageView mBackIv;
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @InjectView(R.id.cancel_btn)
    TextView mCancelBtn;

    @Override
    public int getResourceID() {
        return R.layout.ix_change_login_password_success;
    }

    @OnClick({R.id.setting_back_ll, R.id.cancel_btn})
    public void onClick() {
        finish();
    }
}
