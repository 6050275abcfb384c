/*
 * Has the user draw a new gesture twice. The first pattern with at least four cells is kept in
 * memory and shown in the indicator, and the second draw must match it. On a match, the pattern's
 * hash is saved in the gesture cache under a key built from the user id, and a success dialog
 * opens. The pattern listener feeds updateStatus, which takes the message text and colour from
 * Status and sets the lock view's display mode. A timer and handler pair can send the user back to
 * the account security screen; onDestroy cancels that timer.
 */
package com.syveno.android.module.me.gesturelock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.syveno.android.R;
import com.syveno.android.core.base.IXBaseActivity;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.utils.StatusBarUtil;
import com.syveno.android.core.utils.statusbar.StatusBarFontHelper;
import com.syveno.android.module.me.IXAccountSecurityActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * desc: 创建手势密码的界面
 */
public class IXCreateGestureActivity extends IXBaseActivity {
    private static final String TAG = "CreateGestureActivity";

    @InjectView(R.id.back_tv)
    TextView mBackTv;
    @InjectView(R.id.lockPatterIndicator)
    LockPatternIndicator mLockPatterIndicator;
    @InjectView(R.id.gesture_msg_tv)
    TextView mGestureMsgTv;
    @InjectView(R.id.lockPatternView)
    LockPatternView mLockPatternView;
    /**
     * Created on the first confirmed pattern and reused if the dialog is needed again.
     */
    private IXCreateGestureDialog mIxCreateGestureDialog;

    /**
     * Milliseconds a mismatched confirm pattern stays drawn in error mode before the view clears
     * it.
     */
    private static final long DELAYTIME = 600L;
    /**
     * Null means the user is still on the first draw. Once set, it is never cleared here, so every
     * later draw is compared against it.
     */
    @Nullable
    private List<LockPatternView.Cell> mChosenPattern = null;
    private IXGestureCache mGestureCache;
    /**
     * Stays 0 until onCreate reads the stored user id; it becomes part of the cache key in
     * saveChosenPattern.
     */
    private long mUserId = 0;
    private SharedPreferencesUtils mSp;

    /**
     * Each constant pairs a message string resource with the text colour resource that
     * updateStatus applies to the message view.
     */
    private enum Status {
        DEFAULT(R.string.create_gesture_default, R.color.white),
        CORRECT(R.string.create_gesture_correct, R.color.white),
        LESSERROR(R.string.create_gesture_less_error, R.color.cFF5B66),
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.cFF5B66),
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.white);

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    @NonNull
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a clear still pending from an earlier confirm error, so it cannot wipe the
            // pattern the user is drawing now.
            mLockPatternView.removePostClearPatternRunnable();
            mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }

        @Override
        public void onPatternComplete(@NonNull List<LockPatternView.Cell> pattern) {
            // Example: a first draw of 3 cells gives LESSERROR and leaves mChosenPattern null, so
            // the next draw is again a first draw. A first draw of 5 cells is stored and gives
            // CORRECT.
            if (mChosenPattern == null && pattern.size() >= 4) {
                // The stored copy stays unchanged if the passed list is changed later.
                mChosenPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern == null && pattern.size() < 4) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (mChosenPattern != null) {
                // List equality compares size and each element in order, so the same cells drawn
                // in another order count as a mismatch.
                if (mChosenPattern.equals(pattern)) {
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                } else {
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }
        }
    };

    @Override
    public int getResourceID() {
        return R.layout.ix_create_gesture_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarFontHelper.setStatusBarMode(this, false);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.c4c6072), 0);
        // The user id is read here, before any pattern can be saved, so the cache key uses the
        // current user.
        mSp = SharedPreferencesUtils.getInstance();
        mUserId = mSp.getUserId();
    }

    @Override
    protected void onDestroy() {
        // Stops any scheduled task, so the handler cannot start another activity after this one is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initViews() {
        super.initViews();
        init();
    }

    /**
     * Runs from initViews after the views are bound, because it attaches the listener to the bound
     * lock view.
     */
    private void init() {
        mGestureCache = IXGestureCache.get(this);
        mLockPatternView.setOnPatternListener(patternListener);
    }

    /**
     * Only the back text has an action; clicks on the indicator or the lock view fall through the
     * switch and do nothing.
     */
    @OnClick({R.id.back_tv, R.id.lockPatterIndicator, R.id.lockPatternView})
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }

    /**
     * The message text and colour are set first for every status; the switch then sets only the
     * lock view's mode and any follow-up action.
     */
    private void updateStatus(@NonNull Status status, List<LockPatternView.Cell> pattern) {
        mGestureMsgTv.setTextColor(getResources().getColor(status.colorId));
        mGestureMsgTv.setText(status.strId);
        switch (status) {
            case DEFAULT:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                // Relies on mChosenPattern having been assigned just before CORRECT was sent, so
                // the indicator shows the new pattern.
                updateLockPatternIndicator();
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                mLockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // With DELAYTIME at 600, the red pattern is cleared about 0.6 s later unless a new
                // draw cancels the clear first.
                mLockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CONFIRMCORRECT:
                // The hash is stored before the dialog opens, so it is already saved when the user
                // taps the dialog's button.
                saveChosenPattern(pattern);
                mLockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
        }
    }

    private void updateLockPatternIndicator() {
        if (mChosenPattern != null) {
            mLockPatterIndicator.setIndicator(mChosenPattern);
        }
    }

    /**
     * Message code the handler checks for in handleMessage.
     */
    private static final int create_gesture_lock = 0;
    @Nullable
    private TimerTask task;
    private final Timer timer = new Timer();

    @NonNull
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == create_gesture_lock) {
                if (task != null) {
                    task.cancel();
                    task = null;
                }
                Intent intent = new Intent(IXCreateGestureActivity.this, IXAccountSecurityActivity.class);
                // If the account security screen is already in the task, the activities above it
                // are removed instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Schedules one run 300 ms later; the run only posts a message, so the screen change happens
     * on the handler's thread.
     */
    public void initTimerTask() {
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(create_gesture_lock);
            }
        };
        timer.schedule(task, 300L);
    }

    private void setLockPatternSuccess() {
        showDetailDialog();
    }

    private void showDetailDialog() {
        if (mIxCreateGestureDialog == null) {
            mIxCreateGestureDialog = new IXCreateGestureDialog(this);
        }
        mIxCreateGestureDialog.show();
    }

    /**
     * The key matches the one IXGestureLoginActivity reads back. The lifetime 31536000 is 365 ×
     * 86400.
     */
    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        byte[] bytes = LockPatternUtil.patternToHash(cells);
        mGestureCache.put("GesturePassword" + mUserId, bytes, 31536000);//设置缓存文件时长为一年
    }
}
