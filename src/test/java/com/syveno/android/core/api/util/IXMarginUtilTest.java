package com.syveno.android.core.api.util;

import com.syveno.android.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Tiered margin of a symbol, from the margin sets the login stores (trade stand-in: 1% to 10 lots, 2% to 100, 5% above). */
@RunWith(RobolectricTestRunner.class)
public class IXMarginUtilTest {

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void marginFillsEachTierInTurn() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
        AppTestSupport.next(AppTestSupport.launch(), 30000);
        // within the first tier
        assertEquals(5 * 1 / 10000.0 * 1.1, IXMarginUtil.getSymbolMargin(10001, 5, 1.1), 1e-12);
        // the first tier full, the rest in the second
        assertEquals((10 * 1 + 50 * 2) / 10000.0 * 1.1, IXMarginUtil.getSymbolMargin(10001, 60, 1.1), 1e-12);
        // a symbol not stored has no margin
        assertEquals(0, IXMarginUtil.getSymbolMargin(99999, 60, 1.1), 0);
    }
}
