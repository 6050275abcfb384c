/*
 * Runs an account switch from start to finish. It logs in from stored credentials and buys at
 * market so that the current account holds a position. It then opens the Position tab, waits for
 * rows, and picks 5012 from the dialog opened by the drawer's switch entry. It passes once the
 * stored account id reads 5012 and the position list has no rows left.
 */
package com.syveno.android.module.index;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.order.OrderJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switching from the drawer to account 5012 empties the Position tab of 5011's position. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountJobTest {

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void switchToSecondAccountRefreshesPositions() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
        // With a login stored, launch is expected to reach the main screen directly. Next gets
        // 30000 here, more than in the other waits.
        Activity main = AppTestSupport.next(AppTestSupport.launch(), 30000);
        OrderJobTest.buyAtMarket(main);
        main.findViewById(R.id.tab_position_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ix_hold_listview) != null, 5000));
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.ix_hold_listview);
        // rows is captured once, so the final check relies on the same RecyclerView still being
        // shown after the switch rather than a new one.
        assertTrue(AppTestSupport.waitFor(() -> rows.getChildCount() > 0, 25000));

        main.findViewById(R.id.drawer_switch_account_tv).performClick();
        ListView accounts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(accounts).contains("5012"), 5000));
        // Dialog rows are matched by their texts. Every row whose text contains 5012 has its
        // ll_root clicked, not only the first.
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (AppTestSupport.texts(accounts.getChildAt(i)).contains("5012")) {
                accounts.getChildAt(i).findViewById(R.id.ll_root).performClick();
            }
        }
        assertTrue(AppTestSupport.waitFor(() -> SharedPreferencesUtils.getInstance().getAccountId() == 5012, 25000));
        assertTrue(AppTestSupport.waitFor(() -> rows.getChildCount() == 0, 25000));
    }
}
