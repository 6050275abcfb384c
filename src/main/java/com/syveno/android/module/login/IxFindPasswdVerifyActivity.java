/*
 * Runs the second step of password recovery: it requests a verification code for an email or phone
 * number taken from the intent, then checks the code the user types and opens
 * IXFindPasswdConfirmActivity. initData reads registType and the contact details, then triggers
 * the first request. getVerifyCode stores the _id from the reply in id, and checkVerifiCode sends
 * that same id with the code, so a check made before any reply arrives sends an empty id. Server
 * callbacks use runOnUiThread before showing toasts or starting activities, and the countdown
 * timer is cancelled in onDestroy.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.syveno.android.R;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.net.ixhttp.response.IXHttpResponse;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.counttime.CountDownTimerUtils;
import com.syveno.android.module.login.bean.GetValicodeBean;
import com.syveno.android.module.login.bean.VerifiCode;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.evmetra.x2sdk.util.AppActivities;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IxFindPasswdVerifyActivity extends IXSimpleBaseActivity {

    @NonNull
    @InjectView(R.id.mobile_number_et)
    ClearEditText mVerifiCodeCet;
    @NonNull
    @InjectView(R.id.resend_tv)
    TextView mResendTv;
    //定时管理类
    @Nullable
    private CountDownTimerUtils mCountDownTimerUtils;
    @NonNull
    @InjectView(R.id.textView)
    TextView tvSubtitle;
    @NonNull
    @InjectView(R.id.find_passwd_type)
    TextView findPasswdType;

    /**
     * 1 selects the email path; any other value, including the default 0, selects the phone path.
     */
    private short registType = 0;
    private String email = "";
    private String phone = "";
    private String phonePrefix = "";
    private String id = "";//获取验证码时返回的id

    @Override
    public int getResourseID() {
        return R.layout.ix_find_passwd_verify;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this screen in the AppActivities list; okLogic removes it again before calling
        // finishAllActivities.
        AppActivities.getSingleton().pushActivity(this);
        // A missing extra yields 0, so the phone branch runs and reads phone and phonePrefix from
        // the intent.
        registType = getIntent().getShortExtra("registType", (short) 0);
        if (registType == 1) {
            email = getIntent().getStringExtra("email");
            findPasswdType.setText(R.string.find_passwd_email_subtitle);
            tvSubtitle.setText(String.format(getString(R.string.format_input_verify), email));
        } else {
            phone = getIntent().getStringExtra("phone");
            phonePrefix = getIntent().getStringExtra("phonePrefix");
            findPasswdType.setText(R.string.find_passwd_subtitle);
            tvSubtitle.setText(String.format(getString(R.string.format_input_verify), phone));
        }
        // The first code is requested as soon as the screen loads, without a tap on resend_tv.
        resendVerifiCode();
    }

    @OnClick(R.id.resend_tv)
    void resendVerifiCode() {
        getVerifyCode();
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // A code is requested and the countdown starts in every configuration; regist_bt then
        // checks the code.
        {
            // A new timer on mResendTv, given 60000 and 1000, is created and started before the
            // request is built, so it keeps running even if the request later fails.
            mCountDownTimerUtils = new CountDownTimerUtils(
                    getApplicationContext(), mResendTv, 60000, 1000);
            mCountDownTimerUtils.start();

            Map<String, String> request = new HashMap<>();
            try {
                // The email path sends only _email, and the phone path sends _areaCode and
                // _mobileNumber instead. Both add the URL-encoded path /account/newCustomer as
                // _url.
                if (registType == 1) {
                    request.put("_email", email);
                } else {
                    request.put("_areaCode", phonePrefix);
                    request.put("_mobileNumber", phone);
                }
                request.put("_url", URLEncoder.encode("/account/newCustomer", "utf-8"));

                // 请求参数用公钥加密
                String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(request));
                IXLog.d("sign " + sign);
                // The encrypted parameter string travels as param next to the plain _apiUser login
                // name; the clear-text request map itself is not sent.
                Map<String, String> params = new HashMap<>();
                params.put("_apiUser", IXConfig.loginName);
                params.put("param", sign);

                // registType is passed to getValicode along with the encrypted params. Both
                // callbacks post their work with runOnUiThread because they show toasts and update
                // id.
                IXSettingHttpOperate.getValicode(registType, params, new IXHttpCallBack() {

                    @Override
                    public void onSuccess(final String data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    GetValicodeBean getValicodeBean = IXJsonUtils.fromJson(data, GetValicodeBean.class);

                                    // id is stored before the status is checked, so it is kept
                                    // even when the code is not 200. A later checkVerifiCode sends
                                    // whichever id arrived last.
                                    id = getValicodeBean.getData().get_id();
                                    if (getValicodeBean.getData().getStatus().getCode() == 200) {
                                        IXToastUtils.showShort(R.string.toast_verify_send);
                                    } else {
                                        IXToastUtils.showShort(getString(R.string.toast_verify_error));
                                    }

                                } catch (IXJsonErrorException ex) {
                                    // A parse error that carries a server error code shows that
                                    // code. Any other exception, such as from a null data or
                                    // status object, falls to the generic data-error toast.
                                    IXToastUtils.showShort(ex.getErrorCode());
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                    }
                });

            } catch (Exception e) {
                // Exceptions while encoding or encrypting are only logged. The countdown already
                // started keeps running, and no toast appears.
                e.printStackTrace();
            }


        }
    }

    /**
     * 验证验证码
     */
    private void checkVerifiCode(String phoneNumb, String verifiCode, String url) {
        // The request carries only the stored id and the typed code, in clear form, without the
        // RSA step used when requesting a code.
        Map<String, String> request = new HashMap<>();
        try {
            request.put("_id", id);
            request.put("_verifiCode", verifiCode);

        } catch (Exception e) {
            e.printStackTrace();
        }


        IXSettingHttpOperate.checkVerifyCode(request, new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IXHttpResponse<VerifiCode> code = IXJsonUtils.fromJson(data, new TypeToken<IXHttpResponse<VerifiCode>>() {
                            }.getType());
                            // Each level is null-checked, so a body without data or status counts
                            // as a failed check and shows auth_error instead of throwing.
                            if (code != null && code.getData() != null && code.getData().getStatus() != null
                                    && code.getData().getStatus().getCode() == 200) {
                                IXToastUtils.showShort(R.string.authentication_successful);
                                String token = code.getData().getToken();
                                Intent intent = new Intent(IxFindPasswdVerifyActivity.this, IXFindPasswdConfirmActivity.class);
                                // Email recovery passes registType 1 and the email. Phone recovery
                                // passes registType 0, the phone and the token from the check
                                // response.
                                if (registType == 1) {
                                    intent.putExtra("registType", (short) 1);
                                    intent.putExtra("email", email);
                                } else {
                                    intent.putExtra("registType", (short) 0);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("token", token);
                                }
                                // This screen is not finished here, so back from the confirm
                                // screen returns to it.
                                startActivity(intent);
                            } else {
                                IXToastUtils.showShort(R.string.auth_error);
                            }
                        } catch (IXJsonErrorException ex) {
                            IXToastUtils.showShort(ex.getErrorCode());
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
            }
        });
    }

    @OnClick({R.id.setting_back_ll, R.id.regist_cancle_tv, R.id.regist_bt})
    void selectTab(@NonNull View view) {
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                // regist_cancle_tv leaves recovery altogether through okLogic, while
                // setting_back_ll just closes this one screen.
                okLogic();
                break;
            case R.id.regist_bt:
                // The confirm screen opens only after the typed code passes the check.
                boolean b = checkInputValicode();
                if (b) {
                    checkVerifiCode(phone, mVerifiCodeCet.getText().toString(), "");
                }
                break;
        }
    }

    private void okLogic() {
        // Removes this screen from the AppActivities list, calls finishAllActivities, then opens
        // the login screen and finishes itself explicitly.
        AppActivities.getSingleton().removeActivity(this);
        AppActivities.finishAllActivities();
        Intent intent = new Intent(this, IxLoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 检测用户填写的验证码，至少6位
     */
    private boolean checkInputValicode() {
        String s = mVerifiCodeCet.getText().toString();
        // Only length is checked: "12345" is rejected with input_valicode, while "123456" or a
        // longer string goes on to the server check.
        if (s == null || s.equals("") || s.length() < 6) {
            IXToastUtils.showShort(R.string.input_valicode);
            return false;
        } else {
            return true;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the running countdown so it stops updating mResendTv after the screen is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject fills the @InjectView fields and sets the @OnClick listeners through
        // the generated ViewInjector.
        ButterKnife.inject(this);
    }
}
