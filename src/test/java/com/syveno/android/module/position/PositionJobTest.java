/*
 * Tests what happens to a position after it is bought. setUp buys EURUSD at market through
 * OrderJobTest.buyAtMarket and opens the Position tab, so each test starts with a new position
 * held in bought. row finds that position's row by its index in IXPositionManager's list and
 * scrolls to it when it is off screen; openDetail and close build on row. Results are checked both
 * in the manager's list and on screens, including the History tab's deal detail.
 */
package com.syveno.android.module.position;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXPositionManager;
import com.syveno.android.core.utils.IXTimeUtil;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.position.adapter.HistoryModel;
import com.syveno.android.module.order.OrderJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.stream.IntStream;

import ix.IxItemDeal;
import ix.IxItemPosition;
import stub.quote.PricePath;
import stub.trade.TradeData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Positions: a bought position shows in the Position tab with its floating P/L, is closed or gets a stop loss; its closing deal shows in the history. */
@RunWith(RobolectricTestRunner.class)
public class PositionJobTest {

    /**
     * Main screen after login; every navigation here starts from it.
     */
    Activity main;
    /**
     * The position this test's setUp opened; its id and prices are the reference for every check.
     */
    IxItemPosition.item_position bought;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        main = AppTestSupport.loginToMain();
        bought = OrderJobTest.buyAtMarket(main);
        main.findViewById(R.id.tab_position_ll).performClick();
        // The hold list is created only after the tab click, so its presence is polled.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ix_hold_listview) != null, 15000));
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /** The Position tab's row of the bought position (rows follow IXPositionManager's order; an update replaces the item), once it shows a floating P/L. */
    View row() {
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.ix_hold_listview);
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        View[] found = new View[1];
        assertTrue(AppTestSupport.waitFor(() -> {
            List<IxItemPosition.item_position> positions = IXPositionManager.getInstance().getUPositionList(account);
            // Index of the bought position in the manager's list, or -1 while it is not there yet.
            int index = IntStream.range(0, positions.size()).filter(i -> positions.get(i).getId() == bought.getId()).findFirst().orElse(-1);
            // findViewByPosition gives null for a row that is not laid out.
            found[0] = index < 0 ? null : rows.getLayoutManager().findViewByPosition(index);
            if (index >= 0 && found[0] == null) {
                // rows of earlier tests' positions may push it below the screen
                rows.scrollToPosition(index);
            }
            // A plain number with an optional sign, such as -12.5 or +3.20, shows the floating P/L
            // has arrived; any other text makes the poll go on.
            return found[0] != null && ((TextView) found[0].findViewById(R.id.order_number)).getText().toString().matches("[-+]?[0-9.]+");
        }, 25000));
        return found[0];
    }

    Activity openDetail() {
        row().findViewById(R.id.hold_item_rootview).performClick();
        Activity detail = AppTestSupport.next(main, 15000);
        assertEquals(IXPositionDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void positionShowsWithFloatingProfit() {
        assertTrue(AppTestSupport.texts(row()).contains("EURUSD"));
    }

    /** The held symbol's order screen opened and left: the Position tab's row still follows the stand-in's price for it. */
    @Test
    public void rowKeepsItsQuoteAfterTheSymbolsOrderScreen() {
        // Opens the same symbol's order screen and goes straight back.
        AppTestSupport.back(OrderJobTest.openOrder(main, 1), main);
        // Price shown before the wait; the row must move on from it.
        String left = price();
        assertTrue(AppTestSupport.waitFor(() -> {
            String price = price();
            // Passes when the row's price has changed and equals the bid from TradeData.prices(1)
            // at PricePath.now(), divided by 1e5 and shown to five decimals; e.g. 108512 gives
            // 1.08512.
            return !price.equals(left) && price.equals(String.format(Locale.US, "%.5f", TradeData.prices(1).bid(OrderJobTest.EURUSD, PricePath.now()) / 1e5));
        }, 25000));
    }

    /** The price the row shows for the position. */
    String price() {
        // Goes through row(), so it also waits for the row to show a P/L.
        return ((TextView) row().findViewById(R.id.order_limit_tv)).getText().toString();
    }

    /** Closes the bought position from its detail; returns the commit screen. */
    Activity close() {
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        Activity detail = openDetail();
        // Polls up to 25 s until the close button is enabled before it is clicked.
        assertTrue(AppTestSupport.waitFor(() -> detail.findViewById(R.id.close_position_btn).isEnabled(), 25000));
        detail.findViewById(R.id.close_position_btn).performClick();
        // In this dialog, tv_negative is the button that confirms the close.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        Activity commit = AppTestSupport.next(detail, 25000);
        assertEquals(IXPositionCommitActivity.class, commit.getClass());
        // The close counts as done only when the position's id has left the manager's list.
        assertTrue(AppTestSupport.waitFor(() -> IXPositionManager.getInstance().getUPositionList(account).stream()
                .noneMatch(p -> p.getId() == bought.getId()), 25000));
        return commit;
    }

    @Test
    public void positionIsClosedFromItsDetail() {
        close();
    }

    @Test
    public void stopLossIsSetFromItsDetail() {
        long account = SharedPreferencesUtils.getInstance().getAccountId();
        Activity detail = openDetail();
        detail.findViewById(R.id.iv_stop_loss_setting).performClick();
        // 0.01 under the open price at five decimals; e.g. 1.08500 gives 1.07500.
        String stopLoss = String.format(Locale.US, "%.5f", bought.getOpenPrice() - 0.01);
        ((EditText) detail.findViewById(R.id.stop_loss_sa).findViewById(R.id.number_et)).setText(stopLoss);
        assertTrue(AppTestSupport.waitFor(() -> detail.findViewById(R.id.close_position_btn).isEnabled(), 25000));
        // With the stop loss setting open, this same button submits the new stop loss; the wait
        // after it checks that the position is still held.
        detail.findViewById(R.id.close_position_btn).performClick();
        // The position must still be in the list, carrying exactly the parsed stop loss.
        assertTrue(AppTestSupport.waitFor(() -> IXPositionManager.getInstance().getUPositionList(account).stream()
                .anyMatch(p -> p.getId() == bought.getId() && p.getStopLoss() == Double.parseDouble(stopLoss)), 25000));
    }

    /** The closing deal's detail from History shows the position's open price and time, and the close's. */
    @Test
    public void closedDealShowsItsOpenAndCloseInItsDetail() {
        // a second on, so that the open and close times differ
        assertTrue(AppTestSupport.waitFor(() -> System.currentTimeMillis() / 1000 > bought.getOpenTime(), 5000));
        // Closes the position and goes back to the main screen before opening History.
        AppTestSupport.back(close(), main);
        main.findViewById(R.id.history_item_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ix_history_listview) != null, 15000));
        ListView deals = (ListView) main.findViewById(R.id.ix_history_listview);
        IxItemDeal.item_deal[] closing = new IxItemDeal.item_deal[1];
        View[] row = new View[1];
        assertTrue(AppTestSupport.waitFor(() -> {
            // The closing deal is the one on this position whose direction differs from the buy's.
            // setSelection scrolls to it, and its child index is its list position minus the first
            // visible position. row stays null until the row is laid out, so the poll repeats.
            for (int i = 0; i < deals.getCount(); i++) {
                IxItemDeal.item_deal deal = ((HistoryModel) deals.getItemAtPosition(i)).item_deal;
                if (deal.getPositionid() == bought.getId() && deal.getDirection() != bought.getDirection()) {
                    closing[0] = deal;
                    deals.setSelection(i);
                    row[0] = deals.getChildAt(i - deals.getFirstVisiblePosition());
                }
            }
            return row[0] != null;
        }, 25000));
        row[0].findViewById(R.id.history_item_two_rootview).performClick();
        Activity shown = AppTestSupport.next(main, 15000);
        assertEquals(IXDealHistoryDetailActivity.class, shown.getClass());
        // The open price comes from the position and is shown to five decimals.
        assertEquals(String.format(Locale.US, "%.5f", bought.getOpenPrice()), text(shown, R.id.open_price_number_tv));
        // getOpenTime is in seconds, as the wait above compares it with currentTimeMillis / 1000.
        assertEquals(IXTimeUtil.string2GTM8zone(bought.getOpenTime()), text(shown, R.id.open_time_number_tv));
        // The close price and time come from the closing deal, not the position.
        assertEquals(String.format(Locale.US, "%.5f", closing[0].getExecPrice()), text(shown, R.id.close_price_number_tv));
        assertEquals(IXTimeUtil.string2GTM8zone(closing[0].getExecTime()), text(shown, R.id.close_time_number_tv));
    }

    /**
     * Reads the text of a TextView by id; a cast error means the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
