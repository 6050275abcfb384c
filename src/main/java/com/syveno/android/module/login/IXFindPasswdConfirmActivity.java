/*
 * Final step of password recovery. It reads the target account from the launching intent: the
 * email when registType is 1, otherwise the phone and a token. The user enters a new password
 * twice, and the screen posts it to the account password-change endpoint. selectTab dispatches
 * clicks: back finishes, cancel returns to login, and submit runs checkInput, then resetPasswd
 * only if the check passes. checkInput must run first because it copies the trimmed inputs into
 * mPassword and registPasswordStr, which resetPasswd reads. An OK reply opens the success screen.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.bean.IXUpdateResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.evmetra.x2sdk.util.AppActivities;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IXFindPasswdConfirmActivity extends IXSimpleBaseActivity {
    @NonNull
    @InjectView(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @NonNull
    @InjectView(R.id.password_et)
    EditText mPasswordEt;
    @Nullable
    private IXLoadingDialog tProgressDialog;
    /**
     * The value 1 selects the email flow; any other value, including the default 0, takes the
     * phone branch in both initData and resetPasswd.
     */
    private short registType = 0;
    private String email = "";
    private String phone = "";
    /**
     * Filled from the intent only in the phone flow; in the email flow this empty string is what
     * gets sent as _token.
     */
    private String token = "";
    @NonNull
    private String registPasswordStr = "";
    @NonNull
    private String mPassword = "";

    @Override
    public int getResourseID() {
        return R.layout.ix_find_passwd_confirm;
    }

    @Override
    public void initData() {
        super.initData();
        // Adds this screen to the shared activity list, so a later finishAllActivities call, from
        // here or from the success screen, closes it too.
        AppActivities.getSingleton().pushActivity(this);
        registType = getIntent().getShortExtra("registType", (short) 0);

        if (registType == 1) {
            email = getIntent().getStringExtra("email");
        } else {
            phone = getIntent().getStringExtra("phone");
            token = getIntent().getStringExtra("token");
        }
    }

    @OnClick({R.id.regist_bt, R.id.regist_cancle_tv, R.id.setting_back_ll})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                okLogic();
                break;
            case R.id.regist_bt:
                if (checkInput()) {
                    resetPasswd();
                }
                break;
        }
    }

    private void okLogic() {
        // This screen is taken out of the list first, so finishAllActivities closes only the
        // others. Its own finish() runs after login has been started.
        AppActivities.getSingleton().removeActivity(this);
        AppActivities.finishAllActivities();
        Intent intent = new Intent(IXFindPasswdConfirmActivity.this, IxLoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: empty, under 6
     * characters, StringUtils.isPasswardValid, then the same three for the confirmation, then
     * equality. For example, "abc12" fails at the length check before its format is looked at,
     * while two valid but different entries fail only at the final match.
     */
    private boolean checkInput() {
        boolean isOk = false;
        // Both values are trimmed, so leading or trailing spaces never count toward the
        // 6-character minimum or the match.
        mPassword = mPasswordEt.getText().toString().trim();
        registPasswordStr = mConfirmPasswordEt.getText().toString().trim();
        if (mPassword.equals("")) {
            IXToastUtils.showShort(R.string.toast_passwd_unnull);
        } else if (mPassword.length() < 6) {
            IXToastUtils.showShort(this.getString(R.string.toast_passwd_too_short));
        } else if (!StringUtils.isPasswardValid(mPassword)) {
            IXToastUtils.showShort(this.getString(R.string.toast_passwd_fomat_wrong));
        } else if (registPasswordStr.equals("")) {
            IXToastUtils.showShort(R.string.toast_confirm_passwd_unnull);
        } else if (registPasswordStr.length() < 6) {
            IXToastUtils.showShort(this.getString(R.string.toast_confirm_passwd_too_short));
        } else if (!StringUtils.isPasswardValid(registPasswordStr)) {
            IXToastUtils.showShort(this.getString(R.string.toast_confirm_passwd_fomat_wrong));
        } else if (!mPassword.equals(registPasswordStr)) {
            IXToastUtils.showShort(R.string.toast_passwd_notmatch);
        } else {
            isOk = true;
        }
        return isOk;
    }

    private void resetPasswd() {
        // The inner map holds the request fields and is RSA-encrypted with the public key as one
        // string. The outer map carries only loginName, that ciphertext as param, and an empty
        // _token.
        Map<String, String> encrypyMap = new HashMap();
        final Map<String, String> paramMap = new HashMap();
        try {
            encrypyMap.put("platform", Constant.platform);
            // Only the MD5 digest of the new password goes into the request, not the plain text.
            String mNewPasswordMD5 = IXNumberUtils.encryptionMD5(mPassword);
            encrypyMap.put("newPassword", mNewPasswordMD5);
            if (registType == 1) {
                encrypyMap.put("email", email);
            } else {
                encrypyMap.put("phoneNo", phone);
            }

            encrypyMap.put("companyId", String.valueOf(IXConfig.CompanyId));
            encrypyMap.put("_token", token);
            // The endpoint path travels inside the encrypted payload, URL-encoded as UTF-8.
            encrypyMap.put("_url", URLEncoder.encode("/account/changeCustomerPwd", "utf-8"));
            String params = HttpUtils.buildParam(encrypyMap);
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), params);
            paramMap.put("loginName", IXConfig.loginName);
            paramMap.put("param", sign);
            paramMap.put("_token", "");
            // The dialog is kept in a field so either callback can dismiss it.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);

            IXSettingHttpOperate.reuestServer(paramMap, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    // Parsing and any resulting toast or navigation are posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateResp updateResp = IXJsonUtils.fromJson(data, IXUpdateResp.class);
                                if (updateResp != null && updateResp.getResult() != null) {
                                    // Only a newRet of exactly "OK" opens the success screen. Any
                                    // other value shows the server's newComment as a toast, and a
                                    // missing result shows the generic data error.
                                    if (updateResp.getResult().getNewRet().equals("OK")) {
                                        Intent intent = new Intent(IXFindPasswdConfirmActivity.this, IXFindPasswdOKActivity.class);
                                        startActivity(intent);

                                    } else {
                                        IXToastUtils.showShort(updateResp.getResult().getNewComment());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                }

                            } catch (IXJsonErrorException e) {
                                // A JSON error shows its own error code. Any other exception, such
                                // as a null newRet reaching equals, falls back to the generic data
                                // error.
                                IXToastUtils.showShort(e.getErrorCode());
                            } catch (Exception e) {
                                IXToastUtils.showDataError();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            // If building or encrypting the request throws, the exception is only printed: no
            // toast appears and the request is not sent.
            e.printStackTrace();
        }
    }
}
