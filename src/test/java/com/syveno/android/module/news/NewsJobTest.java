package com.syveno.android.module.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J32: the Discover tab lists the back office's news; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @Test
    public void discoverTabListsNewsAndOpensOne() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.tab_news_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.ix_news_listview) != null, 5000));
        ListView list = listIn(main.findViewById(R.id.ix_news_listview));
        assertTrue(AppTestSupport.waitFor(() -> list.getCount() > 3, 5000));
        assertTrue(AppTestSupport.texts(list).contains("欧元区通胀数据低于预期"));

        View row = list.getChildAt(1);
        String title = AppTestSupport.texts(row).split("\n")[0];
        row.performClick();
        Activity detail = AppTestSupport.next(main, 5000);
        assertEquals(IXNewsDetaliActivity.class, detail.getClass());
        assertTrue(AppTestSupport.texts(detail.findViewById(R.id.detail_news_title_tv)).contains(title));
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
