/*
 * Checks the recently viewed list. After login the test waits for the local database's symbol
 * table to fill, then opens the first stored symbol's detail screen through IXLinkUtils and closes
 * it. It then checks that the drawer's history list shows that symbol's name. The symbol comes
 * from the database, not from a constant, so the check follows whatever symbols the servers
 * delivered.
 */
package com.syveno.android.module.me;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBManager;
import com.syveno.android.core.utils.IXLinkUtils;
import com.syveno.android.module.detail.SymbolDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ix.db.bean.Symbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A symbol opened in its detail screen is listed among the recently viewed. */
@RunWith(RobolectricTestRunner.class)
public class ViewHistoryJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void viewedSymbolIsListed() {
        Activity main = AppTestSupport.loginToMain();
        // The symbol table fills after login. Without this wait, loadAll could return an empty
        // list and get(0) would throw.
        assertTrue(AppTestSupport.waitFor(() ->
                IXDBManager.getDaoManger().getDaoSession().getSymbolDao().count() > 0, 10000));
        Symbol symbol = IXDBManager.getDaoManger().getDaoSession().getSymbolDao().loadAll().get(0);
        IXLinkUtils.linkToSimbolDetailActivity(main, symbol.getSymbolId());
        Activity detail = AppTestSupport.next(main, 5000);
        assertEquals(SymbolDetailActivity.class, detail.getClass());
        // The detail screen is finished first, then back yields the main screen so its drawer can
        // be used.
        detail.finish();
        AppTestSupport.back(detail, main);

        main.findViewById(R.id.drawer_history_tv).performClick();
        Activity history = AppTestSupport.next(main, 5000);
        // texts gathers the text under the history list, so the name only has to appear somewhere
        // within it.
        assertTrue(AppTestSupport.texts(history.findViewById(R.id.lv_view_history)).contains(symbol.getName()));
    }
}
