package com.syveno.android.module.start;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.fingerprintrecognition.IXFingerprintActivity;
import com.syveno.android.module.me.gesturelock.IXGestureCache;
import com.syveno.android.module.me.gesturelock.IXGestureLoginActivity;
import com.syveno.android.module.me.gesturelock.LockPatternUtil;
import com.syveno.android.module.me.gesturelock.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J5: with a lock on, the launcher's auto-login opens the lock screen, which lets the owner through to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashUnlockTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void gesturePatternUnlocks() {
        String key = "GesturePassword" + AppTestSupport.USER_ID;
        int[] cells = {0, 1, 2, 4};
        List<LockPatternView.Cell> pattern = new ArrayList<>();
        for (int c : cells) {
            pattern.add(LockPatternView.Cell.of(c / 3, c % 3));
        }
        IXGestureCache.get(RuntimeEnvironment.getApplication()).put(key, LockPatternUtil.patternToHash(pattern), 3600);
        SharedPreferencesUtils.getInstance().setIsOpenGestureLock(key, true);
        Activity lock = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(IXGestureLoginActivity.class, lock.getClass());
        LockPatternView view = (LockPatternView) lock.findViewById(R.id.lockPatternView_login);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (c % 3 + 0.5f) * view.getWidth() / 3, (c / 3 + 0.5f) * view.getHeight() / 3, 0));
        }
        assertEquals(StockMainActivity.class, AppTestSupport.next(lock, 5000).getClass());
    }

    @Test
    public void fingerprintUnlocks() {
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        SharedPreferencesUtils.getInstance().setIsOpenFingerprintLock("" + AppTestSupport.USER_ID, true);
        SharedPreferencesUtils.getInstance().isFirstSetFingerprint(false);
        Activity lock = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(IXFingerprintActivity.class, lock.getClass());
        AppTestSupport.waitFor(() -> false, 2000);
        fingerprints.authenticationSucceeds();
        assertEquals(StockMainActivity.class, AppTestSupport.next(lock, 5000).getClass());
    }
}
