package com.syveno.android.module.me.gesturelock;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.evmetra.x2sdk.util.AppActivities;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gesture lock: the pattern drawn twice on the account security screen's create screen is
 * saved and switched on; back from the background the logged-in app opens IXGestureLoginActivity,
 * as does a new start, which refuses another pattern and lets the saved one through to the main
 * screen; after logging out, a return opens no lock.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /**
     * Drags through the centres of the given cells (row * 3 + column).
     */
    private static void draw(Activity activity, int viewId, int... cells) {
        LockPatternView view = (LockPatternView) activity.findViewById(viewId);
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0));
        }
    }

    /**
     * Logs in and sets the pattern 0-1-2-4-6 in account security (drawn first as the given cells,
     * then as 0-1-2-4-6), leaves the app and comes back; returns the lock screen that opens.
     */
    private static Activity lockAfterSettingPattern(int... firstDraw) {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_security_tv).performClick();
        Activity security = AppTestSupport.next(main, 5000);
        security.findViewById(R.id.gesture_password_rl).performClick();
        Activity create = AppTestSupport.next(security, 5000);
        draw(create, R.id.lockPatternView, firstDraw);
        draw(create, R.id.lockPatternView, 0, 1, 2, 4, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.create_gesture_ok_tv).performClick();
        security = AppTestSupport.next(create, 5000);

        AppTestSupport.backgroundAndBack(security);
        Activity lock = AppTestSupport.next(security, 5000);
        assertEquals(IXGestureLoginActivity.class, lock.getClass());
        return lock;
    }

    @Test
    public void lockSetInSecurityOpensOnReturnAndAtStartUntilLogout() {
        // 0 -> 2 passes over 1, which is taken in between
        Activity lock = lockAfterSettingPattern(0, 2, 4, 6);
        TextView leftTimes = (TextView) lock.findViewById(R.id.left_times_tv);
        draw(lock, R.id.lockPatternView_login, 6, 4, 2, 1, 0);
        assertEquals(View.VISIBLE, leftTimes.getVisibility());
        assertFalse(lock.isFinishing());
        draw(lock, R.id.lockPatternView_login, 0, 1, 2, 4, 6);
        assertEquals(StockMainActivity.class, AppTestSupport.next(lock, 5000).getClass());

        // a new start logs the stored login in and opens the lock before the main screen
        lock = AppTestSupport.next(AppTestSupport.launch(), 40000);
        assertEquals(IXGestureLoginActivity.class, lock.getClass());
        draw(lock, R.id.lockPatternView_login, 0, 1, 2, 4, 6);
        Activity main = AppTestSupport.next(lock, 5000);
        assertEquals(StockMainActivity.class, main.getClass());

        main.findViewById(R.id.drawer_logout_tv).performClick();
        Activity login = AppTestSupport.next(main, 5000);
        AppTestSupport.backgroundAndBack(login);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void turningTheScreenKeepsTheWrongTriesCount() {
        Activity lock = lockAfterSettingPattern(0, 1, 2, 4, 6);
        draw(lock, R.id.lockPatternView_login, 6, 4, 2, 1, 0);
        draw(lock, R.id.lockPatternView_login, 6, 4, 2, 1, 0);

        // the screen turns: a new instance of the lock comes up
        lock.recreate();
        AppTestSupport.waitFor(() -> AppActivities.getSingleton().currentActivity() instanceof IXGestureLoginActivity
                && AppActivities.getSingleton().currentActivity() != lock, 5000);
        Activity turned = AppActivities.getSingleton().currentActivity();
        assertNotSame(lock, turned);
        draw(turned, R.id.lockPatternView_login, 6, 4, 2, 1, 0);
        // the third miss shows 2 tries left, as it would have without the turn
        assertEquals(turned.getString(R.string.gesture_error) + " 2 " + turned.getString(R.string.gesture_left_times),
                ((TextView) turned.findViewById(R.id.left_times_tv)).getText().toString());
    }

    @Test
    public void expiredPatternIsGone() {
        IXGestureCache cache = IXGestureCache.get(RuntimeEnvironment.getApplication());
        cache.put("GesturePassword9", new byte[]{1, 2}, -1);
        assertNull(cache.getAsBinary("GesturePassword9"));
    }
}
