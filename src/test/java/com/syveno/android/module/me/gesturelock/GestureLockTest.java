package com.syveno.android.module.me.gesturelock;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.ixtcp.IXTCPHQRequest;
import com.syveno.android.core.net.ixtcp.IXTCPTradeRequest;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.ForegroundCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gesture lock: the pattern drawn twice on IXCreateGestureActivity is saved and switched on;
 * back from the background the app opens IXGestureLoginActivity, which refuses another pattern
 * and lets the saved one through to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    private final SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();

    @Before
    public void pointConnectionsAtAClosedLocalPort() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        IXConfig.Trade_Server_IP = IXConfig.HQ_Server_IP = "127.0.0.1";
        IXConfig.Trade_Port = IXConfig.HQ_Port = socket.getLocalPort();
        IXTCPTradeRequest.getInstance().resetIp();
        IXTCPHQRequest.getInstance().resetIp();
        sp.setUserId(7);
    }

    @After
    public void switchLockOff() {
        IXApplication.isLoginApp = false;
        sp.setIsOpenGestureLock("GesturePassword7", false);
    }

    /**
     * Drags through the centres of the given cells (row * 3 + column).
     */
    private static void draw(LockPatternView view, int... cells) {
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0));
        }
    }

    private static String nextStartedActivity() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void createdPatternUnlocksTheAppAndAnotherIsRefused() {
        ActivityController<IXCreateGestureActivity> create = Robolectric.buildActivity(IXCreateGestureActivity.class).setup();
        LockPatternView createView = (LockPatternView) create.get().findViewById(R.id.lockPatternView);
        // 0 -> 2 passes over 1, which is taken in between
        draw(createView, 0, 2, 4, 6);
        draw(createView, 0, 1, 2, 4, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.create_gesture_ok_tv).performClick();
        assertTrue(sp.getIsOpenGestureLock("GesturePassword7"));
        while (nextStartedActivity() != null) {
        }

        IXApplication.isLoginApp = true;
        create.pause().stop();
        ShadowLooper.idleMainLooper(ForegroundCallbacks.CHECK_DELAY * 2, TimeUnit.MILLISECONDS);
        create.start().resume();
        assertEquals(IXGestureLoginActivity.class.getName(), nextStartedActivity());

        ActivityController<IXGestureLoginActivity> login = Robolectric.buildActivity(IXGestureLoginActivity.class).setup();
        LockPatternView loginView = (LockPatternView) login.get().findViewById(R.id.lockPatternView_login);
        TextView leftTimes = (TextView) login.get().findViewById(R.id.left_times_tv);
        assertEquals(View.GONE, leftTimes.getVisibility());

        draw(loginView, 6, 4, 2, 1, 0);
        assertEquals(View.VISIBLE, leftTimes.getVisibility());
        assertFalse(login.get().isFinishing());
        assertNull(nextStartedActivity());

        draw(loginView, 0, 1, 2, 4, 6);
        assertTrue(login.get().isFinishing());
        assertEquals(StockMainActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void expiredPatternIsGone() {
        IXGestureCache cache = IXGestureCache.get(RuntimeEnvironment.getApplication());
        cache.put("GesturePassword9", new byte[]{1, 2}, -1);
        assertNull(cache.getAsBinary("GesturePassword9"));
    }
}
