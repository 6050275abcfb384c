/*
 * Account security screen with two mutually exclusive lock switches, gesture and fingerprint, plus
 * entries to change the login password and to record a gesture. The gesture switch is stored in
 * SharedPreferencesUtils under "GesturePassword" plus the user id, the fingerprint switch under
 * the bare user id, and whether a gesture exists is judged by the binary IXGestureCache returns
 * for the gesture key. initViews sets up the cache, preferences and key. onRestart re-checks
 * fingerprint hardware and writes the result back, onResume re-reads everything and redraws the
 * icons, and onClick flips one switch, persists it and clears the other.
 */
package com.syveno.android.module.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.IXToastUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.fingerprintrecognition.FingerprintCore;
import com.syveno.android.module.me.fingerprintrecognition.FingerprintUtil;
import com.syveno.android.module.me.gesturelock.IXCreateGestureActivity;
import com.syveno.android.module.me.gesturelock.IXGestureCache;

/**
 * 账户安全
 */
public class IXAccountSecurityActivity extends IXBaseActivity {

    /**
     * Prefix of the per-user key, e.g. user id 42 gives "GesturePassword42", used both for the
     * stored gesture and for its on/off preference.
     */
    private static final String KEY_USER_GESTURE = "GesturePassword";

    @NonNull
    @InjectView(R.id.setting_back_ll)
    LinearLayout mSettingBackLl;
    @NonNull
    @InjectView(R.id.change_login_password_rl)
    RelativeLayout mChangeLoginPasswordRl;
    @NonNull
    @InjectView(R.id.change_pay_password_rl)
    RelativeLayout mChangePayPasswordRl;
    @NonNull
    @InjectView(R.id.fingerprint_verification_iv)
    ImageView mFingerprintVerificationIv;
    @NonNull
    @InjectView(R.id.fingerprint_verification_rl)
    RelativeLayout mFingerprintVerificationRl;
    @NonNull
    @InjectView(R.id.gesture_password_iv)
    ImageView mGesturePasswordIv;
    @NonNull
    @InjectView(R.id.gesture_password_rl)
    RelativeLayout mGesturePasswordRl;
    @NonNull
    @InjectView(R.id.change_gesture_password_rl)
    RelativeLayout mChangeGesturePasswordRl;
    @NonNull
    @InjectView(R.id.change_gesture_password_view)
    View changeGesturePasswordLine;

    /**
     * In-memory copies of the switches; onResume reloads both from preferences, and onClick flips
     * them before deciding what to persist.
     */
    private boolean mIsOpenGestureLock;
    private boolean mIsOpenFingerprintLock;
    private boolean openGestureLock = false;
    private boolean mIsFirstSetGestureLock;
    private boolean mIsFirstSetFingerprint;

    private IXGestureCache mGestureCache;

    private SharedPreferencesUtils mSp;

    private String currentUserGesture;

    /**
     * Loaded in initViews and reloaded on every resume. onResume, onRestart and onClick all use
     * this cached value.
     */
    @Nullable
    private byte[] mGuestureBinary;

    @NonNull
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getResourceID() {
        return R.layout.ix_account_security;
    }

    /**
     * Must run before onResume, which uses mGestureCache, mSp and currentUserGesture without null
     * checks. The fingerprint core is created first so that onRestart and onClick find it ready.
     */
    @Override
    public void initViews() {
        super.initViews();

        initFingerprintCore();

        mGestureCache = IXGestureCache.get(this);
        mSp = SharedPreferencesUtils.getInstance();
        mGuestureBinary = mGestureCache.getAsBinary(KEY_USER_GESTURE + mSp.getUserId());
        currentUserGesture = KEY_USER_GESTURE + mSp.getUserId();

    }

    /**
     * Redraws from stored state. The gesture block runs first and the fingerprint block after it
     * wins any conflict: e.g. with a stored gesture, gesture on and fingerprint on, the gesture
     * icon ends off, its change row is hidden and the gesture preference is written false.
     */
    @Override
    public void onResume() {
        super.onResume();

        mGuestureBinary = mGestureCache.getAsBinary(currentUserGesture);

        // The gesture flag is read with currentUserGesture, the same key as the cache lookup; the
        // fingerprint flag uses the bare user id, e.g. "42".
        mIsOpenGestureLock = mSp.getIsOpenGestureLock(currentUserGesture);
        mIsFirstSetGestureLock = mSp.getIsFirstSetGestureLock();

        mIsOpenFingerprintLock = mSp.getIsOpenFingerprintLock("" + mSp.getUserId());
        mIsFirstSetFingerprint = mSp.getIsFirstSetFingerprint();

        // No stored gesture means the switch shows off and the change row is hidden, whatever the
        // saved flag says.
        if (mGuestureBinary != null) {
            if (mSp.getIsOpenGestureLock(currentUserGesture)) {
                mChangeGesturePasswordRl.setVisibility(View.VISIBLE);
                mGesturePasswordIv.setImageResource(R.mipmap.on);
                mFingerprintVerificationIv.setImageResource(R.mipmap.off);
                changeGesturePasswordLine.setVisibility(View.VISIBLE);
            } else {
                mChangeGesturePasswordRl.setVisibility(View.GONE);
                mGesturePasswordIv.setImageResource(R.mipmap.off);
                changeGesturePasswordLine.setVisibility(View.GONE);
                mSp.setIsOpenGestureLock(currentUserGesture, false);

            }
        } else {
            mChangeGesturePasswordRl.setVisibility(View.GONE);
            mGesturePasswordIv.setImageResource(R.mipmap.off);
            changeGesturePasswordLine.setVisibility(View.GONE);

        }

        if (mIsOpenFingerprintLock) {
            mFingerprintVerificationIv.setImageResource(R.mipmap.on);
            mGesturePasswordIv.setImageResource(R.mipmap.off);

            mChangeGesturePasswordRl.setVisibility(View.GONE);
            changeGesturePasswordLine.setVisibility(View.GONE);
            mSp.setIsOpenGestureLock(currentUserGesture, false);
        } else {
            mFingerprintVerificationIv.setImageResource(R.mipmap.off);

        }
    }

    /**
     * Android calls onStart and onResume right after this, so the fingerprint preference written
     * here is what onResume then reads. Fingerprint counts as on only when the hardware is
     * supported, a fingerprint is enrolled and the cached flag was on; every other case stores
     * false, e.g. after the user returns from system settings without enrolling.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mFingerprintCore != null) {
            if (mFingerprintCore.isSupport()) {
                if (mFingerprintCore.isHasEnrolledFingerprints()) {
                    if (mIsOpenFingerprintLock) {
                        mFingerprintVerificationIv.setImageResource(R.mipmap.on);
                        mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), true);


                        mGesturePasswordIv.setImageResource(R.mipmap.off);
                        mChangeGesturePasswordRl.setVisibility(View.GONE);
                        changeGesturePasswordLine.setVisibility(View.GONE);
                        mSp.setIsOpenGestureLock(currentUserGesture, false);
                    } else {
                        mFingerprintVerificationIv.setImageResource(R.mipmap.off);

                        mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), false);
                    }
                } else {
                    mFingerprintVerificationIv.setImageResource(R.mipmap.off);

                    mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), false);
                }
            } else {
                mFingerprintVerificationIv.setImageResource(R.mipmap.off);

                mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), false);
            }

            // Uses the gesture binary from the last onResume; onResume reloads it right after.
            if (mGuestureBinary != null) {
                if (mSp.getIsOpenGestureLock(currentUserGesture)) {
                    mChangeGesturePasswordRl.setVisibility(View.VISIBLE);
                    mGesturePasswordIv.setImageResource(R.mipmap.on);
                    mFingerprintVerificationIv.setImageResource(R.mipmap.off);
                    changeGesturePasswordLine.setVisibility(View.VISIBLE);
                } else {
                    mChangeGesturePasswordRl.setVisibility(View.GONE);
                    mGesturePasswordIv.setImageResource(R.mipmap.off);
                    changeGesturePasswordLine.setVisibility(View.GONE);
                }
            } else {
                mChangeGesturePasswordRl.setVisibility(View.GONE);
                mGesturePasswordIv.setImageResource(R.mipmap.off);
                changeGesturePasswordLine.setVisibility(View.GONE);
            }

        }
    }

    @Nullable
    private FingerprintCore mFingerprintCore;

    /**
     * Registers a listener whose callbacks are all empty; this screen uses the core for its
     * support and enrollment checks.
     */
    private void initFingerprintCore() {
        mFingerprintCore = new FingerprintCore(this);
        mFingerprintCore.setFingerprintManager(mIFingerprintResultListener);
    }

    @NonNull
    private FingerprintCore.IFingerprintResultListener mIFingerprintResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
        }

        @Override
        public void onAuthenticateError(int errMsgId) {

        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {

        }
    };

    @OnClick({R.id.setting_back_ll, R.id.change_login_password_rl, R.id.change_pay_password_rl,
            R.id.fingerprint_verification_rl, R.id.fingerprint_verification_iv,
            R.id.gesture_password_iv, R.id.gesture_password_rl, R.id.change_gesture_password_rl})
    public void onClick(@NonNull View view) {
        // The icon and the row of each switch reach the same case, so either tap toggles once.
        switch (view.getId()) {
            case R.id.setting_back_ll:
                finish();
                break;
            case R.id.change_login_password_rl:
                Intent intentChangeLogin = new Intent(this, IXChangeLoginPasswordActivity.class);
                startActivity(intentChangeLogin);
                break;
            case R.id.change_pay_password_rl:
                break;
            case R.id.fingerprint_verification_iv:
            case R.id.fingerprint_verification_rl:
                // The fingerprint switch flips first and the gesture switch is cleared in memory;
                // the branches below decide what reaches the preferences.
                mIsOpenFingerprintLock = !mIsOpenFingerprintLock;
                mIsOpenGestureLock = false;

                // A null core is treated like unsupported hardware.
                if (mFingerprintCore != null && mFingerprintCore.isSupport()) {

                    if (mFingerprintCore.isHasEnrolledFingerprints()) {

                        // Hardware present and a fingerprint enrolled: the new state is stored and
                        // the first-time flag cleared; turning it on also stores the gesture
                        // switch as off.
                        mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), mIsOpenFingerprintLock);
                        mSp.isFirstSetFingerprint(false);

                        //配置app指纹
                        if (mIsOpenFingerprintLock) {
                            mFingerprintVerificationIv.setImageResource(R.mipmap.on);


                            mGesturePasswordIv.setImageResource(R.mipmap.off);
                            mChangeGesturePasswordRl.setVisibility(View.GONE);
                            changeGesturePasswordLine.setVisibility(View.GONE);
                            mSp.setIsOpenGestureLock(currentUserGesture, false);
                            IXToastUtils.showShort(R.string.fingerprint_recognition_isopen);
                        } else {
                            IXToastUtils.showShort(R.string.fingerprint_recognition_isclose);
                            mFingerprintVerificationIv.setImageResource(R.mipmap.off);
                            // mIsOpenGestureLock was set false above, so this stores false for the
                            // fingerprint switch.
                            mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), mIsOpenGestureLock);
                        }
                    } else { // 手机系统未录入指纹
                        // Nothing enrolled: the user is sent to system settings, yet the flipped
                        // state is stored, e.g. off to on saves true; onRestart writes false on
                        // return if still nothing is enrolled.
                        startFingerprintRecognition();

                        mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), mIsOpenFingerprintLock);
                        mSp.isFirstSetFingerprint(true);

                    }
                } else {
                    // Unsupported hardware: both toggles are left as they were.
                    IXToastUtils.showShort(R.string.fingerprint_recognition_not_support);
                    mIsOpenFingerprintLock = !mIsOpenFingerprintLock;
                    mIsOpenGestureLock = mSp.getIsOpenGestureLock(currentUserGesture);
                }
                break;
            case R.id.gesture_password_iv:
            case R.id.gesture_password_rl:

                mIsOpenGestureLock = !mIsOpenGestureLock;// 是否开启手势密码开关，true为开启
                mIsOpenFingerprintLock = false;// 开启手势密码，就关闭指纹解锁
                if (mGuestureBinary == null) {// 手机里并没有用户的手势密码
                    // startActivity returns before the gesture screen runs, so a gesture recorded
                    // there is seen only when onResume reloads mGuestureBinary.
                    Intent intentCreateGesture = new Intent(this, IXCreateGestureActivity.class);
                    startActivity(intentCreateGesture);

                    if (mGuestureBinary != null) {
                        mSp.isFirstSetGestureLock(false);
                        mSp.setIsOpenGestureLock(KEY_USER_GESTURE + mSp.getUserId(), true);
                        // 将用户是否打开手势锁保存在本地
                    } else {
                        // 用户离开了本页面，此时用户没有设置手势密码，因此需要默认关闭手势密码开关
                        mSp.isFirstSetGestureLock(true);
                        mSp.setIsOpenGestureLock(KEY_USER_GESTURE + mSp.getUserId(), false);
                    }

                } else {
                    // A gesture already exists, so the switch applies at once; turning it on also
                    // stores fingerprint as off and shows the change row.
                    if (mIsOpenGestureLock) {
                        mGesturePasswordIv.setImageResource(R.mipmap.on);
                        mFingerprintVerificationIv.setImageResource(R.mipmap.off);
                        mSp.setIsOpenFingerprintLock("" + mSp.getUserId(), false);

                        mChangeGesturePasswordRl.setVisibility(View.VISIBLE);
                        changeGesturePasswordLine.setVisibility(View.VISIBLE);
                        mSp.setIsOpenGestureLock(currentUserGesture, mIsOpenGestureLock); // 将开启手势密码开关保存在本地
                    } else {
                        mGesturePasswordIv.setImageResource(R.mipmap.off);
                        mChangeGesturePasswordRl.setVisibility(View.GONE);
                        changeGesturePasswordLine.setVisibility(View.GONE);
                        mSp.setIsOpenGestureLock(currentUserGesture, mIsOpenGestureLock);
                    }
                }
                break;
            case R.id.change_gesture_password_rl:
                // Opens the same screen that is used when no gesture exists yet.
                Intent intentCreateGesture = new Intent(IXAccountSecurityActivity.this, IXCreateGestureActivity.class);
                startActivity(intentCreateGesture);
                break;
        }
    }

    /**
     * 打开指纹识别
     */
    public void startFingerprintRecognition() {
        if (mFingerprintCore != null && mFingerprintCore.isSupport()) {
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                IXToastUtils.showShort(R.string.fingerprint_recognition_not_enrolled);
                FingerprintUtil.openFingerPrintSettingPage(IXAccountSecurityActivity.this);
            } else {
                IXToastUtils.showShort(R.string.fingerprint_recognition_isopen);
            }
        } else {
            IXToastUtils.showShort(R.string.fingerprint_recognition_not_support);
        }
    }

    /**
     * Releases the fingerprint core and drops both references before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if(mFingerprintCore != null) {
            mFingerprintCore.onDestroy();
            mFingerprintCore = null;
        }
        mIFingerprintResultListener = null;
        super.onDestroy();
    }

}
