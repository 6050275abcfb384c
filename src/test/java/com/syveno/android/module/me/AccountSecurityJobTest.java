package com.syveno.android.module.me;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.login.IxLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login password and turning fingerprint unlock on, both from the drawer's security screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    private static Activity security() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_security_tv).performClick();
        Activity security = AppTestSupport.next(main, 5000);
        // Fails here if the drawer entry opens some other screen, instead of at a later
        // findViewById on the wrong activity.
        assertEquals(IXAccountSecurityActivity.class, security.getClass());
        return security;
    }

    @Test
    public void changedPasswordIsStoredByTheServerAndLeadsToLogin() {
        // click returns the activity it clicked, so the row click and the wait for the change
        // screen chain in one expression.
        Activity change = AppTestSupport.next(click(security(), R.id.change_login_password_rl), 5000);
        ((EditText) change.findViewById(R.id.enter_old_password_et)).setText(AppTestSupport.PASSWORD);
        ((EditText) change.findViewById(R.id.enter_new_password_et)).setText("abc12345");
        ((EditText) change.findViewById(R.id.repeat_enter_new_password_et)).setText("abc12345");
        change.findViewById(R.id.change_password_btn).performClick();
        // passwordIs and setPassword both take the MD5 of the plain text, so the expected value is
        // hashed the same way.
        String md5 = IXNumberUtils.encryptionMD5("abc12345");
        try {
            assertEquals(IxLoginActivity.class, AppTestSupport.next(change, 10000).getClass());
            assertTrue(AppTestSupport.trade.data().passwordIs(AppTestSupport.USER_ID, md5));
            // the old login is gone: the app stores the new password, and the server's kick of the user's
            // sessions (this one too, kickoutType 1) clears it, before or after
            assertNotEquals(IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD), SharedPreferencesUtils.getInstance().getPassword());
        } finally {
            // Runs even when an assertion fails. It restores the shared user's password, which the
            // other tests rely on to log in.
            AppTestSupport.trade.data().setPassword(AppTestSupport.USER_ID, IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD));
        }
    }

    @Test
    public void fingerprintToggleIsStoredForTheUser() {
        Activity security = security();
        // Shadow.extract returns the Robolectric shadow of the real service the screen reads. It
        // is set up before any click, so the toggle sees hardware and one print.
        ShadowFingerprintManager fingerprints = Shadow.extract(security.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        // Concatenating with an empty string gives the String form of USER_ID that
        // getIsOpenFingerprintLock takes as its key.
        String user = "" + AppTestSupport.USER_ID;
        // Checking off first makes the two clicks a full on-then-off round trip instead of a read
        // of an earlier state.
        assertFalse(SharedPreferencesUtils.getInstance().getIsOpenFingerprintLock(user));
        click(security, R.id.fingerprint_verification_rl);
        assertTrue(SharedPreferencesUtils.getInstance().getIsOpenFingerprintLock(user));
        click(security, R.id.fingerprint_verification_rl);
        assertFalse(SharedPreferencesUtils.getInstance().getIsOpenFingerprintLock(user));
    }

    /**
     * Returns the same activity so a click can be passed straight into AppTestSupport.next or
     * clicked again.
     */
    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return activity;
    }
}
