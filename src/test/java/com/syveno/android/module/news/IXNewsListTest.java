/*
 * Logs in from a stored login and waits for the main screen, then switches to the news tab. It
 * checks the order of the list's text against the server's items. Then it plays a pull-down
 * gesture as raw touch events and checks that refreshing starts and later stops.
 */
package com.syveno.android.module.news;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news tab lists the back office's news items, newest first, and reloads them on a pull down. */
@RunWith(RobolectricTestRunner.class)
public class IXNewsListTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void newsTabShowsTheServersItemsNewestFirst() {
        AppTestSupport.storeLogin();
        Activity main = AppTestSupport.next(AppTestSupport.launch(), 15000);
        assertEquals(StockMainActivity.class, main.getClass());
        main.findViewById(R.id.tab_news_ll).performClick();
        // The lookup sits inside the wait because the list may not exist until the tab's content
        // loads; startsWith checks that the expected newest headline comes first.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ix_news_listview) != null
                && AppTestSupport.texts(main.findViewById(R.id.ix_news_listview)).startsWith("欧元区通胀数据低于预期"), 10000));
        String shown = AppTestSupport.texts(main.findViewById(R.id.ix_news_listview));
        // The newlines on both sides make this headline match only as a line of its own, not as
        // part of another, and the message shows the full text on failure.
        assertTrue(shown, shown.contains("\n黄金价格创下月内新高\n"));

        // a pull down the list reloads it; the tab ends the refresh 2 s later
        PullToRefreshListView news = (PullToRefreshListView) main.findViewById(R.id.ix_news_listview);
        // Every event reuses one down time and event time, so the list gets one gesture in which
        // only y changes.
        long now = SystemClock.uptimeMillis();
        // Each pair is an action and a y position: down at 10, moves to 40, 50 and 900, up at 900;
        // the long last drag is what the assertion after it needs to start a refresh.
        int[][] pull = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 50},
                {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}};
        for (int[] e : pull) {
            // x stays at the middle of the list's width and the meta state is 0.
            news.dispatchTouchEvent(MotionEvent.obtain(now, now, e[0], news.getWidth() / 2f, e[1], 0));
        }
        // The refresh must already be running once the up event returns, with no waiting.
        assertTrue(news.isRefreshing());
        // Up to 5 s leaves room for the tab's 2 s delay before it ends the refresh.
        assertTrue(AppTestSupport.waitFor(() -> !news.isRefreshing(), 5000));
    }
}
