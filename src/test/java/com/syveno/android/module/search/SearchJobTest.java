/*
 * Covers search from the main screen's search bar. search logs in, opens SearchActivity, types the
 * query and waits until the list has exactly one row, found through TradeQuoteListJobTest.shown.
 * One test taps the row's star twice and checks that SymbolSubDao gains the symbol and then loses
 * it again. The other taps the row and checks the started intent and the stored search record.
 */
package com.syveno.android.module.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.core.api.db.ixdbimpl.IXDBSearchRecordMgr;
import com.syveno.android.core.application.IXApplication;
import com.syveno.android.module.detail.SymbolDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ix.db.bean.dao.SymbolSubDao;

import static com.syveno.android.module.trade.TradeQuoteListJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's search bar finds a symbol by part of its name; its row opens the detail.
 * A result row's star adds the symbol to the watch list and takes it off again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /**
     * Query text must match exactly one symbol, since the list must hold a single row.
     */
    private static ListView search(String text, String name) {
        Activity main = AppTestSupport.loginToMain();
        // The search bar may not exist right after login, so it is polled before the click.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.serach_ll) != null, 10000));
        main.findViewById(R.id.serach_ll).performClick();
        Activity search = AppTestSupport.next(main, 5000);
        assertEquals(SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_et)).setText(text);
        ListView list = (ListView) search.findViewById(R.id.search_lv);
        // Waits up to 5 s for shown to find a row naming the symbol, then checks that the list
        // holds no other row.
        assertTrue(AppTestSupport.waitFor(() -> shown(list, name) != null, 5000));
        assertEquals(1, list.getCount());
        return list;
    }

    @Test
    public void starOnAResultRowAddsAndRemovesTheWatchSymbol() {
        ListView list = search("us5", "US500");
        SymbolSubDao subs = IXDBManager.getDaoManger().getDaoSession().getSymbolSubDao();
        // First tap on the star of the only row adds the symbol.
        list.getChildAt(0).findViewById(R.id.status_iv).performClick();
        // Polls until exactly one SymbolSub row has symbol id 30001.
        assertTrue(AppTestSupport.waitFor(() -> watched(subs, 30001) == 1, 25000));
        // Robolectric's shadow tells which resource the star's background came from; it must
        // become R.mipmap.check.
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(list.getChildAt(0).findViewById(R.id.status_iv).getBackground())
                .getCreatedFromResId() == R.mipmap.check, 25000));
        // Second tap takes the symbol off, so the count must drop back to zero.
        list.getChildAt(0).findViewById(R.id.status_iv).performClick();
        assertTrue(AppTestSupport.waitFor(() -> watched(subs, 30001) == 0, 25000));
    }

    /**
     * Counts every SymbolSub row with this symbol id, whatever its other columns.
     */
    private static long watched(SymbolSubDao subs, long symbolId) {
        return subs.queryBuilder().where(SymbolSubDao.Properties.SymbolId.eq(symbolId)).count();
    }

    @Test
    public void typedTextFindsTheSymbolAndItsRowOpensTheDetail() {
        ListView list = search("aud", "AUDUSD");
        // Position 0 and id 0 stand for a tap on the single result row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Robolectric records started intents; this takes the next one.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(SymbolDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is compared as a boxed Long, so it must have been put as a long, not an int.
        assertEquals(10003L, detail.getSerializableExtra("item_symbol_id"));
        // Opening the detail must also store the symbol id in the search records.
        assertTrue(new IXDBSearchRecordMgr(IXApplication.getIntance()).queryAll().contains(10003L));
    }
}
