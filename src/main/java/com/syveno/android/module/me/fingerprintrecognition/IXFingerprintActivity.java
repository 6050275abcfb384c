/*
 * Shows the signed-in account's avatar, name and id, and lets the user unlock into the stock main
 * screen with a fingerprint or go back to the login screen. The result listener is built in the
 * constructor. Each onResume replaces the FingerprintCore, hands it that listener, and starts
 * recognition 500 ms later on the main looper; a tap on the fingerprint icon starts it again. On
 * success the listener opens StockMainActivity and finishes this screen; failures and errors only
 * show a toast. onDestroy cancels the pending start and releases the core and the listener.
 */
package com.syveno.android.module.me.fingerprintrecognition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.api.net.IXHttpBo;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.utils.IXImageUtils;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.StatusBarUtil;
import com.syveno.android.core.view.CircleImageView;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.login.IxLoginActivity;
import com.syveno.android.module.login.bean.BoLoginResp;

public class IXFingerprintActivity extends IXBaseActivity {

    /**
     * The five view fields are set by the generated injector, so they are non-null only after
     * injection and until its reset.
     */
    @NonNull
    @InjectView(R.id.accoun_image_iv)
    CircleImageView mAccounImageIv;
    @NonNull
    @InjectView(R.id.accout_name_tv)
    TextView mAccoutNameTv;
    @NonNull
    @InjectView(R.id.accout_id_tv)
    TextView mAccoutIdTv;
    @NonNull
    @InjectView(R.id.relogin_tv)
    TextView mReloginTv;
    @NonNull
    @InjectView(R.id.start_input_fingerprint)
    ImageView mStartInputFingerprint;
    /**
     * Assigned in initViews; read there for the account id and in showAvatarAndName for the
     * fallback name.
     */
    private SharedPreferencesUtils mSp;
    /**
     * Full avatar URL, built from the API domain plus the cached relative head-image path.
     */
    public String imgUrl;
    @Nullable
    private FingerprintCore mFingerprintCore;

    @NonNull
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in the constructor, so it already exists when the first onResume hands it to a new
     * core.
     */
    @Nullable
    private FingerprintCore.IFingerprintResultListener mIFingerprintResultListener;


    @Override
    public int getResourceID() {
        return R.layout.ix_fingerprint_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.cFAFAFA), 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        mSp = SharedPreferencesUtils.getInstance();
        mAccoutIdTv.setText(getString(R.string.gesture_accout_textview) +
                mSp.getAccountId());
        showAvatarAndName();
    }

    private void showAvatarAndName() {
        // When the cached login fails checkLoginInfoValid, the avatar and name keep whatever the
        // layout shows.
        BoLoginResp resp = IXBOCacheManager.getLoginCache();

        if (IXHttpBo.checkLoginInfoValid(resp)) {
            IXImageUtils.loadImageAvantar(this, IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl(), mAccounImageIv);
            imgUrl = IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl();
            IXImageUtils.loadImageAvantar(this, imgUrl, mAccounImageIv);

            // The cached Chinese name wins; when it is null or empty, the user name stored in
            // preferences is shown instead.
            if (!TextUtils.isEmpty(resp.getUser().getResult().getResult().getChineseName())) {
                mAccoutNameTv.setText(resp.getUser().getResult().getResult().getChineseName());
            } else {
                mAccoutNameTv.setText(mSp.getUserName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initFingerprintCore();
    }

    /**
     * 初始化指纹核心类
     */
    private void initFingerprintCore() {
        //实例化指纹验证核心类
        if (mFingerprintCore != null) {
            // The previous core is released before a new one replaces it, so each resume leaves
            // only one core live.
            mFingerprintCore.onDestroy();
        }
        mFingerprintCore = new FingerprintCore(this);
        //设置指纹认证监听器
        mFingerprintCore.setFingerprintManager(mIFingerprintResultListener);
        // The start is deferred by half a second after every resume; removeCallbacksAndMessages in
        // onDestroy cancels it if it is still pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startFingerprintRecognition();
            }
        }, 500);
    }

    @OnClick({R.id.start_input_fingerprint, R.id.relogin_tv})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.start_input_fingerprint://点击指纹识别提示图标
                startFingerprintRecognition();
                break;
            case R.id.relogin_tv:
                // NO_HISTORY keeps the login screen out of the back stack once the user leaves it,
                // and finish removes this screen, so Back returns to neither.
                Intent intent = new Intent(this, IxLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    public IXFingerprintActivity() {
        super();

        /**
         * 实例化指纹结果监听器，并定义认证结果处理方式,此处设置的是若指纹识别成功则跳转至股票主页
         */
        mIFingerprintResultListener = new FingerprintCore.IFingerprintResultListener() {
            @Override
            public void onAuthenticateSuccess() {//指纹识别成功
                // Finishing after the launch means Back from the stock screen does not return to
                // the fingerprint prompt.
                Intent intent = new Intent(IXFingerprintActivity.this, StockMainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAuthenticateFailed(int helpId) {//指纹识别失败
                // Only a toast is shown and helpId is unused; the core is not touched here.
                IXToastUtils.showShort(R.string.fingerprint_recognition_failed);
            }

            @Override
            public void onAuthenticateError(int errMsgId) {//指纹识别错误
                IXToastUtils.showShort(R.string.fingerprint_recognition_error);
            }

            @Override
            public void onStartAuthenticateResult(boolean isSuccess) {//指纹开始识别
            }
        };
    }


    /**
     * 指纹识别操作
     */
    public void startFingerprintRecognition() {

        // The core is null only before the first onResume or after onDestroy.
        if (mFingerprintCore == null) {//判断指纹功能是否支持
            IXToastUtils.showShort(R.string.fingerprint_recognition_not_support);
        } else if (mFingerprintCore.isSupport()) {//判断指纹是否已录入
            // With no enrolled fingerprint, the user gets a toast and is sent to the system
            // settings screen.
            if (mFingerprintCore.isHasEnrolledFingerprints()) {
                // This tip shows on every attempt, even when a second toast follows because
                // authentication is already running.
                IXToastUtils.showShort(R.string.fingerprint_recognition_tip);
                // Checking first avoids a second startAuthenticate, for example when the icon is
                // tapped while the delayed start is still running.
                if (mFingerprintCore.isAuthenticating()) {//指纹识别正在识别
                    IXToastUtils.showShort(R.string.fingerprint_recognition_authenticating);
                } else {//未识别状态
                    mFingerprintCore.startAuthenticate();
                }
            } else {
                IXToastUtils.showShort(R.string.fingerprint_recognition_not_enrolled);
                FingerprintUtil.openFingerPrintSettingPage(this);
            }
        } else {
            IXToastUtils.showShort(R.string.fingerprint_recognition_not_support);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops the delayed recognition start from running after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mFingerprintCore != null) {
            mFingerprintCore.onDestroy();
            // After this, a late call to startFingerprintRecognition takes the null branch and
            // shows the not-supported toast.
            mFingerprintCore = null;
        }
        mIFingerprintResultListener = null;
        super.onDestroy();
    }
}
