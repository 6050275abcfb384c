package com.syveno.android.module.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Quote style and rise colour restart the main screen with the new settings; a time zone is stored. */
@RunWith(RobolectricTestRunner.class)
public class DisplayPreferencesJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void styleAndColourRestartTheMainScreenAndTimeZoneIsStored() {
        Activity main = AppTestSupport.loginToMain();
        main.findViewById(R.id.drawer_quote_style_tv).performClick();
        Activity style = AppTestSupport.next(main, 5000);
        style.findViewById(R.id.fast_style_rl).performClick();
        main = restarted(style);
        assertEquals(1, SharedPreferencesUtils.getInstance().getQuoteTypeStyle());

        main.findViewById(R.id.drawer_color_status_tv).performClick();
        Activity colour = AppTestSupport.next(main, 5000);
        colour.findViewById(R.id.green_rise_rl).performClick();
        main = restarted(colour);
        assertEquals(1, SharedPreferencesUtils.getInstance().getColorStatus());
        assertEquals(main.getResources().getColor(R.color.c11B873), Constant.red);
        assertEquals(R.mipmap.green_up, Constant.red_icon);

        main.findViewById(R.id.drawer_timezone_tv).performClick();
        Activity zone = AppTestSupport.next(main, 5000);
        ListView zones = (ListView) zone.findViewById(R.id.lv_change_timezone);
        zones.performItemClick(null, 1, 1);
        assertEquals(8, SharedPreferencesUtils.getInstance().getTimeZone());
    }

    private static Activity restarted(Activity from) {
        Activity main = AppTestSupport.next(from, 5000);
        assertEquals(StockMainActivity.class, main.getClass());
        assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return main;
    }
}
