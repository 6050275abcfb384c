/*
 * Sends an order for 1000 of EURUSD through IXOrder.addOrder and waits until the trade server's
 * deal list grows. It then opens the trade report from the Me tab and looks for the symbol and the
 * volume among its texts. The callbacks are empty, so success is judged only from the server's
 * deal count, which deals() reads under the data object's lock.
 */
package com.syveno.android.module.asset;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.net.IXOrder;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ix.IxItemOrder;
import ix.IxProtoHeader;
import ix.IxProtoOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Trade report: after a market order fills, the report lists its deal with its volume in units. */
@RunWith(RobolectricTestRunner.class)
public class IXDealRecordJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void tradeReportListsTheFilledOrderWithItsVolume() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        // The account comes from shared preferences, and EURUSD has id 10001, as in
        // IXOrderUtilTest; the requested volume is 1000.
        IxItemOrder.item_order order = IxItemOrder.item_order.newBuilder().setAccountid(sp.getAccountId())
                .setSymbol("EURUSD").setSymbolid(10001).setClientType(3).setDirection(1).setType(1)
                .setPriceRange(10000).setRequestVolume(1000).build();
        // Counts deals before sending, since other tests may already have left deals on the
        // server.
        int before = deals();
        // The header carries the user's token from shared preferences.
        new IXOrder().addOrder(IxProtoOrder.proto_order_add.newBuilder()
                .setHeader(IxProtoHeader.item_header.newBuilder().setToken(sp.getUserToken())).setOrder(order)
                .build().toByteArray(), new IXTCPCallBack() {
            @Override
            public void onSuccess(IXResponseParam response) {
            }

            @Override
            public void onFailure(IXResponseParam response) {
            }
        });
        // the stand-in fills market orders on its next price tick
        assertTrue(AppTestSupport.waitFor(() -> deals() > before, 25000));

        main.findViewById(R.id.tab_zichan_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.deal_history_ll) != null, 5000));
        main.findViewById(R.id.deal_history_ll).performClick();
        Activity report = AppTestSupport.next(main, 5000);
        assertEquals(IXDealRecordActivity.class, report.getClass());
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(report.findViewById(R.id.deal_record_lv)).contains("EURUSD"), 10000));
        // 0.01 lot of EURUSD shows as 1000 units, as the deal history shows it
        assertTrue(Arrays.asList(AppTestSupport.texts(report.findViewById(R.id.deal_record_lv)).split("\n")).contains("1000"));
    }

    /**
     * Counts deals by iterating under the data object's lock, so the server cannot change the list
     * during the count.
     */
    private static int deals() {
        synchronized (AppTestSupport.trade.data()) {
            int n = 0;
            for (Object deal : AppTestSupport.trade.data().deals()) {
                n++;
            }
            return n;
        }
    }
}
