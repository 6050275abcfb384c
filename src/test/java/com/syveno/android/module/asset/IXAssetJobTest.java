/*
 * Logs in to the main screen, then waits for the back-office login cache that follows the trade
 * login. It then opens the Me tab and compares the net worth shown with the balance the trade
 * server's data holds for the account in shared preferences. The comparison allows 5% slack
 * because open positions move the figure.
 */
package com.syveno.android.module.asset;

import android.app.Activity;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Me tab shows the account's figures; the back-office login after the trade login is cached. */
@RunWith(RobolectricTestRunner.class)
public class IXAssetJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void meTabShowsAccountFiguresAndBoLoginIsCached() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        // The back-office login comes after the trade login, so this waits up to 10 s for its
        // cache.
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        // the trade stand-in's customer_no of user 3011
        assertEquals(803011, IXBOCacheManager.getLoginCache().getGts2CustomerId());
        main.findViewById(R.id.tab_zichan_ll).performClick();
        // Waits for a non-zero figure with grouping commas and two decimals, such as 10,523.40, so
        // a placeholder text does not pass.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.net_worth_tv) != null
                && worth(main).matches("[1-9][0-9,]*\\.[0-9]{2}"), 10000));
        // the stand-in's balance, moved only by the floating P/L of positions other tests may open
        double balance = AppTestSupport.trade.data().account(SharedPreferencesUtils.getInstance().getAccountId()).getBalance();
        // The slack is 5% of the balance: for 10000, anything from 9500 to 10500 passes.
        assertEquals(balance, Double.parseDouble(worth(main).replace(",", "")), balance * 0.05);
        assertTrue(main.findViewById(R.id.qukuan_ll).isShown());
    }

    private static String worth(Activity main) {
        return ((TextView) main.findViewById(R.id.net_worth_tv)).getText().toString();
    }
}
