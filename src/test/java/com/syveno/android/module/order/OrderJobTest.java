package com.syveno.android.module.order;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J12: orders placed from the order screen reach the trade stand-in and come back as a position or a pending order. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    static final long EURUSD = 10001;

    Activity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
        main = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(StockMainActivity.class, main.getClass());
    }

    /** Opens the order screen for EURUSD and waits until its quote has come. */
    static Activity openOrder(Activity from, int direction) {
        IXLinkUtils.linkToOrderActivity(from, EURUSD, direction);
        Activity order = AppTestSupport.next(from, 5000);
        assertTrue(AppTestSupport.waitFor(() -> order.findViewById(R.id.order_commit_bnt).isEnabled(), 10000));
        return order;
    }

    @Test
    public void marketOrderComesBackAsPosition() {
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        int before = IXPositionManager.getInstance().getUPositionList(account).size();
        Activity order = openOrder(main, 1);
        order.findViewById(R.id.order_commit_bnt).performClick();
        Activity commit = AppTestSupport.next(order, 10000);
        assertEquals(IXOrderCommitActivity.class, commit.getClass());
        assertTrue(AppTestSupport.waitFor(() ->
                IXPositionManager.getInstance().getUPositionList(account).size() == before + 1, 10000));
    }
}
