/*
 * First step of password recovery by phone: the user picks a country, enters a number, and the
 * number is checked with the server before moving on. initData registers the screen in the shared
 * activity list and shows the current country, and returning from the country picker refreshes it.
 * On submit, a length check runs, then checkEmailInvalid posts the number and country code to the
 * validation endpoint inside an RSA-encrypted payload. One specific reply opens
 * IxFindPasswdVerifyActivity with the phone, prefix and registType 0. An OK reply reports that the
 * number does not exist.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.bean.CheckEmailResp;
import com.syveno.android.core.bean.IXCountry;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXLinkUtils;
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

public class IXFindPasswdTelActivity extends IXSimpleBaseActivity {
    @NonNull
    @InjectView(R.id.mobile_number_et)
    EditText mMobileNumberEt;
    @NonNull
    @InjectView(R.id.idcard_tv)
    TextView countryTv;
    @NonNull
    @InjectView(R.id.country_number_tv)
    TextView countryNumberTv;

    /**
     * Held in a field so both network callbacks and the request-building error path can dismiss
     * it.
     */
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourseID() {
        return R.layout.ix_find_passwd_tel;
    }

    @OnClick({R.id.regist_cancle_tv, R.id.commit_btn, R.id.idcard_tv, R.id.setting_back_ll})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                okLogic();
                break;
            case R.id.commit_btn:
                // The input is trimmed, then rejected when empty or shorter than 5 characters. For
                // example, "1234" shows phone_number_error formatted with 5, while "12345" is sent
                // to the server. No other format check runs here.
                String phone = mMobileNumberEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    IXToastUtils.showShort(R.string.your_phone_number);
                    return;
                } else if (phone.length() < 5) {
                    IXToastUtils.showShort(String.format(getString(R.string.phone_number_error), String.valueOf(5)));
                    return;
                }
                checkEmailInvalid(phone);
                break;
            case R.id.idcard_tv:
                // Opens the country picker with request code 0; the choice is picked up again in
                // onActivityResult.
                IXLinkUtils.linkToCountryChoiceActivity(this, 0);
                break;
        }
    }

    /**
     * Same exit path as the other recovery screens: drop this screen from the list, finish all
     * listed ones, open login, then finish itself.
     */
    private void okLogic() {
        AppActivities.getSingleton().removeActivity(this);
        AppActivities.finishAllActivities();
        Intent intent = new Intent(IXFindPasswdTelActivity.this, IxLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        AppActivities.getSingleton().pushActivity(this);
        displayCountry();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when resultCode is 0 and data is non-null. The request code is not
        // checked, and the country is read again from IXOtherUtils, not from data.
        if (resultCode == 0 && data != null) {
            displayCountry();
        }
    }

    private void displayCountry() {
        IXCountry ixCountry = IXOtherUtils.getCurrentCountry();
        // The code is shown with a leading plus; a country code of 44 displays as +44.
        countryNumberTv.setText("+" + ixCountry.getCountryCode());
        String language = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        // Only zh_CN, en_US and zh_TW set the name; any other language leaves countryTv unchanged.
        switch (language) {

            case "zh_CN":
                countryTv.setText(ixCountry.getNameCN());
                break;
            case "en_US":
                countryTv.setText(ixCountry.getNameEN());
                break;
            case "zh_TW":
                countryTv.setText(ixCountry.getNameTW());
                break;
        }
    }


    private void checkEmailInvalid(final String phone) {
        Map<String, String> encrypyMap = new HashMap();
        final Map<String, String> paramMap = new HashMap();
        try {
            // The timestamp, the endpoint path and the customer JSON (prefix and number) all go
            // inside the encrypted payload. The outer map holds only loginName, the RSA ciphertext
            // as param, and an empty _token.
            encrypyMap.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            encrypyMap.put("_url", URLEncoder.encode("/account/validatePhoneAndEmail", "utf-8"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobilePhonePrefix", IXOtherUtils.getCurrentCountry().getCountryCode());
            jsonObject.put("mobilePhone", phone);
            encrypyMap.put("customer", jsonObject.toString());
            String params = HttpUtils.buildParam(encrypyMap);
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), params);
            paramMap.put("loginName", IXConfig.loginName);
            paramMap.put("param", sign);
            paramMap.put("_token", "");
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.data_submit), true, null);

            IXSettingHttpOperate.reuestServer(paramMap, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // Dismissing the dialog and handling the reply both run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            try {
                                CheckEmailResp checkEmailResp = IXJsonUtils.fromJson(data, CheckEmailResp.class);
                                if (checkEmailResp.getResult() != null && checkEmailResp.getResult().getNewRet() != null) {
                                    // A newRet of "ErrorOA08" moves on to verification.
                                    // Constant.NEW_RET_OK shows phone_not_exist instead, and any
                                    // other or missing result shows the generic data error.
                                    if (checkEmailResp.getResult().getNewRet().equals("ErrorOA08")) {
                                        Intent intent = new Intent(IXFindPasswdTelActivity.this, IxFindPasswdVerifyActivity.class);
                                        // The verify screen gets the phone, the country code read
                                        // again at this moment, and registType 0.
                                        intent.putExtra("phone", phone);
                                        intent.putExtra("phonePrefix", IXOtherUtils.getCurrentCountry().getCountryCode());
                                        intent.putExtra("registType", (short) 0);
                                        startActivity(intent);
                                    } else if (checkEmailResp.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
                                        IXToastUtils.showShort(getResources().getString(R.string.phone_not_exist));
                                    } else {
                                        IXToastUtils.showDataError();
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                }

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
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                }
            });

        } catch (Exception e) {
            // If building or encrypting the request throws, any shown dialog is closed and the
            // generic data error appears.
            e.printStackTrace();
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXToastUtils.showDataError();
        }
    }

    private boolean isMobileNum(@NonNull String mobiles) {
        // Accepts exactly 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more digits. For
        // example, "13800000000" matches and "12800000000" does not. Empty input returns false
        // before the regex runs.
        String telRegex = "[1][34578]\\d{9}";
        return !TextUtils.isEmpty(mobiles) && mobiles.matches(telRegex);
    }
}
