/*
 * Verifies a new account's phone number or email before password setup. initData picks email or
 * phone mode from the "registType" extra, fills in the labels and immediately requests a code.
 * getVerifyCode sends an encrypted request, starts the 60-second resend countdown and stores the
 * returned _id. On the register button, checkInputValicode checks the input and the id.
 * checkVerifiCode then sends both and, on success, opens IxConfirmPasswordActivity with the token.
 * Cancel and child results go up to IxRegistActivity as its CANCEL_CODE and FINISH_CODE.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import java.util.Timer;
import java.util.TimerTask;

public class IxSendValicodeActivity extends IXSimpleBaseActivity {
    @NonNull
    @InjectView(R.id.phone_tv)
    TextView mPhoneTv;
    @NonNull
    @InjectView(R.id.mobile_number_et)
    ClearEditText mVerifiCodeCet;
    @NonNull
    @InjectView(R.id.resend_tv)
    TextView mResendTv;
    @NonNull
    @InjectView(R.id.regist_type_tv)
    TextView registTypeTv;
    @NonNull
    @InjectView(R.id.send_verify_code_tv)
    TextView sendVerifyCodeTv;
    /**
     * Created by each code request with mResendTv, a 60000 ms total and a 1000 ms step. onDestroy
     * cancels it, and it stays null when no request was made.
     */
    @Nullable
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getResourseID() {
        return R.layout.ix_regist_safecode_layout;
    }

    /**
     * 1 selects email mode; any other value, including the default 0, means phone mode. The value
     * is also passed on to IxConfirmPasswordActivity.
     */
    private short registType = 0;
    private String email = "";
    private String phone = "";
    private String phonePrefix = "";
    /**
     * Server id of the last code request. It is set from every response that parses, whatever its
     * status. checkInputValicode refuses to verify while it is empty.
     */
    private String id = "";

    @Override
    public void initData() {
        super.initData();
        AppActivities.getSingleton().pushActivity(this);
        // getShortExtra falls back to 0 when the extra is absent, so a missing extra means phone
        // mode.
        registType = getIntent().getShortExtra("registType", (short) 0);
        if (registType == 1) {
            // In email mode, phone and phonePrefix stay empty; in phone mode, email stays empty.
            // The request fills only the keys that match the mode.
            email = getIntent().getStringExtra("email");
            mVerifiCodeCet.setHint(R.string.input_email_verify_code);
            sendVerifyCodeTv.setText(getResources().getString(R.string.send_email_verify_code));
            registTypeTv.setText(getResources().getString(R.string.email_address));
            mPhoneTv.setText("" + email);
        } else {
            mVerifiCodeCet.setHint(R.string.enter_sms_code);
            sendVerifyCodeTv.setText(getResources().getString(R.string.send_sms_code));
            registTypeTv.setText(getResources().getString(R.string.phone_number));
            phone = getIntent().getStringExtra("phone");
            phonePrefix = getIntent().getStringExtra("phonePrefix");
            mPhoneTv.setText("" + phone);
        }
        // The first code is requested as soon as the screen opens, without a tap.
        resendVerifiCode();
    }

    /**
     * Seconds left before a resend. SecondTask sends the value and then decrements it on the timer
     * thread, and the handler ends the countdown when it receives 0.
     */
    private int reSendSeconds;

    @OnClick(R.id.resend_tv)
    void resendVerifiCode() {
        getVerifyCode();
    }

    private void getVerifyCode() {
        // When IXConfig.SIT equals "PRD", no code is requested and no countdown starts; the
        // register button then skips verification in selectTab.
        if (!"PRD".equals(IXConfig.SIT)) {
            reSendSeconds = 60;
            // Stays disabled until the handler receives 0, so no repeat request can be made during
            // the countdown.
            mResendTv.setEnabled(false);
            // The timer is created only when absent. The handler sets it to null when the count
            // reaches 0, so a later resend makes a new one.
            if (timer == null) {
                timer = new Timer();
            }
            // Runs SecondTask at once and then every 1000 ms. Starting from 60, the handler shows
            // 60, 59 and so on down to 0, which is 61 messages, and re-enables the view at 0.
            timer.schedule(new SecondTask(), 0, 1000);
            mCountDownTimerUtils =
                    new CountDownTimerUtils(this.getApplicationContext(), mResendTv, (long) (60 * 1000), (long) (1000));
            mCountDownTimerUtils.start();

            Map<String, String> queryParams = new HashMap<>();
            try {
                if (registType == 1) {
                    queryParams.put("_email", email);
                } else {
                    queryParams.put("_areaCode", phonePrefix);
                    queryParams.put("_mobileNumber", phone);
                }
                // The target path travels URL-encoded inside the encrypted values; checkVerifiCode
                // sends the same encoded path.
                queryParams.put("_url", URLEncoder.encode("/account/newCustomer", "utf-8"));
                // The whole query string from HttpUtils.buildParam is encrypted with the key from
                // IXRsaBCUtils.getPublicKey(). Only this result and the API user name are sent, as
                // "param" and "_apiUser".
                String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(), HttpUtils.buildParam(queryParams));
                IXLog.d("sign " + sign);
                Map<String, String> params = new HashMap<>();
                params.put("_apiUser", IXConfig.loginName);
                params.put("param", sign);
                // Both callback branches post their work with runOnUiThread, so toasts and the id
                // field are handled on the UI thread.
                IXSettingHttpOperate.getValicode(registType, params, new IXHttpCallBack() {
                    @Override
                    public void onSuccess(final String data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    GetValicodeBean valicodeInfo =
                                            IXJsonUtils.fromJson(data, GetValicodeBean.class);
                                    // id is saved before the status check, so a parsed response
                                    // with a code other than 200 still replaces it.
                                    id = valicodeInfo.getData().get_id();
                                    if (valicodeInfo.getData().getStatus().getCode() == 200) {
                                        IXToastUtils.showShort(R.string.toast_verify_send);
                                    } else {
                                        IXToastUtils.showShort(R.string.toast_verify_error);
                                    }
                                } catch (IXJsonErrorException e) {
                                    // JSON errors show their own code. Any other failure, such as
                                    // a null data or status, shows the generic data-error toast.
                                    IXToastUtils.showShort(e.getErrorCode());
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
                e.printStackTrace();
            }
        }
    }

    private void checkVerifiCode(String phoneNumb, String verifiCode, String url) {
        Map<String, String> queryParams = new HashMap<>();
        try {
            // Pairs the typed code with the id from the last request; checkInputValicode has
            // already rejected an empty id.
            queryParams.put("_id", id);
            queryParams.put("_verifiCode", verifiCode);
            queryParams.put("_url", URLEncoder.encode("/account/newCustomer", "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the request in getVerifyCode, these parameters are sent as they are, without
        // encryption.
        IXSettingHttpOperate.checkVerifyCode(queryParams, new IXHttpCallBack() {
            @Override
            public void onSuccess(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IXHttpResponse<VerifiCode> verifyResponse =
                                    IXJsonUtils.fromJson(data,
                                            new TypeToken<IXHttpResponse<VerifiCode>>() {
                                            }.getType());
                            // Each link in the chain is null-checked, so a missing data or status
                            // leads to the auth_error toast rather than an exception.
                            if (verifyResponse != null && verifyResponse.getData() != null && verifyResponse.getData().getStatus() != null && verifyResponse.getData().getStatus().getCode() == 200) {
                                IXToastUtils.showShort(R.string.authentication_successful);
                                String token = verifyResponse.getData().getToken();
                                Intent intent = new Intent(IxSendValicodeActivity.this, IxConfirmPasswordActivity.class);
                                // The confirm screen receives the type, the matching address and
                                // the token. It is started without a result and this screen
                                // finishes, so nothing comes back here on this path.
                                if (registType == 1) {
                                    intent.putExtra("registType", (short) 1);
                                    intent.putExtra("email", email);
                                } else {
                                    intent.putExtra("registType", (short) 0);
                                    intent.putExtra("phone", phone);
                                }
                                intent.putExtra("token", token);
                                startActivity(intent);
                                IxSendValicodeActivity.this.finish();
                            } else {
                                IXToastUtils.showShort(R.string.auth_error);
                            }
                        } catch (IXJsonErrorException e) {
                            IXToastUtils.showShort(e.getErrorCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                            IXToastUtils.showShort(R.string.toast_data_error);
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

    /**
     * Drives the resend countdown. It is created only in getVerifyCode, and only the handler
     * cancels and clears it, when the count reaches 0.
     */
    @Nullable
    private Timer timer;
    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Shows the remaining seconds from arg1 through the format_resend string.
                    String format = String.format(getString(R.string.format_resend), String.valueOf(msg.arg1));
                    mResendTv.setText(format);
                    // At 0 the timer is cancelled and cleared, the text changes to the plain
                    // resend label and the view is enabled again.
                    if (msg.arg1 == 0) {//任务计时结束，关闭定时器
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        mResendTv.setText(R.string.resend);
                        mResendTv.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on the Timer thread and only posts the count to the handler, leaving view updates to
     * the main thread.
     */
    private class SecondTask extends TimerTask {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 1;
            // The value is sent before it is decremented, so the first message carries 60 and the
            // one sixty seconds later carries 0.
            message.arg1 = reSendSeconds;
            handler.sendMessage(message);
            reSendSeconds--;
        }
    }

    @OnClick({R.id.setting_back_ll, R.id.regist_cancle_tv, R.id.regist_bt})
    void selectTab(@NonNull View view) {
        // Back only finishes. Cancel finishes with CANCEL_CODE, so IxRegistActivity then decides
        // whether to close as well.
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                setResult(IxRegistActivity.CANCEL_CODE);
                finish();
                break;
            case R.id.regist_bt:
                // In PRD no code was requested, so the button goes straight to password entry
                // carrying the registration type, phone and email extras.
                if ("PRD".equals(IXConfig.SIT)) {
                    Intent intent = new Intent(this, IxConfirmPasswordActivity.class);
                    intent.putExtra("registType", registType);
                    intent.putExtra("email", email);
                    intent.putExtra("phone", phone);
                    // The confirm screen's result returns to onActivityResult, which passes cancel
                    // or finish codes upward.
                    startActivityForResult(intent, 4);
                } else {
                    // Checks the input length and the stored id before any network call is made.
                    boolean valicode = checkInputValicode();
                    if (valicode) {
                        checkVerifiCode(phone, mVerifiCodeCet.getText().toString(), "");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child cancel or finish codes are forwarded unchanged and this screen closes, so they
        // reach IxRegistActivity in turn; other codes are ignored.
        switch (resultCode) {
            case IxRegistActivity.CANCEL_CODE:
                setResult(IxRegistActivity.CANCEL_CODE);
                finish();
                break;
            case IxRegistActivity.FINISH_CODE:
                setResult(IxRegistActivity.FINISH_CODE);
                finish();
                break;
        }
    }

    private boolean checkInputValicode() {
        boolean valicode = false;
        String verifiCode = mVerifiCodeCet.getText().toString();
        // A code shorter than 6 characters is rejected; "12345", for example, shows the
        // input_valicode toast, while six or more characters pass this check.
        if (verifiCode == null || verifiCode.equals("") || verifiCode.length() < 6) {
            IXToastUtils.showShort(R.string.input_valicode);
        } else if (TextUtils.isEmpty(id)) {
            IXToastUtils.showDataError();
        } else {
            valicode = true;
        }
        return valicode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    @OnClick(R.id.send_verify_code_tv)
    public void onClick() {
    }
}
