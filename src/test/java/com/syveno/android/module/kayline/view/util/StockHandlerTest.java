/*
 * Drives StockHandler directly with hand-built K-line replies and reads back what reaches a
 * KLineFragment's chart. Each test points the handler singleton at a new chart, empties its cache,
 * and sets the StockHelper statics it depends on, such as type, symbol and the expected seq. It
 * then calls handleMessage with the reply, putting the seq in arg1. The first test covers seq
 * matching, ordering, the loading flag, prepending older bars and the end-of-data flag. The second
 * covers merging day bars into month bars with summed totals.
 */
package com.syveno.android.module.kayline.view.util;

import android.app.Application;
import android.os.Message;
import android.view.View;

import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteKdataRsp;
import com.syveno.android.module.kayline.view.KLineChart;
import com.syveno.android.module.kayline.view.fragment.KLineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * How StockHandler passes K-line replies to the chart: by the request's seq, oldest first.
 */
@RunWith(RobolectricTestRunner.class)
public class StockHandlerTest {

    private static final int SYMBOL_ID = 7;
    private static final long DAY = 24 * 3600;

    /**
     * Builds the bars newest first, because i counts down. With firstTime 100 days and count 3,
     * the list holds 102, 101 and then 100 days, and the tests expect the chart to receive them
     * reversed.
     */
    private static IXTagQuoteKdataRsp reply(long firstTime, int count) {
        ArrayList<IXTagKayLineRsp> bars = new ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            IXTagKayLineRsp bar = new IXTagKayLineRsp();
            bar.setId(SYMBOL_ID);
            bar.setType(3);
            bar.setLong1970Time(firstTime + i * DAY);
            bar.setN1970Time("2026/12/15 00:00:00");
            bar.setnOpen(1000 + i);
            bar.setnHigh(1100 + i);
            bar.setnLow(900 + i);
            bar.setnClose(1000 + i);
            bars.add(bar);
        }
        IXTagQuoteKdataRsp rsp = new IXTagQuoteKdataRsp();
        rsp.setIxTagKayLineRsp(bars);
        return rsp;
    }

    /** The handler, drawing to the fragment's own new chart, with no bars cached. */
    private static StockHandler handlerDrawingTo(KLineFragment fragment) {
        Application app = RuntimeEnvironment.getApplication();
        // getInstance hands back the same handler to every test, so the context, fragment and
        // cache set here carry over. clearCache runs last so that bars left by an earlier test
        // cannot mix in.
        StockHandler handler = StockHandler.getInstance();
        handler.setContext(app);
        fragment.klineview = new KLineChart(app, null);
        handler.setKlinefragment(fragment);
        handler.clearCache();
        return handler;
    }

    private static void deliver(StockHandler handler, IXTagQuoteKdataRsp rsp, int seq) {
        // handleMessage is called directly instead of being posted, so the reply is handled at
        // once on the test thread. arg1 carries the request's seq.
        Message msg = handler.obtainMessage(1, rsp);
        msg.arg1 = seq;
        handler.handleMessage(msg);
    }

    /**
     * A day K-line reply with the request's seq is cached and drawn oldest first; a reply to an
     * older request is dropped; sliding left prepends the older bars the next reply brings.
     */
    @Test
    public void kLineReplyReachesTheChart() {
        KLineFragment fragment = new KLineFragment();
        StockHandler handler = handlerDrawingTo(fragment);
        fragment.loadingbar = new View(RuntimeEnvironment.getApplication());
        handler.setkLines(null);
        StockHelper.K_TYPE = 4;
        // K_CACHE_TYPE matches the bar type that reply gives each bar.
        StockHelper.K_CACHE_TYPE = 3;
        StockHelper.K_SYMBOL_ID = SYMBOL_ID;
        StockHelper.K_NUM = 180;
        StockHelper.K_TAG_DAY_SEQ = 1234;
        // DATA_LOADING starts true so the test can see the handler reset it and hide the loading
        // bar.
        KLineChart.DATA_LOADING = true;

        // Three bars from day 100 arrive newest first, and the chart must end up holding them
        // oldest first, from 100 to 102 days.
        deliver(handler, reply(100 * DAY, 3), 1234);
        ArrayList<IXTagKayLineRsp> beans = fragment.klineview.getBeans();
        assertEquals(3, beans.size());
        assertEquals(100 * DAY, beans.get(0).getLong1970Time());
        assertEquals(102 * DAY, beans.get(2).getLong1970Time());
        assertFalse(KLineChart.DATA_LOADING);
        assertEquals(View.GONE, fragment.loadingbar.getVisibility());

        // Seq 999 differs from K_TAG_DAY_SEQ (1234), so this reply is dropped and the chart keeps
        // its three bars.
        deliver(handler, reply(200 * DAY, 1), 999);
        assertEquals(3, fragment.klineview.getBeans().size());

        // After the drawn bars are handed back, endTime equals the earliest bar's time, 100 days.
        handler.setkLines(beans);
        assertEquals(100 * DAY, handler.endTime);
        // displayFrom 0 places the view at the left edge. The two older bars, 97 and 98 days, are
        // then prepended, giving five bars that start at 97 days. displayFrom moves up by the two
        // added bars to 2, so the window stays on the bars it showed before.
        KLineChart.displayFrom = 0;
        deliver(handler, reply(97 * DAY, 2), 1234);
        beans = fragment.klineview.getBeans();
        assertEquals(5, beans.size());
        assertEquals(97 * DAY, beans.get(0).getLong1970Time());
        assertEquals(2, KLineChart.displayFrom);
        assertFalse(StockHelper.K_REQ_END);

        handler.setkLines(beans);
        // An empty reply that still carries the valid seq sets K_REQ_END, marking that no older
        // bars remain.
        deliver(handler, new IXTagQuoteKdataRsp(), 1234);
        assertTrue(StockHelper.K_REQ_END);
    }

    /**
     * A month K-line reply merges the day bars by month; each month bar carries the month's
     * total volume and amount.
     */
    @Test
    public void monthReplyCarriesTheMonthsTotals() {
        KLineFragment fragment = new KLineFragment();
        StockHandler handler = handlerDrawingTo(fragment);
        StockHelper.K_TYPE = 6;
        StockHelper.K_TAG_MONTH_SEQ = 4321;

        IXTagQuoteKdataRsp rsp = new IXTagQuoteKdataRsp();
        ArrayList<IXTagKayLineRsp> days = new ArrayList<>();
        // The first two dates share one month and the last three share another, so five day bars
        // become two month bars. The sums differ: 300 volume and 3000 amount for the first month,
        // 1200 and 12000 for the second.
        String[] dates = {"2026/11/27", "2026/11/30", "2026/12/01", "2026/12/02", "2026/12/03"};
        for (int i = 0; i < dates.length; i++) {
            IXTagKayLineRsp bar = new IXTagKayLineRsp();
            bar.setLong1970Time(100 * DAY + i * DAY);
            bar.setN1970Time(dates[i] + " 00:00:00");
            bar.setnOpen(1000);
            bar.setnHigh(1100);
            bar.setnLow(900);
            bar.setnClose(1000);
            bar.setnVolume(100 * (i + 1));
            bar.setnAmount(1000 * (i + 1));
            days.add(bar);
        }
        rsp.setIxTagKayLineRsp(days);
        deliver(handler, rsp, 4321);

        ArrayList<IXTagKayLineRsp> months = fragment.klineview.getBeans();
        assertEquals(2, months.size());
        assertEquals(100 + 200, months.get(0).getnVolume());
        assertEquals(1000 + 2000, months.get(0).getnAmount());
        assertEquals(300 + 400 + 500, months.get(1).getnVolume());
        assertEquals(3000 + 4000 + 5000, months.get(1).getnAmount());
    }
}
