/*
 * Shows the guide screen. Its start button saves the first-launch flag as false, opens
 * SplashActivity and closes the guide.
 */
package com.syveno.android.module.start;

import android.content.Intent;
import android.view.View;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.SharedPreferencesUtils;

/**
 * 首次安装的引导页：点“立即体验”后不再显示，回到启动页按是否已登录继续
 */
public class GuideActivity extends IXBaseActivity {

    @Override
    public int getResourceID() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews() {
        findViewById(R.id.guide_start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before SplashActivity starts, and finish stops the Back
                // button from returning to the guide.
                SharedPreferencesUtils.getInstance().setIsFirst(false);
                startActivity(new Intent(GuideActivity.this, SplashActivity.class));
                finish();
            }
        });
    }
}
