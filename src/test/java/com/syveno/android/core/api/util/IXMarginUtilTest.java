package com.syveno.android.core.api.util;

import android.app.Activity;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.db.ixdbimpl.IXDBAccountMgr;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.manage.IXDataManager;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.order.OrderJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ix.IxItemPosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    private static final long ACCOUNT = 5013;

    /** A symbol held only as a sell is margined at the sell (bid) price, not the buy (ask) price. */
    @Test
    public void sellOnlyMarginUsesTheSellPrice() throws Exception {
        AppTestSupport.startServers();
        // an account of the user's that no other test uses: its only positions are the sells made here
        AppTestSupport.trade.data().account(ACCOUNT, AppTestSupport.USER_ID, 1, 10000);
        AppTestSupport.storeLogin();
        Activity main = AppTestSupport.next(AppTestSupport.launch(), 30000);
        // the switch dialog lists the accounts stored when it opens
        IXDBAccountMgr stored = new IXDBAccountMgr(main);
        assertTrue(AppTestSupport.waitFor(() -> stored.queryAccountInfoByUserId(AppTestSupport.USER_ID).stream().anyMatch(a -> a.getId() == ACCOUNT), 25000));
        main.findViewById(R.id.drawer_switch_account_tv).performClick();
        ListView accounts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(accounts).contains(String.valueOf(ACCOUNT)), 5000));
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (AppTestSupport.texts(accounts.getChildAt(i)).contains(String.valueOf(ACCOUNT))) {
                accounts.getChildAt(i).findViewById(R.id.ll_root).performClick();
            }
        }
        assertTrue(AppTestSupport.waitFor(() -> SharedPreferencesUtils.getInstance().getAccountId() == ACCOUNT, 25000));
        int before = IXPositionManager.getInstance().getQPositionList(ACCOUNT).size();
        Activity order = OrderJobTest.openOrder(main, 2);
        order.findViewById(R.id.order_commit_bnt).performClick();
        Activity commit = AppTestSupport.next(order, 25000);
        assertTrue(AppTestSupport.waitFor(() -> IXPositionManager.getInstance().getQPositionList(ACCOUNT).size() > before, 25000));
        AppTestSupport.back(commit, main);
        // the quote moves every second: compare with the bid of the quote the margin was worked out from
        assertTrue(AppTestSupport.waitFor(() -> {
            double sold = 0;
            for (IxItemPosition.item_position p : IXPositionManager.getInstance().getQPositionList(ACCOUNT)) {
                assertEquals(2, p.getDirection());
                sold += p.getVolume();
            }
            IXTagQuoteRsp quote = IXDataManager.getInstance().getRateByStkId(OrderJobTest.EURUSD);
            double margin = IXMarginUtil.calculateMargin();
            if (quote == null || quote != IXDataManager.getInstance().getRateByStkId(OrderJobTest.EURUSD)) {
                return false;
            }
            double bid = IXNumberUtils.formatNumberByDigit(quote.getIxTagQuoteTradeItems().get(0).getSellPrc(), 5);
            double expected = IXMarginUtil.getSymbolMargin(OrderJobTest.EURUSD, sold, bid);
            return expected > 0 && Math.abs(margin - expected) < expected * 1e-9;
        }, 25000));
    }
}
