/*
 * Robolectric test of the launch path with the fingerprint lock on. setUp starts the servers and
 * stores a login. The test fakes fingerprint hardware with one enrolled finger and switches the
 * lock on for the user. It then follows the launcher to the lock screen, waits for its prompt
 * toast, reports a matching finger and expects the main screen next.
 */
package com.syveno.android.module.start;

import android.app.Activity;
import android.content.Context;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.fingerprintrecognition.IXFingerprintActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With the fingerprint lock on, the launcher's auto-login opens the fingerprint screen, which lets the owner through to the main screen. */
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
    public void fingerprintUnlocks() {
        // The shadow of the app's fingerprint service lets the test set the hardware and enrolled
        // fingers, and later report a successful scan.
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        SharedPreferencesUtils.getInstance().setIsOpenFingerprintLock("" + AppTestSupport.USER_ID, true);
        SharedPreferencesUtils.getInstance().isFirstSetFingerprint(false);
        // The preferences are set before launch so the auto-login already sees the lock switched
        // on; next waits up to 15 s for the following activity.
        Activity lock = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(IXFingerprintActivity.class, lock.getClass());
        // the screen asks for a finger once it has started the recognition
        assertTrue(AppTestSupport.waitFor(() -> ShadowToast.showedToast(lock.getString(R.string.fingerprint_recognition_tip)), 5000));
        fingerprints.authenticationSucceeds();
        assertEquals(StockMainActivity.class, AppTestSupport.next(lock, 5000).getClass());
    }
}
