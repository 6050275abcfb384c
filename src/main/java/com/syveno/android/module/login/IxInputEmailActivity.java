/*
 * Runs the email registration step: the user types an address, it is checked locally and then by
 * the server, and on success the flow moves on to the verification code screen. onCreate binds the
 * views, onClick branches on the tapped view, and checkEmailInvalid builds the encrypted request,
 * shows a loading dialog and handles the reply on the UI thread. The loading dialog is the only
 * state shared between the request code and its callbacks. The next screen is started for a
 * result, and onActivityResult passes the closing codes -2 and -3 back up so the registration
 * chain closes together.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syveno.android.R;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.bean.CheckEmailResp;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.me.IXSettingHttpOperate;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主要功能：邮箱注册界面
 */

public class IxInputEmailActivity extends IXBaseActivity {
    @InjectView(R.id.regist_by_email_setting_back_ll)
    LinearLayout registByEmailSettingBackLl;
    @InjectView(R.id.regist_by_email_regist_cancle_tv)
    TextView registByEmailRegistCancleTv;
    @InjectView(R.id.regist_by_email_textView)
    TextView registByEmailTextView;
    @InjectView(R.id.regist_by_email_hint_tv)
    TextView registByEmailHintTv;
    @InjectView(R.id.regist_by_email_address_et)
    ClearEditText registByEmailAddressEt;
    @InjectView(R.id.regist_by_email_regist_bt)
    Button registByEmailRegistBt;
    @InjectView(R.id.regist_by_email_agree_tv)
    TextView registByEmailAgreeTv;
    @InjectView(R.id.regist_by_email_user_protocol_tv)
    TextView registByEmailUserProtocolTv;
    /**
     * Assigned only when a request is sent. Every path that ends a request dismisses it after a
     * null check, because an exception thrown before the first request shows it leaves the field
     * null.
     */
    private IXLoadingDialog tProgressDialog;

    @Override
    public int getResourceID() {
        return R.layout.ix_regist_by_email_layout;
    }

    @Override
    public void initData() {
        super.initData();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @InjectView fields stay null until this call returns, so nothing that reads them may
        // run before it.
        ButterKnife.inject(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    @OnClick({R.id.regist_by_email_setting_back_ll, R.id.regist_by_email_regist_cancle_tv, R.id.regist_by_email_regist_bt})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.regist_by_email_setting_back_ll:
                //返回
                finish();
                break;
            case R.id.regist_by_email_regist_cancle_tv:
                //关闭
                setResult(-2);
                finish();
                break;
            case R.id.regist_by_email_regist_bt:
                // The checks run in order. Empty text gets one toast, and non-empty text that
                // StringUtils.isEmail rejects gets another. Only an accepted address reaches the
                // server. No trim is applied, so the text is checked and sent exactly as typed.
                String text = registByEmailAddressEt.getText().toString();
                if (StringUtils.isEmpty(text)) {
                    IXToastUtils.showShort(R.string.toast_email_empty);
                } else if (StringUtils.isEmail(text)) {
                    checkEmailInvalid(text);
                } else {
                    IXToastUtils.showShort(R.string.toast_email_invalid);
                }

                break;
            default:
                break;
        }
    }

    private void checkEmailInvalid(final String email) {
        // map holds the inner fields, which HttpUtils.buildParam serializes and RSA-encrypts into
        // one string. map1 is the outer form that is actually sent: the login name, that
        // ciphertext as param, and _token.
        Map<String, String> map = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        try {
            map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
            // The timestamp and the endpoint path travel inside the encrypted payload. URLEncoder
            // turns the path into %2Faccount%2FvalidatePhoneAndEmail.
            map.put("_url", URLEncoder.encode("/account/validatePhoneAndEmail", "utf-8"));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            map.put("customer", jsonObject.toString());
            String encrypt = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(map));
            map1.put("loginName", IXConfig.loginName);
            map1.put("param", encrypt);
            map1.put("_token", "");
            // The dialog is shown only after encryption succeeds, so a failure while building the
            // payload reaches the catch with no new dialog open.
            tProgressDialog = IXLoadingDialog.show(IxInputEmailActivity.this, getString(R.string.data_submit), true, null);

            IXSettingHttpOperate.reuestServer(map1, new IXHttpCallBack() {
                @Override
                public void onSuccess(final String data) {
                    // Dismissing the dialog, showing toasts and starting the next activity are
                    // posted to the UI thread, because the callback is not assumed to arrive
                    // there.
                    IxInputEmailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tProgressDialog != null)
                                tProgressDialog.dismiss();

                            try {
                                Gson gson = new Gson();
                                CheckEmailResp checkEmailResp = gson.fromJson(data, CheckEmailResp.class);
                                // Both result and newRet must be present. A reply missing either
                                // one gets the generic data-error toast rather than the server's
                                // comment.
                                if(checkEmailResp.getResult()!=null&&checkEmailResp.getResult().getNewRet()!=null){
                                    // Only the exact string OK lets registration proceed; any
                                    // other newRet shows the server's newComment as a toast.
                                    if (checkEmailResp.getResult().getNewRet().equals("OK")) {
                                        Intent intent = new Intent(IxInputEmailActivity.this, IxSendValicodeActivity.class);
                                        intent.putExtra("email", email);
                                        // registType is put as a short: 1 here and 0 on the phone
                                        // screen. The receiving screen must therefore read it as a
                                        // short extra.
                                        intent.putExtra("registType", (short) 1);
                                        // onActivityResult never checks request code 3; it reacts
                                        // only to the result code.
                                        startActivityForResult(intent, 3);
                                    } else {
                                        IXToastUtils.showShort(checkEmailResp.getResult().getNewComment());
                                    }
                                }else
                                    IXToastUtils.showDataError();
                            } catch (Exception e) {
                                // Any parse failure, including malformed JSON rejected by Gson,
                                // ends with the generic data-error toast.
                                IXToastUtils.showDataError();
                            }

                        }
                    });
                }

                @Override
                public void onFailure(final String errorMsg) {
                    if (tProgressDialog != null)
                        tProgressDialog.dismiss();
                    IxInputEmailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IXToastUtils.showShort(errorMsg);
                        }
                    });


                }
            });
        } catch (Exception e) {

            // Reached when building, encrypting or starting the request throws; the user gets the
            // generic data-error toast and the screen stays as it was.
            e.printStackTrace();
            if (tProgressDialog != null)
                tProgressDialog.dismiss();
            IXToastUtils.showDataError();
        }
    }
}
