/*
 * Lets a logged-in user change the login password. Each edit in the three inputs calls
 * checkInputStatus, which copies the texts into the three string fields and enables submit only
 * when none is empty. Tapping submit runs the local checks in order. If all pass, updatePasswd
 * sends MD5 hashes of the old and new passwords inside an RSA-encrypted parameter string. On an OK
 * reply the new hash is saved, AppActivities is asked to finish its activities and the login
 * screen opens; any other reply shows a toast.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.IXUpdateResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.login.IxLoginActivity;
import com.evmetra.x2sdk.util.AppActivities;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码页面
 */
public class IXChangeLoginPasswordActivity extends IXBaseActivity implements TextWatcher {
    @NonNull
    @InjectView(R.id.back_iv)
    ImageView mBackIv;
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.enter_old_password_et)
    ClearEditText mEnterOldPasswordEt;
    @NonNull
    @InjectView(R.id.forget_login_password_tv)
    TextView mForgetLoginPasswordTv;
    @NonNull
    @InjectView(R.id.enter_new_password_et)
    ClearEditText mEnterNewPasswordEt;
    @NonNull
    @InjectView(R.id.repeat_enter_new_password_et)
    ClearEditText mRepeatEnterNewPasswordEt;
    @NonNull
    @InjectView(R.id.change_password_btn)
    Button mChangePasswordBtn;

    /**
     * These three strings mirror the inputs as of the last text change; onClick and updatePasswd
     * read them, not the views.
     */
    @NonNull
    private String mOldPassword = "";
    @NonNull
    private String mNewPassword = "";
    @NonNull
    private String mRepeatEnterNewPassword = "";

    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_change_login_password;
    }

    @Override
    public void initData() {
        super.initData();
        // One watcher serves all three fields, since any change rechecks all of them together.
        mEnterOldPasswordEt.addTextChangedListener(this);
        mEnterNewPasswordEt.addTextChangedListener(this);
        mRepeatEnterNewPasswordEt.addTextChangedListener(this);
        // Runs once before any typing so the button state already matches the starting inputs,
        // disabled while any is empty.
        checkInputStatus();
    }

    @OnClick({R.id.setting_back_ll, R.id.forget_login_password_tv, R.id.enter_old_password_et
            , R.id.enter_new_password_et, R.id.repeat_enter_new_password_et, R.id.change_password_btn})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.change_password_btn:
                // Checks run in this order, and the first failure shows its toast and stops; for
                // example, a new password "abc12" (5 chars) stops here even if the repeat differs.
                if (mNewPassword.length() < 6) {
                    IXToastUtils.showShort(getString(R.string.toast_passwd_too_short));
                    break;
                }
                if (!StringUtils.isPasswardValid(mNewPassword)) {
                    IXToastUtils.showShort(getString(R.string.toast_passwd_fomat_wrong));
                    break;
                }
                if (mRepeatEnterNewPassword.length() < 6) {
                    IXToastUtils.showShort(getString(R.string.toast_confirm_passwd_too_short));
                    break;
                }
                if (!StringUtils.isPasswardValid(mRepeatEnterNewPassword)) {
                    IXToastUtils.showShort(getString(R.string.toast_confirm_passwd_fomat_wrong));
                    break;
                }
                // Compared only after both entries pass length and format, so a mismatch toast
                // means each is otherwise acceptable.
                if (!mNewPassword.equals(mRepeatEnterNewPassword)) {
                    IXToastUtils.showShort(getString(R.string.toast_passwd_no_match));
                    break;
                }
                // Plain-text comparison with the old input, made before any hashing.
                if (mNewPassword.equals(mOldPassword)) {
                    IXToastUtils.showShort(getString(R.string.toast_passwd_same));
                    break;
                }
                updatePasswd();
                break;
        }
    }

    /*修改密码*/
    private void updatePasswd() {
        // map holds the fields to be encrypted; params holds what is actually sent, carrying map
        // only in encrypted form.
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            map.put("platform", Constant.platform);
            map.put("updateType", "FO_UPDATE_CUSTOMER");
            map.put("gts2CustomerId", String.valueOf(sp.getGts2CustomerId()));
            String mOldPasswordMd5 = IXNumberUtils.encryptionMD5(mOldPassword);
            map.put("oldPassword", mOldPasswordMd5);
            String mNewPasswordMD5 = IXNumberUtils.encryptionMD5(mNewPassword);
            map.put("newPassword", mNewPasswordMD5);
            // The millisecond timestamp and the URL-encoded path travel inside the encrypted
            // string alongside the account fields.
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/updateCustomerPwd", "utf-8"));
            String str_rsa = IXRsaBCUtils.getPublicKey();
            // buildParam turns map into one string, which is encrypted with the public key; the
            // result goes out as "param".
            String sign = IXRsaBCUtils.encrypt(str_rsa, HttpUtils.buildParam(map));
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            // The dialog is shown just before the request is handed off; both callbacks dismiss
            // it.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.date_submitting), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // Dismissed before the reply is parsed, so it closes whatever the reply holds.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                IXUpdateResp resp = IXJsonUtils.fromJson(data, IXUpdateResp.class);
                                // A null reply, result or newRet counts as a data error, not as a
                                // server refusal.
                                if (resp != null && resp.getResult() != null && resp.getResult().getNewRet() != null) {
                                    if (resp.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
                                        // Saves the new password in the same MD5 form that was
                                        // sent as newPassword.
                                        String mNewPasswordMD5 = IXNumberUtils.encryptionMD5(mNewPassword);
                                        sp.setPassword(mNewPasswordMD5);
                                        // Removes this screen from AppActivities before finishing
                                        // the rest, then starts the login screen and finishes
                                        // itself.
                                        AppActivities.getSingleton().removeActivity(IXChangeLoginPasswordActivity.this);
                                        AppActivities.getSingleton().finishAllActivities();
                                        Intent mainIntent = new Intent(IXChangeLoginPasswordActivity.this, IxLoginActivity.class);
                                        startActivity(mainIntent);
                                        overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                        finish();
                                    } else {
                                        // Server refused: its comment text is shown and the user
                                        // stays on this screen to retry.
                                        IXToastUtils.showShort(resp.getResult().getNewComment());
                                    }
                                } else {
                                    IXToastUtils.showDataError();
                                }
                            } catch (IXJsonErrorException e) {
                                // JSON errors show their error code; any other exception falls
                                // back to the generic data-error toast.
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
                    tProgressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            // Exceptions while building or sending the request are only printed; no message
            // reaches the user.
            ex.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rechecks after every edit so the button follows the current inputs.
        checkInputStatus();
    }

    private void checkInputStatus() {
        mOldPassword = mEnterOldPasswordEt.getText().toString();
        mNewPassword = mEnterNewPasswordEt.getText().toString();
        mRepeatEnterNewPassword = mRepeatEnterNewPasswordEt.getText().toString();
        // Only emptiness matters here; the length and format rules wait until the button is
        // tapped.
        if (TextUtils.isEmpty(mOldPassword) || TextUtils.isEmpty(mNewPassword) || TextUtils.isEmpty(mRepeatEnterNewPassword)) {
            mChangePasswordBtn.setEnabled(false);
        } else {
            mChangePasswordBtn.setEnabled(true);
        }
    }
}
