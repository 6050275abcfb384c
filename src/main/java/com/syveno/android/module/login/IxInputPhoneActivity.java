/*
 * Runs the phone registration step: it shows the current country and dialing code, takes a number,
 * checks it locally and then with the server, and on success moves to the verification code
 * screen. initData registers the activity with AppActivities and fills the country views.
 * selectTab branches on the tapped view. checkEmailInvalid sends the encrypted check and handles
 * the reply on the UI thread, sharing only the loading dialog field with its callbacks. Both the
 * display and the request read the country from IXOtherUtils.getCurrentCountry. onActivityResult
 * refreshes the country after the chooser and forwards the closing codes -2 and -3.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.bean.CheckEmailResp;
import com.syveno.android.core.bean.IXCountry;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.evmetra.x2sdk.util.AppActivities;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主要功能：输入手机号码
 */

public class IxInputPhoneActivity extends IXSimpleBaseActivity {

    @InjectView(R.id.regist_cancle_tv)
    TextView mRegistCancleTv;
    @InjectView(R.id.mobile_number_et)
    EditText mMobileNumberEt;
    @InjectView(R.id.country_rl)
    RelativeLayout mCountryRl;
    @InjectView(R.id.country_tv)
    TextView countryTv;
    @InjectView(R.id.country_number_tv)
    TextView countryNumberTv;
    @InjectView(R.id.user_protocol_tv)
    TextView userProtocolTv;
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourseID() {
        return R.layout.ix_regist_tel_layout;
    }

    @Override
    public void initData() {
        super.initData();

        AppActivities.getSingleton().pushActivity(this);
        //初始化国家信息
        displayCountry();

    }

    @OnClick({R.id.regist_cancle_tv, R.id.country_rl, R.id.regist_bt, R.id.setting_back_ll})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                //返回
                finish();
                break;
            case R.id.regist_cancle_tv:
                //关闭
                setResult(-2);
                finish();
                break;
            case R.id.regist_bt:
                // The number is trimmed before any check, so ' 1234 ' counts as four characters.
                String mobilePhone = mMobileNumberEt.getText().toString().trim();
                if (TextUtils.isEmpty(mobilePhone)) {
                    IXToastUtils.showShort(R.string.your_phone_number);
                } else if (mobilePhone.length() < 5) {
                    IXToastUtils.showShort(String.format(getString(R.string.phone_number_error), String.valueOf(5)));
                } else {
                    checkEmailInvalid(mobilePhone);
                }
                break;
            case R.id.country_rl:
                // Opens the country chooser with request code 0. When it returns, onActivityResult
                // re-reads the saved country instead of reading the returned Intent.
                IXLinkUtils.linkToCountryChoiceActivity(this, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh depends on result code 0 and a non-null Intent, whatever the request code. 0
        // is also Android's RESULT_CANCELED value, and only the Intent's presence matters, not its
        // contents.
        if (resultCode == 0 && data != null)
            displayCountry();
        //当resultCode为-2时关闭
        if (resultCode == -2) {
            setResult(-2);
            finish();
        }
        //当resultCode为-3时关闭
        if (resultCode == -3) {
            setResult(-3);
            finish();
        }
    }

    /**
     * Reads the country on every call instead of caching it, so the display follows the latest
     * saved choice. The dialing code gets a '+' prefix, e.g. a code of 44 is shown as '+44'.
     */
    private void displayCountry() {
        IXCountry bean = IXOtherUtils.getCurrentCountry();
        countryNumberTv.setText("+" + bean.getCountryCode());
        String language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        // Only the three language tags below set the country name; for any other value countryTv
        // keeps the text it already has. A switch on a null String throws a NullPointerException.
        switch (language) {
            case "zh_CN":
                //中文简体
                countryTv.setText(bean.getNameCN());
                break;
            case "en_US":
                //英文
                countryTv.setText(bean.getNameEN());
                break;
            case "zh_TW":
                //繁体中文
                countryTv.setText(bean.getNameTW());
                break;
            default:
        }
    }

    /**
     * 验证手机格式
     */
    private boolean isMobileNum(@NonNull String mobiles) {
        String telRegex = "[1][34578]\\d{9}";//"[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    private void checkEmailInvalid(final String phone) {
        // map is serialized and RSA-encrypted into param, and map1 is the form that is sent.
        // customer carries the dialing prefix and the number as separate JSON fields, e.g.
        // mobilePhonePrefix with the saved code and mobilePhone '12345'.
        Map<String, String> map = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();

        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/validatePhoneAndEmail", "utf-8"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobilePhonePrefix", IXOtherUtils.getCurrentCountry().getCountryCode());
            jsonObject.put("mobilePhone", phone);
            map.put("customer", jsonObject.toString());
            String encrypt = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));

            map1.put("loginName", IXConfig.loginName);
            map1.put("param", encrypt);
            map1.put("_token", "");
            // The dialog is shown only after encryption, so an error while building the payload
            // never leaves a new dialog open.
            tProgressDialog = IXLoadingDialog.show(IxInputPhoneActivity.this, getString(R.string.data_submit), true, null);
            IXSettingHttpOperate.reuestServer(map1, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    IxInputPhoneActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null)
                                tProgressDialog.dismiss();
                            try {
                                // IXJsonErrorException is caught first so its error code is shown
                                // as a toast. Every other failure gets the generic data-error
                                // toast.
                                CheckEmailResp checkEmailResp = IXJsonUtils.fromJson(data, CheckEmailResp.class);
                                if (checkEmailResp.getResult() != null && checkEmailResp.getResult().getNewRet() != null) {
                                    if (checkEmailResp.getResult().getNewRet().equals("OK")) {
                                        Intent intent = new Intent(IxInputPhoneActivity.this, IxSendValicodeActivity.class);
                                        // The prefix is read again from the saved country at this
                                        // point, not taken from the request that was sent.
                                        intent.putExtra("phonePrefix", IXOtherUtils.getCurrentCountry().getCountryCode());
                                        intent.putExtra("phone", phone);
                                        // registType is a short extra: 0 here and 1 on the email
                                        // screen.
                                        intent.putExtra("registType", (short) 0);
                                        startActivityForResult(intent, 3);
                                    } else {
                                        IXToastUtils.showShort(checkEmailResp.getResult().getNewComment());
                                    }
                                } else
                                    IXToastUtils.showDataError();

                            } catch (IXJsonErrorException e) {
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null)
                        tProgressDialog.dismiss();
                    IxInputPhoneActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });

                }
            });
        } catch (Exception e) {

            // Covers failures while building, encrypting or starting the request. The null check
            // matters when no dialog has been shown yet.
            e.printStackTrace();
            if (tProgressDialog != null)
                tProgressDialog.dismiss();
            IXToastUtils.showDataError();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only here, so code that touches them, such as displayCountry, relies on
        // this call having run first.
        ButterKnife.inject(this);

    }
}
