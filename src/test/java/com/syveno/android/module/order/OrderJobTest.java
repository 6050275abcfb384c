/*
 * Exercises the order flow against the test servers. Each test starts from the main screen reached
 * by a stored login and opens the EURUSD order screen through IXLinkUtils. Results are confirmed
 * by polling IXOrderManage and IXPositionManager, not only the screens. buyAtMarket and
 * placeLimitOrder are static helpers that PositionJobTest and this class share. They spot the new
 * item by comparing ids or counts taken before the submit, because items from earlier tests can
 * remain on the same account.
 */
package com.syveno.android.module.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXOrderManage;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ix.IxItemOrder;
import ix.IxItemPosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders placed from the order screen come back as a position, or as a pending order the user cancels or modifies. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    /**
     * Symbol id passed to every order screen here and compared with getSymbolid; DomTradeJobTest
     * and PositionJobTest reuse it.
     */
    public static final long EURUSD = 10001;

    /**
     * Main screen each test starts from; set in setUp.
     */
    Activity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        AppTestSupport.storeLogin();
        // Up to 30 s for launch and login; the next line fails at once if any screen other than
        // StockMainActivity came up.
        main = AppTestSupport.next(AppTestSupport.launch(), 30000);
        assertEquals(StockMainActivity.class, main.getClass());
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /** Opens the order screen for EURUSD and waits until its quote has come. */
    public static Activity openOrder(Activity from, int direction) {
        // Direction 1 is what buyAtMarket passes for a buy and what marketOrderComesBackAsPosition
        // expects back from getDirection.
        IXLinkUtils.linkToOrderActivity(from, EURUSD, direction);
        Activity order = AppTestSupport.next(from, 5000);
        // Ready means the ask/bid list has an adapter and the commit button is enabled; clicking
        // earlier would press a disabled button.
        assertTrue(AppTestSupport.waitFor(() -> ((ListView) order.findViewById(R.id.lv_ask_bid_new_order)).getAdapter() != null
                && order.findViewById(R.id.order_commit_bnt).isEnabled(), 25000));
        return order;
    }

    /** Buys EURUSD at market from the order screen; returns the position it comes back as. */
    public static IxItemPosition.item_position buyAtMarket(Activity from) {
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        // The highest order or position id before the submit; the new position is then recognised
        // by a larger id.
        long before = DomTradeJobTest.newestId(account);
        Activity order = openOrder(from, 1);
        order.findViewById(R.id.order_commit_bnt).performClick();
        // The commit screen may take up to 25 s to appear after the click.
        Activity commit = AppTestSupport.next(order, 25000);
        assertEquals(IXOrderCommitActivity.class, commit.getClass());
        // earlier tests' pending orders may fill and positions close meanwhile: find the new EURUSD position by id
        IxItemPosition.item_position[] bought = new IxItemPosition.item_position[1];
        // Each poll walks the whole list, and when several new EURUSD positions match, the last
        // one in list order is kept.
        assertTrue(AppTestSupport.waitFor(() -> {
            for (IxItemPosition.item_position p : IXPositionManager.getInstance().getUPositionList(account)) {
                if (p.getSymbolid() == EURUSD && p.getId() > before) {
                    bought[0] = p;
                }
            }
            return bought[0] != null;
        }, 25000));
        // Returns to the caller's screen so that callers can carry on from it.
        AppTestSupport.back(commit, from);
        return bought[0];
    }

    @Test
    public void marketOrderComesBackAsPosition() {
        IxItemPosition.item_position bought = buyAtMarket(main);
        assertEquals(EURUSD, bought.getSymbolid());
        assertEquals(1, bought.getDirection());
    }

    /** Places a buy limit order 0.01 under the market from the order screen and returns it as the app holds it. */
    static IxItemOrder.item_order placeLimitOrder(Activity from) {
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        // The wait below needs the count to rise by exactly one from this value.
        int before = IXOrderManage.getInstance().getAccountOrders(account).size();
        Activity order = openOrder(from, 1);
        order.findViewById(R.id.select_ordertype_bnt).performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_ll)).getChildAt(1).performClick();
        EditText price = (EditText) order.findViewById(R.id.price_sa).findViewById(R.id.number_et);
        // The price field fills from the quote after the order type changes; waiting for text
        // keeps parseDouble off an empty string.
        assertTrue(AppTestSupport.waitFor(() -> price.getText().length() > 0, 25000));
        // Locale.US keeps the decimal separator a dot; e.g. 1.08500 becomes 1.07500, under the
        // market for a buy limit.
        price.setText(String.format(java.util.Locale.US, "%.5f", Double.parseDouble(price.getText().toString()) - 0.01));
        order.findViewById(R.id.order_commit_bnt).performClick();
        assertEquals(IXOrderCommitActivity.class, AppTestSupport.next(order, 25000).getClass());
        assertTrue(AppTestSupport.waitFor(() -> IXOrderManage.getInstance().getAccountOrders(account).size() == before + 1, 25000));
        // The order with the highest id is taken as the one just placed.
        IxItemOrder.item_order placed = null;
        for (IxItemOrder.item_order o : IXOrderManage.getInstance().getAccountOrders(account)) {
            if (placed == null || o.getId() > placed.getId()) {
                placed = o;
            }
        }
        // The second entry of the order type dialog must come back as type 2.
        assertEquals(2, placed.getType());
        return placed;
    }

    /** Opens "my orders", then the row of the order, as the user taps it. */
    Activity openOrderDetail(long orderId) {
        // Opens the list by intent instead of through the app's menus.
        Activity list = AppTestSupport.start(new Intent(main, IXMyOrderActivity.class));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_order_list);
        // Waits up to 5 s for the id to appear in the list text; the loop then clicks every
        // visible row whose text contains it.
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(rows).contains(String.valueOf(orderId)), 5000));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (AppTestSupport.texts(row).contains(String.valueOf(orderId))) {
                row.findViewById(R.id.order_item_rootview).performClick();
            }
        }
        Activity detail = AppTestSupport.next(list, 5000);
        assertEquals(IXOrderDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void pendingOrderIsCancelledFromItsDetail() {
        IxItemOrder.item_order placed = placeLimitOrder(main);
        Activity detail = openOrderDetail(placed.getId());
        detail.findViewById(R.id.delete_order_btn).performClick();
        // In this dialog, tv_negative is the button that confirms the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        // The detail screen finishing marks the end of the cancel; only then must the manager no
        // longer find the order.
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 25000));
        assertEquals(null, IXOrderManage.getInstance().queryOrderByOrderId(placed.getId()));
    }

    @Test
    public void pendingOrderPriceIsModifiedFromItsDetail() {
        IxItemOrder.item_order placed = placeLimitOrder(main);
        Activity detail = openOrderDetail(placed.getId());
        detail.findViewById(R.id.update_order_btn).performClick();
        Activity update = AppTestSupport.next(detail, 5000);
        assertEquals(IXUpdateOrderActivity.class, update.getClass());
        // the quantity field and the request are in units; the confirm screen shows the same units
        String quantity = ((EditText) update.findViewById(R.id.number_sa).findViewById(R.id.number_et)).getText().toString();
        EditText price = (EditText) update.findViewById(R.id.price_sa).findViewById(R.id.number_et);
        // 0.005 under the request price at five decimals; e.g. 1.07500 becomes 1.07000.
        String newPrice = String.format(java.util.Locale.US, "%.5f", placed.getRequestPrice() - 0.005);
        price.setText(newPrice);
        // The commit button is polled until it turns enabled after the price edit.
        assertTrue(AppTestSupport.waitFor(() -> update.findViewById(R.id.order_commit_bnt).isEnabled(), 25000));
        update.findViewById(R.id.order_commit_bnt).performClick();
        Activity commit = AppTestSupport.next(update, 25000);
        assertEquals(IXUpdateOrderCommitActivity.class, commit.getClass());
        // Quantity is compared as text, so the confirm screen must keep the field's exact
        // formatting.
        assertEquals(quantity, ((TextView) commit.findViewById(R.id.order_number_tv)).getText().toString());
        TextView status = (TextView) commit.findViewById(R.id.order_status_tv);
        // The status label must come to read the order_update string, polled for up to 25 s.
        assertTrue(AppTestSupport.waitFor(() -> status.getText().toString().equals(commit.getString(R.string.order_update)), 25000));
        // Passes only once the manager's copy of the order holds the new price exactly, as the
        // parsed double.
        assertTrue(AppTestSupport.waitFor(() -> IXOrderManage.getInstance().queryOrderByOrderId(placed.getId()).getRequestPrice()
                == Double.parseDouble(newPrice), 25000));
    }

    @Test
    public void pastedDecimalsAfterTheQuantityAreRefusedInPlace() {
        Activity order = openOrder(main, 1);
        // the quantity is in whole units: pasting ".50" after it keeps the text and the cursor
        EditText quantity = (EditText) order.findViewById(R.id.number_sa).findViewById(R.id.number_et);
        String before = quantity.getText().toString();
        // The cursor is put at the end so that the paste lands after the existing digits.
        quantity.setSelection(before.length());
        quantity.getText().insert(before.length(), ".50");
        // Both the text and the cursor position must be unchanged after the paste is refused.
        assertEquals(before, quantity.getText().toString());
        assertEquals(before.length(), quantity.getSelectionStart());
    }
}
