package com.syveno.android.module.order;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.core.view.IXDomResultDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ix.IxItemOrder;
import ix.IxItemPosition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A double tap on the DOM ladder sends an order that the app then holds, and the result dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class DomTradeJobTest {

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /** Logs in from the stored login and opens the DOM screen for EURUSD; returns it once its ladder shows. */
    private static Activity openDom() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
        Activity main = AppTestSupport.next(AppTestSupport.launch(), 30000);
        IXLinkUtils.linkToDomTradeActivity(main, OrderJobTest.EURUSD);
        Activity dom = AppTestSupport.next(main, 5000);
        RecyclerView ladder = (RecyclerView) dom.findViewById(R.id.recycler_up);
        assertTrue(AppTestSupport.waitFor(() -> ladder.getChildCount() > 0, 25000));
        return dom;
    }

    /** A down and an up at the same moment. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void doubleTapOnLadderPlacesOrder() throws Exception {
        Activity dom = openDom();
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        long before = newestId(account);
        View sell = ((RecyclerView) dom.findViewById(R.id.recycler_up)).getChildAt(0).findViewById(R.id.idpv_left);
        tap(sell);
        tap(sell);
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IXDomResultDialog, 25000));
        assertTrue(AppTestSupport.waitFor(() -> newestId(account) > before, 25000));
    }

    /** A tap on Sell and then a tap on Buy, as quick as a double tap, is no double tap: no market order goes out. */
    @Test
    public void sellTapThenBuyTapSendsNoOrder() throws Exception {
        Activity dom = openDom();
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        long before = newestId(account);
        tap(dom.findViewById(R.id.sale_tv));
        tap(dom.findViewById(R.id.buy_tv));
        assertFalse(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof IXDomResultDialog
                || newestId(account) > before, 3000));
    }

    /** The highest id of the account's pending orders and open positions (the trade server numbers both from one sequence). */
    static long newestId(long account) {
        long id = 0;
        for (IxItemOrder.item_order o : IXOrderManage.getInstance().getAccountOrders(account)) {
            id = Math.max(id, o.getId());
        }
        for (IxItemPosition.item_position p : IXPositionManager.getInstance().getUPositionList(account)) {
            id = Math.max(id, p.getId());
        }
        return id;
    }
}
