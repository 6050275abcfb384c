package com.syveno.android.module.index;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.Gson;
import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXBOCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23: the profile's bank-card list shows the bound cards and unbinds one at the back office. */
@RunWith(RobolectricTestRunner.class)
public class IXMyBankListJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void boundCardsShowAndTheLastIsUnbound() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null, 10000));
        main.findViewById(R.id.drawer_account_info_tv).performClick();
        Activity info = AppTestSupport.next(main, 5000);
        info.findViewById(R.id.my_bank_card_rl).performClick();
        Activity banks = AppTestSupport.next(info, 5000);
        assertEquals(IXMyBankListActivity.class, banks.getClass());
        ListView list = (ListView) banks.findViewById(R.id.my_bank_card_lv);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("**** **** **** 0002"), 10000));
        int cards = list.getChildCount();

        list.getChildAt(cards - 1).findViewById(R.id.btn_delete).performClick();
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == cards - 1, 10000));
        assertFalse(AppTestSupport.texts(list).contains("0002"));
        // the cache is rewritten only when the back office accepted the unbinding
        assertFalse(new Gson().toJson(IXBOCacheManager.getLoginCache()).contains("6225880000000002"));
    }
}
