/*
 * Starts the login activity, types a user and a password, taps login and inspects whatever screen
 * comes next. The right phone and password must open the main screen and store the phone, the MD5
 * of the password and the user id in shared preferences. A wrong password must lead to no next
 * screen at all.
 */
package com.syveno.android.module.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The login screen logs the stand-in's user in and opens the main screen; a wrong password keeps it. */
@RunWith(RobolectricTestRunner.class)
public class IxLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        SharedPreferencesUtils.getInstance().setIsFirst(false);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    private static Activity logIn(String user, String password) {
        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IxLoginActivity.class));
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(user);
        ((EditText) login.findViewById(R.id.password_login_et)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        // next gets 25000 here, and the wrong-password test relies on it returning null when no
        // further screen opens.
        return AppTestSupport.next(login, 25000);
    }

    @Test
    public void phoneAndPasswordOpenTheMainScreenAndAreRemembered() {
        Activity main = logIn(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        assertEquals(StockMainActivity.class, main.getClass());
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        assertEquals(AppTestSupport.PHONE, sp.getTelNumber());
        // The stored password is compared with encryptionMD5 of the typed password, not with the
        // plain text.
        assertEquals(IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD), sp.getPassword());
        assertEquals(AppTestSupport.USER_ID, sp.getUserId());
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreen() {
        // A null from logIn means nothing opened after the login screen.
        assertNull(logIn("demo@mailhost.test", "wrong"));
    }
}
