package com.syveno.android.module.trade;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.quote.PricePath;
import stub.trade.TradeData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Trade tab opens on the hot symbols' page, each row with the quote server's price; its "All" header filters by market. */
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

    /** The list's "All ▾" header opens the market pop-up: Hong Kong leaves the metals, "All" brings all back. */
    @Test
    public void allMarketsHeaderFiltersTheListByMarket() {
        View root = AppTestSupport.loginToMain().getWindow().getDecorView();
        // the Trade tab's pages are made anew once the account's symbol rights are worked out
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.syveno.android.caculate_author_db_finish".equals(intent.getAction())), 20000));
        shadowOf(Looper.getMainLooper()).idle();
        View row = row(root, "US500", 20000);
        while (row.getId() != R.id.product_item_all_ll) {
            row = (View) row.getParent();
        }
        View page = row;
        page.findViewById(R.id.optionl_whole_rl).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.enhk_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> shown(page, "EURUSD") == null && shown(page, "US500") == null, 5000));
        assertNotNull(shown(page, "XAUUSD:HK"));

        page.findViewById(R.id.optionl_whole_rl).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.whole_tv).performClick();
        row(page, "EURUSD", 5000);
        row(page, "US500", 5000);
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
