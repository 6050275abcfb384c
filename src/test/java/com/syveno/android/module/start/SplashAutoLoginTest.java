/*
 * Robolectric test of a start-up with saved credentials. Servers start before each test and
 * connections close after it, and a login is stored before the launcher starts. The test follows
 * the launcher to the next activity and checks the rows synced into the local database.
 */
package com.syveno.android.module.start;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With a stored login, the launcher logs in by itself and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAutoLoginTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void storedLoginLandsOnMainScreenWithListsStored() {
        AppTestSupport.storeLogin();
        Activity splash = AppTestSupport.launch();
        Activity main = AppTestSupport.next(splash, 25000);
        assertEquals(StockMainActivity.class, main.getClass());
        // The symbol rows are written after the main screen opens, so their count is polled for up
        // to 10 s rather than read once.
        assertTrue(AppTestSupport.waitFor(() ->
                IXDBManager.getDaoManger().getDaoSession().getSymbolDao().count() == 6, 10000));
        assertTrue(IXDBManager.getDaoManger().getDaoSession().getAccountDao().count() >= 2);
    }
}
