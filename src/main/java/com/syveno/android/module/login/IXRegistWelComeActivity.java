/*
 * Shows the welcome screen after registration, picks a banner image for the current language, and
 * leads on to StockMainActivity. Either button, or the back key, starts the main screen and then
 * finishes this one, so this screen is not left behind it.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

//开户欢迎界面
public class IXRegistWelComeActivity extends IXBaseActivity {
    @NonNull
    @InjectView(R.id.real_account_btn)
    Button mRealAccountBtn;
    @NonNull
    @InjectView(R.id.virtual_account_btn)
    Button mVirtualAccountBtn;
    @NonNull
    @InjectView(R.id.bull_bear_iv)
    ImageView mBullBearIv;


    @Override
    public int getResourceID() {
        return R.layout.ix_regist_welcome_layout_two;
    }

    @Override
    public void initData() {
        super.initData();
        // Only zh_CN, zh_TW and en_US change the banner. For any other value, e.g. "ja_JP", the
        // image keeps whatever background the layout gives it.
        String currentLanguage = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        if (currentLanguage.equals("zh_CN")){
            mBullBearIv.setBackgroundResource(R.mipmap.bull_bear);
        }else if(currentLanguage.equals("zh_TW")){
            mBullBearIv.setBackgroundResource(R.mipmap.bull_bear_fan);
        }else if(currentLanguage.equals("en_US")){
            mBullBearIv.setBackgroundResource(R.mipmap.bull_bear_en);
        }
    }

    @OnClick({R.id.real_account_btn, R.id.virtual_account_btn})
    public void onClick(@NonNull View view) {

        switch (view.getId()) {
            case R.id.real_account_btn:
                //跳转到开户界面
                Intent openAccout = new Intent(this, StockMainActivity.class);
                // The real-account path differs from the virtual one only by this boolean extra
                // set to true; the virtual path starts the same activity without it.
                openAccout.putExtra("extra.welcome.openaccount", true);
                startActivity(openAccout);
                finish();
                break;
            case R.id.virtual_account_btn:
                Intent intent = new Intent(this, StockMainActivity.class);
                startActivity(intent);
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity as usual, and StockMainActivity is then
        // started, so back also leads to the main screen.
        super.onBackPressed();
        Intent intent = new Intent(this, StockMainActivity.class);
        startActivity(intent);
        finish();
    }
}
