/*
 * Logs in to the main screen, stops the trade server, and waits for the main screen's status
 * button to show the disconnect text. It then restarts the server on its configured port and taps
 * the button. It waits until the button hides and the stored user token differs from the one
 * before the drop, which shows that a new login took place.
 */
package com.syveno.android.core.base;

import android.app.Activity;
import android.widget.Button;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The trade link is lost past the app's retries: the main screen shows it, and a tap on it logs in again. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionStatusJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void lostTradeLinkShowsTheStatusAndATapLogsInAgain() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        Button status = (Button) main.findViewById(R.id.ix_net_status_tv);
        // Read before the drop, so the final wait can tell a new login from the old session.
        String token = SharedPreferencesUtils.getInstance().getUserToken();
        AppTestSupport.trade.stop();
        try {
            // two reconnects 3 s apart, then the app gives up
            assertTrue(AppTestSupport.waitFor(() -> status.isShown()
                    && main.getString(R.string.net_disconnect).equals(status.getText().toString()), 30000));
        } finally {
            // Restarts the server in finally so that a timed-out wait still leaves it running for
            // the next tests. The assert checks that the server is back on Trade_Port, where the
            // app connects.
            assertEquals(IXConfig.Trade_Port, AppTestSupport.trade.start(IXConfig.Trade_Port));
        }
        status.performClick();
        // Both conditions must hold within 30 s: the button is hidden and the token has changed.
        assertTrue(AppTestSupport.waitFor(() -> !status.isShown()
                && !token.equals(SharedPreferencesUtils.getInstance().getUserToken()), 30000));
    }
}
