/*
 * Drives the quote subscription screen, opened from the drawer of a logged-in main screen, through
 * choosing the HK option and committing. It then checks two things: the local QuoteDelay table and
 * the screen's end-date label. The servers are started before each test and the connections closed
 * after it. The query is built once and counted again on every poll, so it sees rows written after
 * the click.
 */
package com.syveno.android.module.me.subscribeqoute;

import android.app.Activity;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.core.utils.IXTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.dao.query.QueryBuilder;
import ix.db.bean.QuoteDelay;
import ix.db.bean.dao.QuoteDelayDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's quote subscription subscribes the HK quotes at the back office, stores its end and shows it. */
@RunWith(RobolectricTestRunner.class)
public class IXSubscribeQuoteJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void hkSubscriptionIsStoredAndShownWithItsEnd() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_subscribe_tv).performClick();
        Activity screen = AppTestSupport.next(main, 5000);
        // The drawer entry must open the subscription screen itself, or the view lookups below
        // would search the wrong activity.
        assertEquals(IXSubscribeQuoteActivity.class, screen.getClass());
        screen.findViewById(R.id.sub_hk_ll).performClick();
        screen.findViewById(R.id.sub_quote_bt).performClick();
        // The stored end must lie more than one day (86400000 ms) past now, so a row with a
        // same-day or earlier end does not count.
        long soon = System.currentTimeMillis() + 86400000L;
        QueryBuilder<QuoteDelay> hk = IXDBManager.getDaoManger().getDaoSession().getQuoteDelayDao().queryBuilder().where(
                QuoteDelayDao.Properties.SymbolCataid.eq(2108), QuoteDelayDao.Properties.Userid.eq(AppTestSupport.USER_ID),
                QuoteDelayDao.Properties.LimitDate.gt(soon));
        // count() runs a new query on each call, so this polls for up to 10 s until exactly one
        // matching row exists; two rows fail it as surely as none.
        assertTrue(AppTestSupport.waitFor(() -> hk.count() == 1, 10000));
        // the end in milliseconds, shown as the screen shows a stored one
        QuoteDelay stored = hk.unique();
        // getLimitDate is divided by 1000 first, so the formatter is fed seconds; e.g.
        // 1700000000000 ms becomes 1700000000.
        assertEquals(IXTimeUtil.string2GTM8zone(stored.getLimitDate() / 1000),
                ((TextView) screen.findViewById(R.id.subed_hk_time_tv)).getText().toString());
    }
}
