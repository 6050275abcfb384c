/*
 * Shows the about screen: the app name and version in a text view, plus rows that close the
 * screen, open the introduction page, open the user protocol page, or show a short toast.
 * initViews runs the base setup and then fills the version text from the package manager. Clicks
 * arrive through the generated injector and are dispatched by view id. onCreate binds the views
 * with ButterKnife after the base onCreate returns.
 */
package com.syveno.android.module.me.ixappabout;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.IXToastUtils;

/**
 * 关于
 * 功能描述：app 基本版本信息
 */
public class IXAppAboutActivity extends IXBaseActivity {

    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.app_version_tv)
    TextView mAppVersionTv;
    @NonNull
    @InjectView(R.id.app_introduce_rl)
    RelativeLayout mAppIntroduceRl;
    @NonNull
    @InjectView(R.id.app_score_rl)
    RelativeLayout mAppScoreRl;
    @InjectView(R.id.app_user_protocol_rl)
    RelativeLayout appUserProtocolRl;
    @Override
    public int getResourceID() {
        return R.layout.ix_app_abouts_activity;
    }

    @Override
    public void initViews() {
        super.initViews();
        showCurrentVersion();
    }


    @OnClick({R.id.setting_back_ll, R.id.app_introduce_rl, R.id.app_score_rl,R.id.app_user_protocol_rl})
    public void onClick(@NonNull View view) {
        // Every bound row reaches this switch. The score row only shows a toast, and an id that
        // matches no case does nothing.
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.app_introduce_rl:
                Intent intentAppIntroduce = new Intent(this, IXAppIntroduceActivity.class);
                startActivity(intentAppIntroduce);
                break;
            case R.id.app_user_protocol_rl:
                IXLinkUtils.linkToUserProtocolActivity(this);
                break;
            case R.id.app_score_rl:
                IXToastUtils.showShort(R.string.function_not_open);
                break;
        }
    }

    /**
     * 显示app版本号 基本信息
     */
    private void showCurrentVersion() {
        try {
            // Reads this app's own package info with flags 0, which is enough to get the
            // versionName used below.
            PackageManager pm = IXApplication.getIntance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(IXApplication.getIntance().getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            // A null or empty versionName clears the text rather than showing the app name alone.
            // Otherwise, with versionName 2.1, the text is the localized app name, a space, then
            // 2.1.
            if (versionName == null || versionName.length() <= 0) {
                mAppVersionTv.setText("");
                return;
            }
            mAppVersionTv.setText(getString(R.string.app_name) + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the view fields are set only once that call
        // returns.
        ButterKnife.inject(this);
    }
}
