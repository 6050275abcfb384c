package com.syveno.android.module.me.subscribeqoute;

import android.app.Activity;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.db.IXDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ix.db.bean.dao.QuoteDelayDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's quote subscription subscribes the HK quotes at the back office and stores its end. */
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
    public void hkSubscriptionIsStoredWithItsEnd() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_subscribe_tv).performClick();
        Activity screen = AppTestSupport.next(main, 5000);
        assertEquals(IXSubscribeQuoteActivity.class, screen.getClass());
        screen.findViewById(R.id.sub_hk_ll).performClick();
        screen.findViewById(R.id.sub_quote_bt).performClick();
        QuoteDelayDao delays = IXDBManager.getDaoManger().getDaoSession().getQuoteDelayDao();
        long soon = System.currentTimeMillis() + 86400000L;
        assertTrue(AppTestSupport.waitFor(() -> delays.queryBuilder().where(QuoteDelayDao.Properties.SymbolCataid.eq(2108),
                QuoteDelayDao.Properties.Userid.eq(AppTestSupport.USER_ID), QuoteDelayDao.Properties.LimitDate.gt(soon)).count() == 1, 10000));
    }
}
