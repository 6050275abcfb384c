/*
 * Collects and confirms a password to finish a phone or email sign-up, registers the account, then
 * logs the user in. initData reads the sign-up type, contact and token from the intent extras, and
 * selectTab sends the register click to registByHttp. That method runs checkInput, builds a
 * customer record, encrypts it as a signed parameter string and posts it. On a result of "OK" it
 * saves the login details to preferences and calls autoLogin. autoLogin does a protobuf login by
 * id, then updateInfoUuid, then starts the back-office and quote logins and opens the welcome
 * screen. The chained callbacks share userid, mPassword and the progress dialog, so each step
 * depends on the one before it.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.protobuf.ByteString;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXOtherUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.module.kayline.view.util.IxKlineRepair;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.login.bean.IxRegistInfor;
import com.syveno.android.module.login.bean.IxRegistSucessBean;
import com.syveno.android.module.me.IXSettingHttpOperate;
import com.evmetra.x2sdk.util.AppActivities;

import ix.IxItemUser;
import ix.IxProtoHeader;
import ix.IxProtoUser;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IxConfirmPasswordActivity extends IXSimpleBaseActivity {


    @NonNull
    @InjectView(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @NonNull
    @InjectView(R.id.password_et)
    EditText mPasswordEt;
    @NonNull
    @InjectView(R.id.rootview)
    LinearLayout rootview;

    @NonNull
    @InjectView(R.id.phone_tv)
    TextView mPhoneTv;
    @NonNull
    @InjectView(R.id.login_by_whitch_type_tv)
    TextView loginByWhitchTypeTv;
    @NonNull
    @InjectView(R.id.regist_set_password_hint_tv)
    TextView registSetPasswordHintTv;
    @NonNull
    @InjectView(R.id.regist_confirmPassword_phone_ll)
    LinearLayout registConfirmPasswordPhoneLl;
    private SharedPreferencesUtils sp;

    /**
     * 注册类型:0 -手机注册  1 -邮箱注册
     */
    private short registType = 0;

    private String email = "";

    private String phone = "";
    private String token = "";
    /**
     * initData sets this to 2 for email and 3 for phone. registByTCP switches on it, where 1 is a
     * further case.
     */
    private int positionType = 3;
    /**
     * Holds the id returned by registration. It must be set before autoLogin runs, because
     * autoLogin logs in by this id.
     */
    private long userid = 0;
    /**
     * Holds the last parsed HTTP registration response. It is assigned inside the success
     * callback.
     */
    public IxRegistSucessBean resp;
    @NonNull
    private String registPasswordStr = "";
    @NonNull
    private String mPassword = "";
    @Nullable
    private IXLoadingDialog tProgressDialog;//进度dialog

    @Override
    public int getResourseID() {
        return R.layout.ix_regist_password_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra defaults to 0 when it is absent, which selects the phone layout.
        registType = getIntent().getShortExtra("registType", (short) 0);
        if (registType == 1) { //邮箱注册
            registConfirmPasswordPhoneLl.setVisibility(View.GONE);
            registSetPasswordHintTv.setText(getResources().getString(R.string.email_address));
            loginByWhitchTypeTv.setText(getResources().getString(R.string.use_email_login));
            // getStringExtra returns null when the extra is missing, which replaces the ""
            // default. That null is later passed to setEmail.
            email = getIntent().getStringExtra("email");
            positionType = 2;
        } else {
            registConfirmPasswordPhoneLl.setVisibility(View.VISIBLE);
            registSetPasswordHintTv.setText(getResources().getString(R.string.phone_number));
            loginByWhitchTypeTv.setText(getResources().getString(R.string.use_tel_login));
            // As with email, a missing extra leaves phone null. The TextView then shows "null",
            // because the next line concatenates it with "".
            phone = getIntent().getStringExtra("phone");
            mPhoneTv.setText("" + phone);
            positionType = 3;
        }

        // A missing token becomes a single space, so the _token request parameter is never null.
        token = getIntent().getStringExtra("token");
        if (token == null)
            token = " ";
        // Kept for loginBoAction, which stores the back-office customer id through it.
        sp = SharedPreferencesUtils.getInstance();

    }


    /**
     * 统一处理点击事件
     *
     * @param v
     */
    @OnClick({R.id.regist_bt, R.id.regist_cancle_tv, R.id.setting_back_ll})
    void selectTab(@NonNull View v) {
        // Back only finishes the activity. Cancel first sets result code -2, which differs from
        // both RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell the user chose
        // cancel.
        switch (v.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.regist_cancle_tv:
                setResult(-2);
                finish();
                break;
            case R.id.regist_bt:
                registByHttp(positionType);
                break;
        }
    }

    private void registByHttp(int positionType) {
        // checkInput shows its own toast for the first rule that fails. It also refreshes
        // mPassword, which is read below.
        boolean inputllegal = checkInput();

        if (inputllegal) {
            IxRegistInfor registCustomer = new IxRegistInfor();
            registCustomer.setCompanyId((int) IXConfig.CompanyId);
            registCustomer.setInformationFrom("chestbox");
            registCustomer.setAutoApprove(true);
            if (registType == 1) {
                registCustomer.setEmail(email);
            } else {
                registCustomer.setMobilePhone(phone);
                // Phone sign-ups send the dialing prefix of the currently selected country
                // together with the number.
                String countryCode = IXOtherUtils.getCurrentCountry().getCountryCode();
                registCustomer.setMobilePhonePrefix(countryCode);
            }
            registCustomer.setOpenFrom("WEBSITE_ANDROID");
            // The bean's password field receives the encryptionMD5 digest of the trimmed password,
            // not the typed text.
            String mPasswordMd5 = IXNumberUtils.encryptionMD5(mPassword);
            registCustomer.setPasswordRaw(mPasswordMd5);

            // The inner map holds three entries: the customer JSON, the URL-encoded endpoint path
            // and a millisecond timestamp. buildParam turns them into one string, which is then
            // encrypted with the registration public key.
            Map<String, String> map = new HashMap<>();
            try {
                String customerJson = IXJsonUtils.toJson(registCustomer);
                map.put("customer", customerJson);
                map.put("_url", URLEncoder.encode("/account/newCustomer", "utf-8"));
                map.put("_timestamp", String.valueOf(System.currentTimeMillis()));
                String paramStr = HttpUtils.buildParam(map);
                String sign = IXRsaBCUtils.encrypt(IXRsaBCUtils.getRegistPublicKey(), paramStr);

                // The outer request carries only three values: the login name, the encrypted
                // parameter string and the intent token.
                Map<String, String> params = new HashMap<>();
                params.put("loginName", IXRsaBCUtils.getRegistLogName());
                params.put("param", sign);
                params.put("_token", token);

                // The dialog is cancelable, so the user can dismiss it while the request is in
                // flight.
                tProgressDialog = IXLoadingDialog.show(this, getText(R.string.loading), true, null);
                tProgressDialog.show();
                tProgressDialog.setCancelable(true);
                IXSettingHttpOperate.reuestServer(params, new IXHttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            resp = IXJsonUtils.fromJson(data, IxRegistSucessBean.class);
                            // The null checks short-circuit in order before equals is called. Any
                            // response whose result.newRet is not exactly "OK" is treated as a
                            // failure, including a missing result.
                            if (resp == null || resp.getResult() == null || resp.getResult().getNewRet() == null || !resp.getResult().getNewRet().equals("OK")) {
                                if (tProgressDialog != null) {
                                    tProgressDialog.dismiss();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IXToastUtils.showShort(R.string.regist_fail);
                                    }
                                });
                            } else {
                                // tradeIxCustomerId becomes userid, and autoLogin uses it as the
                                // login id.
                                userid = resp.getResult().getContext().getTradeIxCustomerId();
                                int customerNumber = resp.getResult().getContext().getCustomerNumber();
                                // The customer number, logged-in flag, contact and password digest
                                // are saved so later sessions can log in without this screen.
                                SharedPreferencesUtils.getInstance().setCustomerNumber(customerNumber);
                                //注册成功后默认为已登录
                                SharedPreferencesUtils.getInstance().setIsChecked(true);
                                if (registType == 1) { //邮箱注册
                                    // For email sign-ups the email address is stored under the
                                    // same tel-number key that phone sign-ups use.
                                    SharedPreferencesUtils.getInstance().setTelNumber(email);
                                } else {
                                    SharedPreferencesUtils.getInstance().setTelNumber(phone);
                                }
                                // This recomputes the same digest sent in the request, because
                                // mPassword has not changed since checkInput ran.
                                String mPasswordMd5 = IXNumberUtils.encryptionMD5(mPassword);
                                SharedPreferencesUtils.getInstance().setPassword(mPasswordMd5);
                                // The dialog is left open here. autoLogin changes its message and
                                // closes it when the login chain ends.
                                autoLogin();
                            }
                        } catch (IXJsonErrorException e) {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showShort(e.getErrorCode());
                                }
                            });
                        } catch (Exception e) {
                            if (tProgressDialog != null) {
                                tProgressDialog.dismiss();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXToastUtils.showDataError();
                                }
                            });
                            if (IXLog.isDebuggable()) {
                                e.printStackTrace();
                            }
                        }

                    }


                    @Override
                    public void onFailure(final String errorMsg) {
                        IXLog.d("ixconfirm onFailure=" + errorMsg);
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
                // An exception thrown while building or sending the request is only printed. No
                // toast is shown for it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers over TCP with a protobuf proto_user_add built after the same checkInput. A
     * RESULT_OK reply stores the returned id in userid and continues to autoLogin. Any other
     * result code is mapped to a message through IXDBUtils.getTips.
     */
    private void registByTCP(int positionType) {
        boolean inputllegal = checkInput();

        if (inputllegal) {

            IxProtoUser.proto_user_add.Builder builder = IxProtoUser.proto_user_add.newBuilder();
            IxItemUser.item_user.Builder itemUserBuilder = IxItemUser.item_user.newBuilder();
            itemUserBuilder.setCompanyid(IXConfig.CompanyId);
            itemUserBuilder.setCompany(IXConfig.CompanyName);
            itemUserBuilder.setCompanyToken(IXConfig.CompanyToken);
            itemUserBuilder.setEnable(true);
            // For type 3 the phone number fills name and phone, and an email is built from the
            // phone number plus a fixed domain. The switch has no default, so other values leave
            // those contact fields unset.
            switch (positionType) {
                case 2: //邮箱注册
                    itemUserBuilder.setEmail(phone);
                    break;
                case 3: //手机注册
                    String registName = "" + phone;
                    itemUserBuilder.setName(registName);
                    itemUserBuilder.setEmail(phone + "@mailhost.example");
                    itemUserBuilder.setPhone(phone);
                    break;
                case 1:
                    itemUserBuilder.setEmail("@mailhost.example");
                    itemUserBuilder.setName(phone);
                    itemUserBuilder.setPhone("180000000");
                    break;
            }
            // Unlike the HTTP path, this sends the password's bytes without a digest. getBytes
            // uses the platform default charset.
            byte[] bytes = mPassword.getBytes();
            ByteString pwdMaster = IXUtils.toByteString(bytes);
            itemUserBuilder.setPwdMaster(pwdMaster);
            IxItemUser.item_user itemUser = itemUserBuilder.build();
            builder.setUser(itemUser);
            final IxProtoUser.proto_user_add proto_user_regist = builder.build();

            tProgressDialog = IXLoadingDialog.show(this, getText(R.string.loading), true, null);
            byte[] body = proto_user_regist.toByteArray();
            IXUser ixUser = new IXUser();

            ixUser.regist(body, new IXTCPCallBack() {
                @Override
                public void onSuccess(@NonNull IXResponseParam params) {
                    IXLog.log("cmd registSucess", "" + params.toString());

                    if (params != null) {
                        String cmd = params.getCmd();
                        Object object = params.getObject();
                        // Only a proto_user_add reply is handled. Any other object falls through
                        // with no action.
                        if (object instanceof IxProtoUser.proto_user_add) {
                            final IxProtoUser.proto_user_add protoUserAdd = (IxProtoUser.proto_user_add) object;
                            final int result = protoUserAdd.getResult();
                            String comment = protoUserAdd.getComment();
                            if (result == Constant.RESULT_OK) {

                                userid = protoUserAdd.getId();
                                long id2 = protoUserAdd.getUser().getId();
                                IXLog.d("id =" + id2);
                                autoLogin();

                            } else {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (tProgressDialog != null) {
                                            tProgressDialog.hide();
                                        }

                                        // The numeric result is turned into a string key to look
                                        // up a message, with "" as the fallback text.
                                        String tips = IXDBUtils.getTips(IXApplication.getIntance(), result + "", "");
                                        IxToast.toast(IXApplication.getIntance(),
                                                tips);

                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull IXResponseParam params) {
                    // registfailed hides the dialog and shows a fixed failure message on the UI
                    // thread.
                    registfailed(params);
                    IXLog.log("cmd registFailed", "" + params.toString());
                }
            });
        }
    }

    /**
     * 判断输入合法性
     *
     * @return 如果合法，就返回true
     */
    private boolean checkInput() {
        // The checks run in a fixed order, and only the first failure is reported. For example,
        // "abc12" stops at the length check with the too-short toast. "abc12345" typed in both
        // fields passes, provided isPasswardValid accepts it.
        boolean resultPass = false;

        // Both values are trimmed, so "abc123 " and "abc123" count as the same password.
        // getText().toString() never yields null, so the null tests below never match.
        mPassword = mPasswordEt.getText().toString().trim();
        registPasswordStr = mConfirmPasswordEt.getText().toString().trim();
        /**
         * 如果密码为空
         */
        if (mPassword == null || mPassword.equals("")) {
            IXToastUtils.showShort(R.string.toast_passwd_unnull);

            /**
             * 如果有输入密码
             * */
        } else if (mPassword != null && !mPassword.equals("")) {
            //至少6位
            if (mPassword.length() < 6) {
                IXToastUtils.showShort(getString(R.string.toast_passwd_too_short));
            } else {
                if (!StringUtils.isPasswardValid(mPassword)) {//提示密码格式错误
                    IXToastUtils.showShort(getString(R.string.toast_passwd_fomat_wrong));
                } else {
                    //如果二次确认密码为空
                    if (registPasswordStr == null || registPasswordStr.equals("")) {
                        IXToastUtils.showShort(R.string.toast_confirm_passwd_unnull);

                        /**
                         * 如果确认密码不为空
                         */
                    } else if (registPasswordStr != null && !registPasswordStr.equals("")) {
                        //至少6位
                        if (registPasswordStr.length() < 6) {
                            // The confirm field gets its own length and format checks, each with
                            // its own message, before the two values are compared.
                            IXToastUtils.showShort(getString(R.string.toast_confirm_passwd_too_short));
                        } else {
                            if (!StringUtils.isPasswardValid(registPasswordStr)) {//提示密码格式错误
                                IXToastUtils.showShort(getString(R.string.toast_confirm_passwd_fomat_wrong));
                            } else {
                                // Passwords are compared only after both fields have passed the
                                // length and format checks on their own.
                                if (!mPassword.equals(registPasswordStr)) {
                                    //若密码和确认密码不一致
                                    IXToastUtils.showShort(R.string.toast_passwd_notmatch);
                                } else {
                                    //二次确认都有并且一致
                                    resultPass = true;
                                }

                            }

                        }
                    }

                }
            }
        }
        return resultPass;
    }

    /**
     * 注册失败
     */
    private void registfailed(IXResponseParam params) {

        // hide is called here rather than dismiss, so the dialog object stays in tProgressDialog
        // for onDestroy to dismiss.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tProgressDialog != null) {
                    tProgressDialog.hide();
                }
                IXToastUtils.showShort("注册失败");
            }
        });

    }

    /**
     * 注册成功后显示登录中,进行自动登录
     */
    private void autoLogin() {
        // Reached only after registration has set userid; with type 0, the server reads this id as
        // the account to log in.
        IxProtoUser.proto_user_login.Builder builder = IxProtoUser.proto_user_login.newBuilder();
        //type  0--使用id登录
        builder.setType(0);
        //如果type==0，则id必须是用户的id
        builder.setId(userid);
        // This re-reads the field instead of using mPassword. The two match unless the field was
        // edited after the register button was pressed.
        String trim = mPasswordEt.getText().toString().trim();
        String trimMd5 = IXNumberUtils.encryptionMD5(trim);
        //这个密码必须是md5加密后的结果
        builder.setPwd(trimMd5);
        builder.setCompanyToken(IXConfig.CompanyToken);
        builder.setCompanyid(IXConfig.CompanyId);
        builder.setSessionType(2);//2---安卓手机
        try {
            // The app's versionCode is sent with the login. If the package lookup fails, the
            // version is simply not set.
            PackageManager pm = IXApplication.getIntance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(IXApplication.getIntance().getPackageName(), 0);
            int versionCode = pi.versionCode;
            builder.setVersion(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        IXUser ixUser = new IXUser();
        // autoLogin is called from a network callback, so the message update is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tProgressDialog != null) {
                    tProgressDialog.setMessage(getString( R.string.toast_regist_auto_login));//注册后自动登录提示
                }
            }
        });
        ixUser.login(builder.build().toByteArray(), new IXTCPCallBack() {
            @Override
            public void onSuccess(@Nullable IXResponseParam params) {
                IXLog.d("proto proto_user_login_info " + IxConfirmPasswordActivity.this.getClass().getSimpleName());

                // Any reply that is null or not a proto_user_login_info goes to the generic error
                // branch at the end.
                if (params != null && params.getObject() != null && params.getObject() instanceof IxProtoUser.proto_user_login_info) {
                    IxProtoUser.proto_user_login_info proto_user_login_info = (IxProtoUser.proto_user_login_info) params.getObject();
                    final int result = proto_user_login_info.getResult();
                    // This local token is the session token from the login reply. It hides the
                    // field holding the intent token.
                    String token = proto_user_login_info.getToken();
                    long id = proto_user_login_info.getUser().getId();
                    final String comment = proto_user_login_info.getComment();
                    if (result == Constant.RESULT_OK) {
                        // On success, the user record, server time and k-line cache check are
                        // handled first. Then a login_data message is built from this reply's
                        // account id, user id and token.
                        IXDBUtils.saveUserInfor(proto_user_login_info);

                        //处理服务端返回的时间问题
                        long serverTime = proto_user_login_info.getServerTime();
                        IXTimeUtil.saveServerTime(serverTime);
                        IxKlineRepair.getIntance().checkKlineCache(serverTime);

                        //根据login返回的account解析出数据
                        long accountId = proto_user_login_info.getAccount().getId();
                        IxProtoUser.proto_user_login_data.Builder login_data = IxProtoUser.proto_user_login_data.newBuilder();
                        login_data.setAccountid(accountId);
                        login_data.setCompanyid(IXConfig.CompanyId);
                        login_data.setUserid(id);
                        //添加header
                        IxProtoHeader.item_header.Builder header = IxProtoHeader.item_header.newBuilder();
                        header.setToken(token);
                        header.setId(id);
                        IxProtoHeader.item_header item_header = header.build();
                        login_data.setHeader(item_header);

                        IxProtoUser.proto_user_login_data protoUserLoginData = login_data.build();
                        byte[] body = protoUserLoginData.toByteArray();
                        IXUser ixUser = new IXUser();

                        // The second TCP call completes the session. Only its success opens the
                        // welcome screen.
                        ixUser.updateInfoUuid(body, new IXTCPCallBack() {
                            @Override
                            public void onSuccess(IXResponseParam params) {
                                if (tProgressDialog != null) {
                                    tProgressDialog.dismiss();
                                }
                                Object object = params.getObject();
                                IXLog.d("ixconfirm " + object);
                                // The flag is set before the back-office and quote logins start.
                                // Both run in the background and do not block moving to the
                                // welcome screen.
                                IXApplication.isLoginApp = true;
                                loginBoAction();
                                loginHQAction();
                                //登录成功后,先结束所有activity


                                AppActivities.finishAllActivities();
                                // The page index is saved and the welcome activity is started
                                // after the finishAllActivities call. This activity then finishes
                                // itself.
                                SharedPreferencesUtils.getInstance().setUserLastPageIndex(1);
                                Intent intent = new Intent(IxConfirmPasswordActivity.this, IXRegistWelComeActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(IXResponseParam params) {
                                if (tProgressDialog != null) {
                                    tProgressDialog.hide();
                                }
                                if (params != null) {
                                    // On failure the message is looked up by the reply's cmd
                                    // string, with a fixed text used when params is null.
                                    String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                                    IXToastUtils.showShort(tips);
                                } else {
                                    IXToastUtils.showShort("登录失败");
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tProgressDialog != null) {
                                    tProgressDialog.dismiss();
                                }
                                // For a non-OK login result, the server's comment is passed as the
                                // fallback when the result code has no stored message.
                                String tips = IXDBUtils.getTips(IXApplication.getIntance(), result + "", comment);
                                IxToast.toast(IXApplication.getIntance(),
                                        tips);
                            }
                        });

                    }

                } else {
                    // The dialog is dismissed here, while the toast is posted separately to the UI
                    // thread.
                    if (tProgressDialog != null) {
                        tProgressDialog.dismiss();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (params != null) {
                                String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                                IxToast.toast(IXApplication.getIntance(), tips);
                            } else {
                                IxToast.toast(IXApplication.getIntance(), "登录失败");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(@Nullable final IXResponseParam params) {
                //error ，在登录过程中发生异常错误。
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A login error hides the dialog rather than dismissing it. onDestroy
                        // later dismisses it and cancels the pending TCP callbacks.
                        if (tProgressDialog != null) {
                            tProgressDialog.hide();
                        }

                        if (params != null) {
                            String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                            IxToast.toast(IXApplication.getIntance(), tips);
                        } else {
                            IxToast.toast(IXApplication.getIntance(), "登录失败");
                        }

                    }
                });
            }
        });
    }

    /**
     * 登录BO
     */
    private void loginBoAction() {
        // Logs in to the back office over HTTP. When checkLoginInfoValid accepts the reply, the
        // customer id is saved through sp and the raw JSON is cached. Otherwise the reply's error
        // text is shown, but only if it is non-empty.
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String data) {
                try {
                    BoLoginResp resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                    if (IXHttpBo.checkLoginInfoValid(resp)) {
                        //如果登录成功后，则存储当前用户的信息
                        sp.setGts2CustomerId(resp.getGts2CustomerId());
                        IXBOCacheManager.saveLoginCache(data);
                    } else {
                        //登录失败，提示给用户
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(resp.getError())) {
                                    IXToastUtils.showShort(resp.getError());
                                }
                            }
                        });
                    }
                } catch (IXJsonErrorException e) {
                    // A JSON error shows its error code, while any other exception is only
                    // printed.
                    IXToastUtils.showShort(e.getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback cancel runs only when a dialog exists, which means only after a
        // registration attempt has started.
        if (tProgressDialog != null) {
            tProgressDialog.dismiss();
            tProgressDialog = null;
            IXTCPTradeRequest.getInstance().cancelCallBack();
        }
    }

    //处理行情登录操作
    private void loginHQAction() {
        // The quote-server login is started without a callback, so its outcome is not handled
        // here.
        IXQuote.loginToHQServer(null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate. Until it runs, every view field is null.
        ButterKnife.inject(this);
    }
}
