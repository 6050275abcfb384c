/*
 * Shows the product introduction layout. Its only behaviour is that tapping the back row, bound by
 * the generated injector, closes the screen.
 */
package com.syveno.android.module.me.ixappabout;

import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;

/**
 * 产品介绍
 */
public class IXAppIntroduceActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;

    @Override
    public int getResourceID() {
        return R.layout.ix_app_intro_activity;
    }

    @OnClick(R.id.setting_back_ll)
    public void onClick() {
        finish();
    }
}
