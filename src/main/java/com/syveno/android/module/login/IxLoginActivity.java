/*
 * Runs the login screen. checkInput reads and checks the typed account and password, and
 * loginAction sends a login protobuf over the TCP channel through IXUser. On a good result it
 * sends a second request carrying the returned token and ids. It then starts the bo and quote
 * logins, closes the other activities and opens StockMainActivity. The username, mPwdStr and
 * logintype fields are filled by checkInput and then read by loginAction, so that call must come
 * first. The loading dialog in tProgressDialog is shared by the callbacks, which dismiss it and
 * post failure tips to the UI thread.
 */
package com.syveno.android.module.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXTrade;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.api.util.StringUtils;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.base.IXSimpleBaseActivity;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.common.UserLoginInfo;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.exception.IXJsonErrorException;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.ixhttp.callback.IXHttpCallBack;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;
import com.syveno.android.core.utils.IXDBUtils;
import com.syveno.android.core.utils.IXJsonUtils;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.IXUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.ClearEditText;
import com.syveno.android.core.view.IXLoadingDialog;
import com.syveno.android.core.view.ListDialog;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.kayline.view.util.IxKlineRepair;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.ixappabout.IXContactUsActivity;
import com.syveno.android.module.statistical.IxStatistical;
import com.evmetra.x2sdk.common.NetUtil;
import com.evmetra.x2sdk.util.AppActivities;

import ix.IxProtoHeader;
import ix.IxProtoServer;
import ix.IxProtoUser;

import java.util.ArrayList;

public class IxLoginActivity extends IXSimpleBaseActivity {

    @NonNull
    @InjectView(R.id.phone_number_et)
    ClearEditText mPhoneNumberEt;
    @NonNull
    @InjectView(R.id.password_login_et)
    ClearEditText mPasswordLoginEt;
    @NonNull
    @InjectView(R.id.login_bt)
    Button mLoginBt;
    @NonNull
    @InjectView(R.id.remember_password_rl)
    RelativeLayout mRememberPassword;
    @NonNull
    @InjectView(R.id.remember_password_iv)
    ImageView mcheckedIV;




    /**
     * Picks the login field in loginAction: 0 id, 1 name, 2 email, 3 phone. checkInput sets it to
     * 2 for an email and to 3 for an all-digit entry; any other entry keeps the previous value, so
     * "abc12" is sent as a phone login from the default 3.
     */
    private int logintype = 3;
    /**
     * Holds the trimmed account text from checkInput. It is sent as the phone, email or name, and
     * after success it is saved both as email and as tel number.
     */
    @NonNull
    private String username = "";
    /**
     * Holds the trimmed password from checkInput; it is hashed with IXNumberUtils.encryptionMD5
     * before it is sent and before it is stored.
     */
    @NonNull
    private String mPwdStr = "";
    /**
     * Stores the saved tel number and the remember-password flag that initData and selectTab read
     * and write.
     */
    SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
    /**
     * Tracks whether the remember-password icon shows as selected, so a tap on the row knows which
     * way to flip.
     */
    private boolean checkedStatus = false;
    private boolean isBeforeRemenber = false;

    /**
     * Set when loginAction shows the loading dialog, and reset to null only in onDestroy.
     */
    @Nullable
    private IXLoadingDialog tProgressDialog;

    //注册 用到。。。
    public static final int FROMLOGINFLAG_CODE = 4;//登陆界面跳转表示

    @Override
    public int getResourseID() {
        return R.layout.ix_login_layout;
    }

    /**
     * Along with onResume, onPause and onStop, this keeps UserLoginInfo.isLoginPageDisplaying true
     * while the screen is shown and false once it leaves the foreground.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        UserLoginInfo.isLoginPageDisplaying = true;
    }

    /**
     * Sets the flag again on every return to the foreground, because onPause and onStop clear it.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserLoginInfo.isLoginPageDisplaying = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserLoginInfo.isLoginPageDisplaying = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        UserLoginInfo.isLoginPageDisplaying = false;
    }

    /**
     * Pre-fills the account field with the saved tel number. Because the stored flag is set to
     * true just before it is read, the first branch always runs: the icon shows selected,
     * checkedStatus flips from its initial false to true, and the number is set again.
     */
    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(sp.getTelNumber())) {
            mPhoneNumberEt.setText(sp.getTelNumber());
            // Puts the cursor after the last character of the restored number.
            mPhoneNumberEt.setSelection(sp.getTelNumber().length());
        }
        sp.setIsChecked(true);

        if (sp.getIsChecked()) {
            mcheckedIV.setImageResource(R.mipmap.check_green_icon_selected);
            checkedStatus = !checkedStatus;
            mPhoneNumberEt.setText(sp.getTelNumber());
        } else {
            mcheckedIV.setImageResource(R.mipmap.check_icon);
        }

        IxStatistical.getInstance().statisticalAction("Login");
    }

    /**
     * Handles taps from all five views bound for clicks and branches on the view id.
     */
    @OnClick({R.id.remember_password_rl, R.id.login_bt, R.id.login_problem_et, R.id.regist_account_et1, R.id.contact_us_tv})
    void selectTab(@NonNull View view) {

        switch (view.getId()) {
            // Flips the icon, checkedStatus and the stored flag together so the three stay in
            // step.
            case R.id.remember_password_rl: {
                if (!checkedStatus) {
                    mcheckedIV.setImageResource(R.mipmap.check_green_icon_selected);
                    checkedStatus = true;
                    sp.setIsChecked(true);
                } else {
                    mcheckedIV.setImageResource(R.mipmap.check_icon);
                    checkedStatus = false;
                    sp.setIsChecked(false);
                }

                break;
            }
            case R.id.login_bt: {
                //提交登陆请求
                loginAction();
                break;
            }
            case R.id.login_problem_et: {
                //忘记密码
                openSelectableDialog();
                break;
            }
            // Passes FROMLOGINFLAG_CODE (4) under the extra key "flag" to the register screen.
            case R.id.regist_account_et1:{
                //注册
                Intent intent = new Intent(IxLoginActivity.this,IxRegistActivity.class);
                intent.putExtra("flag",FROMLOGINFLAG_CODE);
                startActivity(intent);

                break;
            }
            case R.id.contact_us_tv:
                Intent intent = new Intent(IxLoginActivity.this, IXContactUsActivity.class);
                startActivity(intent);
                break;
            default: {
                break;
            }
        }
    }

    /**
     * Offers two recovery choices. The listener maps position 0 to IXFindPasswdTelActivity and
     * position 1 to IxFindPasswordEmailActivity, matching the order the strings were added.
     */
    private void openSelectableDialog() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.find_password_by_mobilePhone));
        strings.add(getString(R.string.find_password_by_email));
        new ListDialog(this, strings, new ListDialog.OnListSelectListener() {
            @Override
            public void onSelect(int position) {
                Intent intent = null;
                if (position == 0) {
                    //手机找回密码
                    intent = new Intent(IxLoginActivity.this, IXFindPasswdTelActivity.class);
                } else if (position == 1) {
                    //邮箱找回密码
                    intent = new Intent(IxLoginActivity.this, IxFindPasswordEmailActivity.class);
                }

                startActivity(intent);
            }
        });
    }


    //提交登陆
    private void loginAction() {
        // Nothing is built or sent when checkInput fails; that method has already shown the
        // reason.
        final boolean input = checkInput();
        if (input) {
            IxProtoUser.proto_user_login.Builder builder = IxProtoUser.proto_user_login.newBuilder();
            // Fills the request by logintype. Phone, email and name logins all send username,
            // while case 0 sends the fixed id in place of the typed text. Any other value leaves
            // the login fields unset.
            switch (logintype) {
                case 0: {    //ID登陆
                    builder.setType(0);
                    builder.setId(3011L);
                    builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_id);
                    break;
                }
                case 1: {    //NAME登陆
                    builder.setType(1);
                    builder.setName(username);
                    builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_name);
                    break;
                }
                case 2: {    //邮箱登陆
                    builder.setEmail(username);
                    builder.setType(2);
                    builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_email);
                    break;
                }
                case 3: {    //手机登陆
                    builder.setType(3);
                    builder.setPhone(username);
                    builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_phone);
                    break;
                }
                default: {
                    break;
                }
            }
            // Only the digest is sent. The same digest is computed again and saved to preferences
            // after a successful login.
            String s = IXNumberUtils.encryptionMD5(mPwdStr);
            builder.setPwd(s);
            builder.setCompanyToken(IXConfig.CompanyToken);
            builder.setCompanyid(IXConfig.CompanyId);
            int clientTypeAndroidValue = 2;
            builder.setSessionType(clientTypeAndroidValue);

            // If the package lookup fails, the version stays unset and the login still goes ahead.
            try {
                final PackageManager pm = IXApplication.getIntance().getPackageManager();
                final PackageInfo packageInfo = pm.getPackageInfo(IXApplication.getIntance().getPackageName(), 0);
                final int versionCode = packageInfo.versionCode;
                builder.setVersion(versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            long start = System.currentTimeMillis();
            long end = System.currentTimeMillis();
            IXLog.log("cmd login query db time=", "" + (end - start));
            //提交执行请求
            tProgressDialog = IXLoadingDialog.show(this, getResources().getString(R.string.ix_loging), true, null);
            IXUser user = new IXUser();
            boolean isConnect = NetUtil.checkNetWork(IXApplication.getIntance());
            if (isConnect) {
                // Sends the serialized login request. The callback decides the next step from the
                // response payload and the result code.
                user.login(builder.build().toByteArray(), new IXTCPCallBack() {
                    @Override
                    public void onSuccess(@Nullable final IXResponseParam params) {
                        IXLog.log("proto proto_user_login_info " + IxLoginActivity.this.getClass().getSimpleName(), "params=" + params);
                        // Only a proto_user_login_info payload counts as a reply. A null params, a
                        // null object or another type falls to the final else, which looks up a
                        // tip by the response cmd.
                        if (params != null && params.getObject() != null && params.getObject() instanceof IxProtoUser.proto_user_login_info) {


                            IxProtoUser.proto_user_login_info loginInfo = (IxProtoUser.proto_user_login_info) params.getObject();
                            final int result = loginInfo.getResult();

                            //获取服务端最新时间,后续同步使用
                            final long serverTime = loginInfo.getServerTime();

                            // Stores the server time and checks the kline cache before the result
                            // code is tested, so this happens for both accepted and rejected
                            // logins.
                            IXTimeUtil.saveServerTime(serverTime);
                            IxKlineRepair.getIntance().checkKlineCache(serverTime);
                            IXLog.d("ffgg getServerTime  serverTime="+serverTime);

                            // On RESULT_OK the user info is saved locally first, then a second
                            // request is sent to load the account data.
                            if (result == Constant.RESULT_OK) {
                                //保存登录信息到本地数据库
                                IXDBUtils.saveUserInfor(loginInfo);  //保存用户信息到本地数据库

                                final long accountId = loginInfo.getAccount().getId();
                                // Builds proto_user_login_data from the login reply: the local
                                // data version for the account, the account and user ids, the
                                // company id, and a header carrying the session token.
                                IxProtoUser.proto_user_login_data.Builder builder = IxProtoUser.proto_user_login_data.newBuilder();
                                IxProtoUser.item_data_version dataVersion = IXUtils.getDataVersion(loginInfo.getAccount().getId());
                                builder.setDataVersion(dataVersion);
                                builder.setAccountid(accountId);
                                builder.setCompanyid(IXConfig.CompanyId);
                                builder.setUserid(loginInfo.getUser().getId());

                                IxProtoHeader.item_header.Builder item_header_builder =
                                        IxProtoHeader.item_header.newBuilder();
                                item_header_builder.setToken(loginInfo.getToken());
                                builder.setHeader(item_header_builder);
                                IxProtoUser.proto_user_login_data loginData = builder.build();
                                IXLog.d("fxpp_proto_user_login_data accountId=" + accountId);
                                byte[] bytes = loginData.toByteArray();
                                // The rest of the login runs only after this second request
                                // succeeds.
                                new IXUser().updateInfoUuid(bytes, new IXTCPCallBack() {
                                    @Override
                                    public void onSuccess(IXResponseParam params) {
                                        //登录成绩，更新登录人信息

                                        //调用登陆切行情，和更新用户数据接口
                                        if (null != tProgressDialog) {
                                            tProgressDialog.dismiss();

                                        }

                                        // The same username is saved as both email and tel number,
                                        // whichever type was used. initData later restores it from
                                        // the tel number.
                                        SharedPreferencesUtils.getInstance().setEmail(username);
                                        SharedPreferencesUtils.getInstance().setTelNumber(username);
                                        String mPwdStrMd5 = IXNumberUtils.encryptionMD5(mPwdStr);
                                        SharedPreferencesUtils.getInstance().setPassword(mPwdStrMd5);//md5考虑
                                        // Marks the app as logged in before the bo and quote
                                        // logins start, and before the screen changes.
                                        IXApplication.isLoginApp = true;
                                        loginBoAction();// bo
                                        loginHQAction();//quote
                                        // This activity is removed from AppActivities before
                                        // finishAllActivities runs. It then finishes itself only
                                        // after StockMainActivity has been started.
                                        AppActivities.getSingleton().removeActivity(IxLoginActivity.this);
                                        AppActivities.finishAllActivities();
                                        Intent intent = new Intent(IxLoginActivity.this, StockMainActivity.class);
                                        startActivity(intent);


                                        IxLoginActivity.this.finish();

                                    }

                                    @Override
                                    public void onFailure(final IXResponseParam params) {
                                        // Cancels the pending TCP callback, then dismisses the
                                        // dialog and shows a tip on the UI thread. The tip is
                                        // looked up by the response cmd, or login_fail is shown
                                        // when params is null.
                                        IXTCPTradeRequest.getInstance().cancelCallBack();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != tProgressDialog) {
                                                    tProgressDialog.dismiss();
                                                }

                                                if (params != null) {
                                                    String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                                                    IxToast.toast(IXApplication.getIntance(), tips);
                                                } else {
                                                    IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.login_fail));
                                                }

                                            }
                                        });

                                    }
                                });


                            } else {

                                // Handles a login reply with a result other than RESULT_OK.
                                IXTCPTradeRequest.getInstance().cancelCallBack();
                                if (null != tProgressDialog) {
                                    tProgressDialog.dismiss();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The numeric result is turned into its decimal text as
                                        // the tip key, so a result of 12 looks up "12".
                                        String tips = IXDBUtils.getTips(IXApplication.getIntance(), "" + result, "");
                                        IxToast.toast(IXApplication.getIntance(), tips);
                                    }
                                });
                            }
                        } else {
                            IXTCPTradeRequest.getInstance().cancelCallBack();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (params != null) {
                                        String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                                        IxToast.toast(IXApplication.getIntance(), tips);
                                    } else {
                                        IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.login_fail));
                                    }

                                }
                            });

                        }
                    }


                    @Override
                    public void onFailure(@Nullable final IXResponseParam params) {
                        // Handles a transport failure: cancels the pending TCP callback and closes
                        // the loading dialog before the tip is shown.
                        IXTCPTradeRequest.getInstance().cancelCallBack();

                        if (null != tProgressDialog) {
                            tProgressDialog.dismiss();// 请求失败关闭loading
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (params != null) {
                                    String tips = IXDBUtils.getTips(IXApplication.getIntance(), params.getCmd(), "");
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                } else {
                                    IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.login_fail));
                                }
                            }
                        });


                    }
                });


            } else {
                // Offline: the request is never sent, so the dialog is closed and the
                // net_exception text is shown.
                if (null != tProgressDialog) {
                    tProgressDialog.dismiss();

                }
                IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.net_exception));

            }

        }
    }

    /**
     * Requests the server time over the trade channel. The stored user token and user id go in the
     * header, and the id also goes in the body. On success it saves the server time together with
     * the local clock reading taken when the reply arrived.
     */
    private void getServerTime() {
        IxProtoServer.proto_server_get_time.Builder builder = IxProtoServer.proto_server_get_time.newBuilder();
        IxProtoHeader.item_header.Builder item_header_builder = IxProtoHeader.item_header.newBuilder();
        String userToken = SharedPreferencesUtils.getInstance().getUserToken();
        item_header_builder.setToken(userToken);
        long userId = SharedPreferencesUtils.getInstance().getUserId();
        item_header_builder.setId(userId);
        IxProtoHeader.item_header build = item_header_builder.build();
        builder.setHeader(build);
        builder.setId(userId);
        IxProtoServer.proto_server_get_time build1 = builder.build();
        byte[] bytes = build1.toByteArray();
        //发送获取服务器时间长连接
        IXTrade.getServerTime(bytes, new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam params) {
                // A null payload is ignored, and nothing is stored in that case.
                Object object = params.getObject();
                if (object != null) {
                    IxProtoServer.proto_server_get_time proto_server_get_time = (IxProtoServer.proto_server_get_time) object;
                    //记录服务器时间
                    long serverTime = proto_server_get_time.getServerTime();
                    SharedPreferencesUtils.getInstance().setServerTime(serverTime);
                    long s = System.currentTimeMillis();//保存该时刻本地时间，后续同步使用
                    SharedPreferencesUtils.getInstance().setSaveServerTimeLocalTime(s);
                    IXLog.d("ffgg getServerTime  serverTime=" + serverTime);

                }
            }

            @Override
            public void onFailure(IXResponseParam params) {
            }
        });
    }






    /**
     * Reads and trims both fields, updates logintype, then checks in order: empty account, empty
     * password, account shorter than 5 characters. Only the first failure is shown as a toast. For
     * example, "abcd" with a password fails the length check, the toast shows phone_number_error
     * formatted with "5", and the method returns false.
     */
    private boolean checkInput() {
        boolean status = false;
        username = mPhoneNumberEt.getText().toString().trim();
        mPwdStr = mPasswordLoginEt.getText().toString().trim();
        // The email test runs first, so an entry that is an email never reaches the digit test.
        if (StringUtils.isEmail(username)) {
            logintype = 2;
        } else if (StringUtils.isDigit(username)) {
            logintype = 3;
        }
        if (null == username || username.equals("")) {
            String str = getString(R.string.login_input);
            IXToastUtils.showShort(str+ getResources().getString(R.string.toast_phone_unnull));
        } else if (null == mPwdStr || mPwdStr.equals("")) {
            IXToastUtils.showShort(R.string.toast_passwd_unnull);
        } else if (username.length() < 5) {
            IXToastUtils.showShort(String.format(getString(R.string.phone_number_error), String.valueOf(5)));
        } else {
            status = true;
        }

        return status;
    }

    /**
     * hq login
     */
    private void loginHQAction() {

        IXLog.log("Hqcast", "time1=" + System.currentTimeMillis());

        IXQuote.loginToHQServer(null);

    }
    /**
     * bo login
     */
    private void loginBoAction() {
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull final String data) {

                if (null != tProgressDialog) {
                    tProgressDialog.dismiss();
                }
                //在主线程中跟新界面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //login successful by bo
                        try {
                            // Parsing sits in the try block. IXJsonErrorException shows its error
                            // code, and any other exception shows the generic data error.
                            BoLoginResp boLoginResp = IXJsonUtils.fromJson(data, BoLoginResp.class);

                            if (IXHttpBo.checkLoginInfoValid(boLoginResp)) {
                                sp.setGts2CustomerId(boLoginResp.getGts2CustomerId());
                                IXBOCacheManager.saveLoginCache(data);

                            } else {
                                IXToastUtils.showShort(R.string.toast_bologin_error);
                            }




                        } catch (IXJsonErrorException e1) {
                            IXToastUtils.showShort(e1.getErrorCode());
                        } catch (Exception e1) {
                            IXToastUtils.showDataError();
                        }
                    }
                });


            }

            @Override
            public void onFailure(final String errorMsg) {

                if (null != tProgressDialog) {
                    tProgressDialog.dismiss();// 请求失败关闭loading
                }
                //在主线程中跟新界面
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
     * tProgressDialog is reset to null only here. So once loginAction has shown a dialog,
     * destroying the screen also dismisses it and cancels the pending trade-request callback;
     * without that dialog nothing is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != tProgressDialog) {
            tProgressDialog.dismiss();

            tProgressDialog = null;
            IXTCPTradeRequest.getInstance().cancelCallBack();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
