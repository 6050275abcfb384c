/*
 * Walks the UI from the main screen to the deposit records. It logs in through AppTestSupport,
 * clicks the Me tab, waits for the records row, clicks it, and expects GoldenDetailActivity to
 * list an amount of 10,000.00. Servers start before the test, and the app's links close after it.
 */
package com.syveno.android.module.asset;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Me tab's records row opens the deposit records, which list the back office's deposit. */
@RunWith(RobolectricTestRunner.class)
public class GoldenDetailJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void depositRecordsListTheServersDeposit() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        main.findViewById(R.id.tab_zichan_ll).performClick();
        // The tab's content is built after the click, so wait for the row to exist.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.deal_report_llayout) != null, 5000));
        main.findViewById(R.id.deal_report_llayout).performClick();
        Activity records = AppTestSupport.next(main, 5000);
        assertEquals(GoldenDetailActivity.class, records.getClass());
        // The deposit arrives over the network; this waits up to 10 s for the amount, with a
        // grouping comma and two decimals, to appear in the list text.
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(records.findViewById(R.id.container)).contains("10,000.00"), 10000));
    }
}
