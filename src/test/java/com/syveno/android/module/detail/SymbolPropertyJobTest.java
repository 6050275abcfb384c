/*
 * Opens the contract specs for symbol 20001 through IXLinkUtils. It waits until the trading hours
 * text appears, then checks the screen's joined texts for the symbol and contract size lines, the
 * margin tiers in order, and seven occurrences of the hours.
 */
package com.syveno.android.module.detail;

import android.app.Activity;
import android.view.View;

import com.syveno.android.AppTestSupport;
import com.syveno.android.core.utils.IXLinkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syveno.android.module.trade.TradeQuoteListJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A symbol's contract specs show its contract size, margin levels and trading hours. */
@RunWith(RobolectricTestRunner.class)
public class SymbolPropertyJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void propertiesShowContractSizeMarginLevelsAndTradingHours() {
        Activity main = AppTestSupport.loginToMain();
        IXLinkUtils.linkToSimbolPropertyActivity(main, 20001);
        Activity property = AppTestSupport.next(main, 10000);
        assertEquals(IXSymbolPropertyActivity.class, property.getClass());
        View root = property.getWindow().getDecorView();
        String hours = "00:00-24:00";
        // shown finds the hours text once it is on screen; reading all texts before that could
        // miss rows still loading.
        assertTrue(AppTestSupport.waitFor(() -> shown(root, hours) != null, 10000));
        String text = AppTestSupport.texts(root);
        // (?s) lets .* span newlines; XAUUSD, one non-empty line and 100 must appear as
        // consecutive lines.
        assertTrue(text, text.matches("(?s).*\nXAUUSD\n[^\n]+\n100\n.*"));
        // The tier lines must appear in exactly this order with nothing between them.
        assertTrue(text, text.contains("\n0 - 10\n0.01%\n2\n10 - 100\n0.02%\n"));
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // occurrences even when the text ends with the hours; "a H b H" splits into 3 pieces,
        // giving 2.
        assertEquals(7, text.split(hours, -1).length - 1);
    }
}
