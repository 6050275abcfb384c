package com.syveno.android.module.trade;

import android.view.View;
import android.view.ViewGroup;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Trade tab opens on the hot symbols' page, each row with the quote server's price. */
@RunWith(RobolectricTestRunner.class)
public class TradeQuoteListJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void hotPageListsTheHotSymbolsWithServerPrices() {
        View root = AppTestSupport.loginToMain().getWindow().getDecorView();
        TextView price = (TextView) row(root, "US500", 20000).findViewById(R.id.newest_price_tv1);
        assertTrue(AppTestSupport.waitFor(() -> price.getText().toString().matches("[0-9.]+"), 20000));
        double path = TradeData.prices(1).mid(30001, PricePath.now()) / 10.0;
        assertEquals(path, Double.parseDouble(price.getText().toString()), path * 0.003);
        assertNotNull(shown(root, "EURUSD"));
        assertNotNull(shown(root, "XAUUSD"));
    }

    /** The quote row that shows the symbol's name, once it is shown (at most ms). */
    public static View row(View root, String name, long ms) {
        assertTrue(AppTestSupport.waitFor(() -> shown(root, name) != null, ms));
        View row = shown(root, name);
        while (row.getId() != R.id.item_rootview) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The shown TextView with exactly this text, or null. */
    public static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
