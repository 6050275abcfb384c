/*
 * Runs the first step of password recovery by email. The address the user enters is checked
 * locally for emptiness and format, then sent encrypted to the server. Only one specific newRet
 * reply opens IxFindPasswdVerifyActivity with registType 1. A loading dialog covers the request
 * and is dismissed in each callback and in the error path. The cancel label removes this screen
 * from AppActivities, calls finishAllActivities and returns to login.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syveno.android.R;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.bean.CheckEmailResp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.evmetra.x2sdk.util.AppActivities;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IxFindPasswordEmailActivity extends IXSimpleBaseActivity {
    @NonNull
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @NonNull
    @InjectView(R.id.commit_btn)
    Button commitBtn;

    /**
     * Holds the dialog from the latest submission so the callbacks can dismiss it. It stays null
     * until a commit passes validation.
     */
    private IXLoadingDialog tProgressDialog;//加载框
    @NonNull
    @InjectView(R.id.mobile_number_et)
    ClearEditText mobileNumberEt;
    @NonNull
    @InjectView(R.id.regist_cancle_tv)
    TextView registCancleTv;
    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout settingBackLl;

    @Override
    public int getResourseID() {
        return R.layout.ix_find_passwd_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @OnClick({R.id.back_iv, R.id.regist_cancle_tv, R.id.setting_back_ll, R.id.commit_btn})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            // back_iv and setting_back_ll share one branch and only close this screen.
            case R.id.back_iv:
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                AppActivities.getSingleton().removeActivity(this);
                AppActivities.finishAllActivities();
                Intent intent = new Intent(this, IxLoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.commit_btn:
                final String email = mobileNumberEt.getText().toString().trim();
                // An empty address shows your_email_address, and an ill-formed one shows
                // toast_email_invalid. In both cases break leaves the switch without contacting
                // the server.
                if (TextUtils.isEmpty(email)) {
                    IXToastUtils.showShort(R.string.your_email_address);
                    break;
                }
                if (!StringUtils.isEmail(email)) {
                    IXToastUtils.showShort(R.string.toast_email_invalid);
                    break;
                }
                checkEmailInvalid(email);
                break;

        }
    }

    @Override
    public void initData() {
        super.initData();
        // Adds this screen to the AppActivities list that the cancel path works on.
        AppActivities.getSingleton().pushActivity(this);
    }

    private void checkEmailInvalid(final String email) {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("_url", URLEncoder.encode("/account/validatePhoneAndEmail", "utf-8"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            map.put("customer", jsonObject.toString());
            String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            // The request carries the login name in clear, the encrypted param and an empty
            // _token.
            params.put("loginName", IXConfig.loginName);
            params.put("param", sign);
            params.put("_token", "");
            // The dialog is shown only after the signature is built, so a failure while encrypting
            // never shows it.
            tProgressDialog = IXLoadingDialog.show(this, getString(R.string.data_submit), true, null);
            IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {

                @Override
                public void onSuccess(final String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }

                            try {
                                // The reply is parsed with a plain Gson into CheckEmailResp; a
                                // malformed body throws into the catch below and shows a data
                                // error.
                                Gson gson = new Gson();
                                CheckEmailResp resp = gson.fromJson(data, CheckEmailResp.class);
                                // A reply missing result or newRet counts as a data error instead
                                // of causing a null-pointer failure.
                                if (resp.getResult() == null || resp.getResult().getNewRet() == null) {
                                    IXToastUtils.showDataError();
                                    return;
                                }
                                // Only a newRet equal to ErrorOA09 goes on to verification,
                                // passing the email and registType 1. NEW_RET_OK instead shows
                                // email_not_exist, and any other value shows a data error.
                                if (resp.getResult().getNewRet().equals("ErrorOA09")) {
                                    Intent intent = new Intent(IxFindPasswordEmailActivity.this, IxFindPasswdVerifyActivity.class);
                                    intent.putExtra("email", email);
                                    intent.putExtra("registType", (short) 1);
                                    // This screen is not finished, so back from the verification
                                    // screen returns here.
                                    startActivity(intent);
                                } else if (resp.getResult().getNewRet().equals(Constant.NEW_RET_OK)) {
                                    IXToastUtils.showShort(getResources().getString(R.string.email_not_exist));
                                } else {
                                    IXToastUtils.showDataError();
                                }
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
        } catch (Exception ex) {
            // A failure while building or sending the request closes the dialog and shows a data
            // error.
            ex.printStackTrace();
            if (tProgressDialog != null) {
                tProgressDialog.dismiss();
            }
            IXToastUtils.showDataError();
        }
    }
}
