/*
 * Logs in and taps the XAUUSD quote row. It then waits until the detail's price text is a plain
 * number and compares it with the price stub's mid for symbol 20001 at the current time, divided
 * by 100, within 0.3 %.
 */
package com.syveno.android.module.detail;

import android.app.Activity;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.quote.PricePath;
import stub.trade.TradeData;

import static com.syveno.android.module.trade.TradeQuoteListJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tapping a quote row on the main screen opens the symbol's detail with its live price. */
@RunWith(RobolectricTestRunner.class)
public class SymbolDetailJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void quoteRowOpensTheDetailWithTheLivePrice() {
        Activity main = AppTestSupport.loginToMain();
        row(main.getWindow().getDecorView(), "XAUUSD", 20000).performClick();
        Activity detail = AppTestSupport.next(main, 10000);
        assertEquals(SymbolDetailActivity.class, detail.getClass());
        TextView price = (TextView) detail.findViewById(R.id.real_time_price_tv);
        // The regex rejects any non-numeric text shown before a quote arrives, so parseDouble
        // below does not throw.
        assertTrue(AppTestSupport.waitFor(() -> price.getText().toString().matches("[0-9.]+"), 10000));
        // Example: a stub mid of 200000 gives an expected 2000.00, and a tolerance of 2000.00 ×
        // 0.003 = 6.00.
        double path = TradeData.prices(1).mid(20001, PricePath.now()) / 100.0;
        assertEquals(path, Double.parseDouble(price.getText().toString()), path * 0.003);
    }
}
