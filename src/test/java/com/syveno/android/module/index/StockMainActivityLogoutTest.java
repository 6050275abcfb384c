/*
 * Logs in through the shared test support, taps the drawer's log-out entry, and checks that the
 * main activity is finishing and that the next screen reached is the login activity. Servers start
 * before each test and connections close after it.
 */
package com.syveno.android.module.index;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.login.IxLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "Log out" in the main screen's drawer closes the app's screens and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StockMainActivityLogoutTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void drawerLogoutEndsOnTheLoginScreen() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_logout_tv).performClick();
        // This is checked straight after the click, before any waiting, so the click itself must
        // finish the main screen.
        assertTrue(main.isFinishing());
        // The second argument, 5000, is the limit given to next while it looks for the screen that
        // follows the main one.
        assertEquals(IxLoginActivity.class, AppTestSupport.next(main, 5000).getClass());
    }
}
