/*
 * Unlock screen for a saved gesture: it loads the current user's stored pattern hash, shows the
 * account's avatar, name and id, and checks each drawn pattern with LockPatternUtil.checkPattern.
 * A match opens StockMainActivity. A miss lowers count and shows the tries left, and once count
 * has reached 0 a further miss opens a dialog that forces a re-login. count survives recreation
 * through the saved instance state. The re-login link goes straight to the password login screen.
 */
package com.syveno.android.module.me.gesturelock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.utils.IXImageUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.StatusBarUtil;
import com.syveno.android.core.utils.statusbar.StatusBarFontHelper;
import com.syveno.android.core.view.CircleImageView;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.login.IxLoginActivity;
import com.syveno.android.module.login.bean.BoLoginResp;

import java.util.List;

/**
 * desc:登录手势密码的界面
 */
public class IXGestureLoginActivity extends IXBaseActivity {
    private static final String TAG = "LoginGestureActivity";
    /**
     * Bundle key under which count is saved and restored.
     */
    private static final String KEY_COUNT = "gesture_login_count";

    @InjectView(R.id.accoun_image_iv)
    CircleImageView mAccounImageIv;
    @InjectView(R.id.accout_name_tv)
    TextView mAccoutNameTv;
    @InjectView(R.id.accout_id_tv)
    TextView mAccoutIdTv;
    @InjectView(R.id.left_times_tv)
    TextView mLeftTimesTv;
    @InjectView(R.id.lockPatternView_login)
    LockPatternView mLockPatternViewLogin;
    @InjectView(R.id.relogin_tv)
    TextView mReloginTv;
    /**
     * Created on first need and reused afterwards.
     */
    private IXGestureLoginDialog mIxGestureLoginDialog;
    private SharedPreferencesUtils mSp;
    /**
     * Full avatar URL, the config domain plus the cached head image path; it is set only when a
     * login response is cached.
     */
    public String imgUrl;
    private static final long DELAYTIME = 600L;
    /**
     * 初始化输错次数
     */
    private int count = 4;
    /**
     * 保存的本地的手势密码
     */
    @Nullable
    private byte[] gesturePassword;
    /**
     * Gesture cache the stored pattern hash is read from; it is set in init.
     */
    private IXGestureCache aCache;

    /**
     * Plain int codes rather than an enum; updateStatus switches on these values.
     */
    public static class Status {
        /**
         * 默认的状态，刚开始的时候（初始化状态）
         */
        public static final int DEFAULT = 0;

        /**
         * 验证手势密码错误
         */
        public static final int ERROR = 1;

        /**
         * 手势密码正确
         */
        public static final int CORRECT = 2;
    }

    @Nullable
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a clear still pending from the last error, so it cannot erase the new draw.
            mLockPatternViewLogin.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(@Nullable List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored and leaves count unchanged.
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                    // count is lowered after updateStatus, so the number shown is the value before
                    // this miss. Starting from 4, misses one to four show 4, 3, 2, 1; the fifth
                    // miss finds 0, opens the dialog, and leaves count at -1.
                    count--;
                }
            }
        }
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_gesture_login_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is absent, the current value, initially 4, is kept.
            count = savedInstanceState.getInt(KEY_COUNT, count);
            // After the last miss the re-login dialog must come back with the new instance.
            if (count < 0) {
                showDetailDialog();
            }
        }
        IXLog.d("oopen  IXGestureLoginActivity hashCode=" + this.hashCode());
        StatusBarFontHelper.setStatusBarMode(this, false);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.c4c6072), 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the remaining-try counter so a recreated activity cannot restart at 4.
        outState.putInt(KEY_COUNT, count);
    }

    @Override
    public void initViews() {
        super.initViews();
        // mSp must be set before init, because init builds the cache key from mSp's user id.
        mSp = SharedPreferencesUtils.getInstance();
        mAccoutIdTv.setText(getString(R.string.gesture_accout_textview) + mSp.getAccountId());
        init();
        showAvatarAndName();
    }

    private void showAvatarAndName() {
        // With no cached login response, the avatar and name views keep their layout defaults.
        BoLoginResp resp = IXBOCacheManager.getLoginCache();
        if (resp != null) {
            IXImageUtils.loadImageAvantar(this, IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl(), mAccounImageIv);
            imgUrl = IXConfig.API_DOMAIN_URL + resp.getHeadImgUrl();
            IXImageUtils.loadImageAvantar(this, imgUrl, mAccounImageIv);
            // An empty Chinese name falls back to the user name stored in preferences.
            if (!TextUtils.isEmpty(resp.getUser().getResult().getResult().getChineseName())) {
                mAccoutNameTv.setText(resp.getUser().getResult().getResult().getChineseName());
            } else {
                mAccoutNameTv.setText(mSp.getUserName());
            }
        }
    }

    private void init() {
        aCache = IXGestureCache.get(this);
        // Same key that IXCreateGestureActivity writes; the result is null when nothing is stored
        // under it.
        gesturePassword = aCache.getAsBinary("GesturePassword" + mSp.getUserId());
        mLockPatternViewLogin.setOnPatternListener(patternListener);
        // Starts in DEFAULT, which hides the remaining-tries text until the first miss.
        updateStatus(Status.DEFAULT);
    }

    private void updateStatus(int status) {
        switch (status) {
            case Status.DEFAULT:
                mLockPatternViewLogin.setPattern(LockPatternView.DisplayMode.DEFAULT);
                mLeftTimesTv.setVisibility(View.GONE);
                break;
            case Status.ERROR:
                mLockPatternViewLogin.setPattern(LockPatternView.DisplayMode.ERROR);
                // The red pattern clears after 600 ms unless the next draw cancels the clear
                // first.
                mLockPatternViewLogin.postClearPatternRunnable(DELAYTIME);
                mLeftTimesTv.setVisibility(View.VISIBLE);
                // A positive count shows the number of tries; 0 switches to the re-login prompt
                // and dialog.
                if (count > 0) {
                    mLeftTimesTv.setText(getString(R.string.gesture_error) + " " + count + " " + getString(R.string.gesture_left_times));
                } else {
                    mLeftTimesTv.setText(getString(R.string.please_re_login));
                    showDetailDialog();
                }
                mLeftTimesTv.setTextColor(getResources().getColor(R.color.cFF5B66));
                break;
            case Status.CORRECT:
                mLockPatternViewLogin.setPattern(LockPatternView.DisplayMode.DEFAULT);
                mLeftTimesTv.setVisibility(View.GONE);
                // On a correct pattern, the remaining-tries text is hidden before leaving for the
                // main screen.
                loginGestureSuccess();
                break;
        }
    }

    /**
     * Reuses one dialog instance, so repeated calls only show the same dialog again.
     */
    private void showDetailDialog() {
        if (mIxGestureLoginDialog == null) {
            mIxGestureLoginDialog = new IXGestureLoginDialog(this);
        }
        mIxGestureLoginDialog.show();
    }

    //手势密码登录成功
    private void loginGestureSuccess() {
        Intent intentToStockMianActivity = new Intent(
                this, StockMainActivity.class);
        startActivity(intentToStockMianActivity);
        finish();
    }

    /**
     * NO_HISTORY keeps the login screen out of the back stack once the user leaves it.
     */
    @OnClick(R.id.relogin_tv)
    void forgetGesturePasswrod() {
        Intent intent = new Intent(this, IxLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
        finish();
    }
}
