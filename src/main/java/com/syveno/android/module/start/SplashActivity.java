/*
 * Picks the first screen after launch and, when credentials are saved, logs the user back in
 * before leaving. On every resume, a first-run flag sends the user to the guide screen. Otherwise,
 * with a network connection and stored credentials, it runs a TCP login, then a data-version
 * update, then starts an HTTP login and a quote-server login, and chooses the next screen from
 * lock flags read in onCreate. Any failure along the TCP path cancels the pending TCP callback and
 * opens the login screen. With no usable credentials it waits 500 ms and opens registration or
 * login. onPause clears the handler's delayed posts and cancels the TCP callback, and onDestroy
 * cancels the callback again.
 */
package com.syveno.android.module.start;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.api.net.IXQuote;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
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
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.kayline.view.util.IxKlineRepair;
import com.syveno.android.module.login.IxLoginActivity;
import com.syveno.android.module.login.IxRegistActivity;
import com.syveno.android.module.login.bean.BoLoginResp;
import com.syveno.android.module.me.fingerprintrecognition.IXFingerprintActivity;
import com.syveno.android.module.me.gesturelock.IXGestureCache;
import com.syveno.android.module.me.gesturelock.IXGestureLoginActivity;
import com.evmetra.x2sdk.common.NetUtil;

import ix.IxProtoHeader;
import ix.IxProtoUser;

import skin.support.app.SkinCompatActivity;

/**
 * Every route out of this activity ends with finish(), so the splash never stays on the back stack
 * behind the screen it opens.
 */
public class SplashActivity extends SkinCompatActivity {
    @NonNull
    Handler handler = new Handler();

    private SharedPreferencesUtils mSp;
    private Object serverTime;

    //手势密码
    private boolean mIsOpenGestureLock;

    //指纹验证是否启用
    private boolean mIsOpenFingerprintLock;

    //是否首次设置指纹密码
    private boolean mIsFirstSetFingerprint;
    /**
     * This bar is made visible only while the automatic TCP login is running, and it is never
     * hidden again because every outcome finishes the activity.
     */
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        IXLog.d("ixuo SplashActivity onCreate ");
        // The theme is applied before super.onCreate and setContentView, so the inflated splash
        // layout already uses it.
        setTheme(R.style.IXAppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        IXLog.d("oopen  SplashActivity hashCode=" + this.hashCode());
        mSp = SharedPreferencesUtils.getInstance();

        progressBar = findViewById(R.id.progressBar);
        //初始化手势是否开启
        IXGestureCache mCache = IXGestureCache.get(this);
        // The stored gesture pattern is kept per user under "GesturePassword" plus the user id, so
        // a pattern saved for another account is not found here.
        byte[] guestureBinary = mCache.getAsBinary("GesturePassword" + mSp.getUserId());

        // The gesture lock counts as on only when a pattern is actually stored. For example, if
        // the preference says on but no pattern exists, the flag stays false and a successful
        // login goes straight to the main screen.
        if (guestureBinary != null) {//验证本地手势密码是否存在，如果存在再取配置
            mIsOpenGestureLock = mSp.getIsOpenGestureLock("GesturePassword" + mSp.getUserId());
        } else {
            mIsOpenGestureLock = false;
        }
        //初始化指纹是否开启
        mIsOpenFingerprintLock = mSp.getIsOpenFingerprintLock("" + mSp.getUserId());
        mIsFirstSetFingerprint = mSp.getIsFirstSetFingerprint();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Because onPause cancels the delayed posts and the TCP callback, this check runs again on
        // each resume and restarts the whole decision.
        if (mSp.getisFirst()) {
            // 跳到引导页
            linkToGuid();
        } else {
            // 是否需要自动登录
            autoLogin();
        }
    }

    private void autoLogin() {

        boolean isConnect = NetUtil.checkNetWork(IXApplication.getIntance());
        if (isConnect) {
            // Auto-login needs the remember flag, a non-null phone number and a non-empty
            // password. The request itself identifies the user by the stored user id, not by the
            // phone number.
            if (mSp.getIsChecked() && mSp.getTelNumber() != null && mSp.getPassword() != null && !mSp.getPassword().equals("")) {
                IXLog.d("交易自动登录");
                progressBar.setVisibility(View.VISIBLE);
                IxProtoUser.proto_user_login.Builder builder = IxProtoUser.proto_user_login.newBuilder();
                builder.setType(0);
                builder.setId(mSp.getUserId());
                builder.setLoginType(IxProtoUser.proto_user_login.elogintype.by_id);
                builder.setPwd(mSp.getPassword());
                builder.setCompanyToken(IXConfig.CompanyToken);
                builder.setCompanyid(IXConfig.CompanyId);
                //Android 客户端类型
                builder.setSessionType(2);

                // The app's version code is sent with the login. If the package lookup fails, the
                // version is simply left unset and the login goes ahead.
                try {
                    PackageManager pm = IXApplication.getIntance().getPackageManager();
                    PackageInfo pi= pm.getPackageInfo(IXApplication.getIntance().getPackageName(), 0);
                    int version=pi.versionCode;
                    builder.setVersion(version);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


                IXUser user = new IXUser();
                user.login(builder.build().toByteArray(), new IXTCPCallBack() {
                    @Override
                    public void onSuccess(@NonNull final IXResponseParam params) {
                        IXLog.d("cmd login ---------success-2------cmd  106 ");

                        // The response object is cast straight to the login-info type, so this
                        // callback depends on the login command answering with that message.
                        final IxProtoUser.proto_user_login_info proto_user_login_info = (IxProtoUser.proto_user_login_info) params.getObject();

                        int result = proto_user_login_info.getResult();

                        // Only RESULT_OK continues to the second request. Any other code is turned
                        // into a message and the user lands on the login screen.
                        if (result == Constant.RESULT_OK) {

                            // The user info and the server time are saved before the K-line cache
                            // check, which is given the same server time value.
                            IXDBUtils.saveUserInfor(proto_user_login_info);
                            long serverTime = proto_user_login_info.getServerTime();

                            IXTimeUtil.saveServerTime(serverTime);
                            //更新K线修补信息
                            IxKlineRepair.getIntance().checkKlineCache(serverTime);
                            //版本控制信息查询
                            long accountId = proto_user_login_info.getAccount().getId();
                            // The second request sends back the account's stored data version, the
                            // company, account and user ids, and the token from the login response
                            // in its header, so the server can tell which cached data is out of
                            // date.
                            IxProtoUser.proto_user_login_data.Builder dataBuilder = IxProtoUser.proto_user_login_data.newBuilder();
                            IxProtoUser.item_data_version dataVersion = IXUtils.getDataVersion(accountId);
                            IXLog.d("fxppautologin "+"dataversion="+dataBuilder);
                            dataBuilder.setDataVersion(dataVersion);
                            dataBuilder.setAccountid(accountId);
                            dataBuilder.setCompanyid(IXConfig.CompanyId);
                            dataBuilder.setUserid(proto_user_login_info.getUser().getId());
                            IxProtoHeader.item_header.Builder item_header_builder =  IxProtoHeader.item_header.newBuilder();
                            item_header_builder.setToken(proto_user_login_info.getToken());
                            dataBuilder.setHeader(item_header_builder);
                            byte[] bytes = dataBuilder.build().toByteArray();
                            IXUser ixUser = new IXUser();
                            // The app is marked as logged in only after this second request
                            // succeeds. If it fails, the earlier successful login leads nowhere
                            // but the login screen.
                            ixUser.updateInfoUuid(bytes, new IXTCPCallBack() {
                                @Override
                                public void onSuccess(IXResponseParam params) {
                                    // The flag is set before the HTTP login starts, so it does not
                                    // depend on whether that login succeeds.
                                    IXApplication.isLoginApp = true;

                                    //bo登录
                                    loginBoAction();

                                    // Navigation is posted to the UI thread because this callback
                                    // is not assumed to run on the main thread.
                                    SplashActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //实时行情登录
                                            IXQuote.loginToHQServer(null);

                                            // The next screen depends on the two lock flags and
                                            // the first-time flag. Gesture on with fingerprint off
                                            // opens gesture unlock. Both off opens the main
                                            // screen. Fingerprint on with gesture off, when it is
                                            // not the first setup, opens fingerprint verification.
                                            // Fingerprint on during the first setup opens the main
                                            // screen.
                                            if (mIsOpenGestureLock && !mIsOpenFingerprintLock) {
                                                IXLog.d("oopen Splash IXGestureLoginActivity ");
                                                Intent intent = new Intent(SplashActivity.this, IXGestureLoginActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                                finish();

                                            } else if (!mIsOpenGestureLock && !mIsOpenFingerprintLock) {
                                                //手势 指纹均为关闭
                                                Intent intent = new Intent(SplashActivity.this, StockMainActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                                finish();

                                            } else if (mIsOpenFingerprintLock && !mIsOpenGestureLock && !mIsFirstSetFingerprint) {
                                                //指纹开启且非首次设置  进入指纹验证界面
                                                Intent intent = new Intent(SplashActivity.this, IXFingerprintActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                                finish();

                                            } else if (!mIsOpenFingerprintLock && !mIsOpenGestureLock) {
                                                //手势 指纹均为关闭
                                                Intent intent = new Intent(SplashActivity.this, StockMainActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                                finish();

                                            } else if (mIsOpenFingerprintLock && mIsFirstSetFingerprint) {
                                                //首次开启指纹后进入主页
                                                Intent intent = new Intent(SplashActivity.this, StockMainActivity.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                                finish();

                                            }
                                        }
                                        });
                                }

                                @Override
                                public void onFailure(IXResponseParam params) {
                                    SplashActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The pending TCP callback is cancelled before
                                            // leaving, so a late reply cannot reach this finishing
                                            // activity.
                                            IXTCPTradeRequest.getInstance().cancelCallBack();
                                            Intent mainIntent = new Intent(SplashActivity.this, IxLoginActivity.class);
                                            startActivity(mainIntent);
                                            overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                            finish();
                                        }
                                    });
                                }
                            });

                        } else {
                            SplashActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    IXTCPTradeRequest.getInstance().cancelCallBack();
                                    // The tip text is built from the numeric result code and the
                                    // server's comment, and it is shown as a toast before the
                                    // login screen opens.
                                    String tips = IXDBUtils.getTips(IXApplication.getIntance(), result + "", proto_user_login_info.getComment());
                                    IxToast.toast(IXApplication.getIntance(), tips);
                                    Intent mainIntent = new Intent(SplashActivity.this, IxLoginActivity.class);
                                    startActivity(mainIntent);
                                    overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(IXResponseParam params) {
                        // A transport-level failure of the first login skips any message and goes
                        // straight to the login screen.
                        SplashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXTCPTradeRequest.getInstance().cancelCallBack();
                                Intent mainIntent = new Intent(SplashActivity.this, IxLoginActivity.class);
                                startActivity(mainIntent);
                                overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                                finish();
                            }
                        });
                    }
                });
            } else {
                String telNumber = mSp.getTelNumber();
                // A null or empty saved phone number is treated as never registered and leads to
                // registration. Any saved number leads to the login screen. Both routes wait 500
                // ms so the splash stays visible briefly.
                if (telNumber == null || telNumber.equals("")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(SplashActivity.this, IxRegistActivity.class);
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                            finish();

                        }
                    }, 500);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(SplashActivity.this, IxLoginActivity.class);
                            startActivity(mainIntent);
                            overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
                            finish();

                        }
                    }, 500);

                }
            }
        } else {
            // With no network, a toast is shown and the login screen opens at once, without the
            // 500 ms delay used elsewhere.
            IxToast.toast(IXApplication.getIntance(), IXApplication.getIntance().getResources().getString(R.string.net_exception));
            Intent mainIntent = new Intent(this, IxLoginActivity.class);
            startActivity(mainIntent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.window_stay);
            finish();
        }

    }

    /**
     * Parses the HTTP login reply into BoLoginResp. When checkLoginInfoValid accepts it, the
     * customer id is stored in preferences and the raw JSON is kept as the login cache. Otherwise
     * the response's error text is shown on the UI thread.
     */
    private void loginBoAction() {
        IXHttpBo.loginBoAction(new IXHttpCallBack() {
            @Override
            public void onSuccess(@NonNull String data) {
                try {
                    BoLoginResp resp = IXJsonUtils.fromJson(data, BoLoginResp.class);
                    if (IXHttpBo.checkLoginInfoValid(resp)) {
                        SharedPreferencesUtils.getInstance().setGts2CustomerId(resp.getGts2CustomerId());
                        IXBOCacheManager.saveLoginCache(data);
                    } else {
                        SplashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                IXToastUtils.showShort(resp.getError());
                            }
                        });
                    }
                } catch (IXJsonErrorException e) {
                    // A JSON error shows its error code as a toast. Any other exception is only
                    // printed, and nothing is stored.
                    IXToastUtils.showShort(e.getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(final String errorMsg) {
                // The failure message is posted to the UI thread, because the HTTP callback thread
                // is not assumed to be the main thread.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IXToastUtils.showShort(errorMsg);
                    }
                });
            }
        });
    }


    /**
     * The guide route uses the default transition, unlike every other route here, which overrides
     * it with a slide-in animation.
     */
    private void linkToGuid() {
        Intent mainIntent = new Intent(this, GuideActivity.class);
        startActivity(mainIntent);
        finish();
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending post and message on this handler, including both 500
        // ms navigations.
        handler.removeCallbacksAndMessages(null);
        try {
            // Cancelling is wrapped so that any exception from the TCP request singleton cannot
            // interrupt pausing.
            IXTCPTradeRequest.getInstance().cancelCallBack();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The callback is cancelled again here, which covers a destroy that arrives while a
            // TCP reply is still pending.
            IXTCPTradeRequest.getInstance().cancelCallBack();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
