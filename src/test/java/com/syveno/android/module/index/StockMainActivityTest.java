/*
 * Covers the main screen after login and the first-run guide. One test confirms that the Trade tab
 * is the selected, visible tab and that its child fragments load. It then clicks each drawer entry
 * and compares the intent that was started with the expected activity. The other test launches the
 * app on an English device, taps through the guide, and checks that the first-run flag is cleared
 * and that the splash screen follows. Servers start before every test and connections close after
 * it.
 */
package com.syveno.android.module.index;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.me.IXAccountSecurityActivity;
import com.syveno.android.module.me.IXAppQuoteStyleActivity;
import com.syveno.android.module.me.IXChangeTimezoneActivity;
import com.syveno.android.module.me.IXColorStatusActivity;
import com.syveno.android.module.me.ViewHistoryActivity;
import com.syveno.android.module.me.helpcenter.IXHelpCenterActivity;
import com.syveno.android.module.me.ixappabout.IXAppAboutActivity;
import com.syveno.android.module.me.messagecenter.IXMessageCenterActivity;
import com.syveno.android.module.me.subscribeqoute.IXSubscribeQuoteActivity;
import com.syveno.android.module.start.GuideActivity;
import com.syveno.android.module.start.SplashActivity;
import com.syveno.android.module.trade.TradeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen (its Trade tab, its drawer) and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class StockMainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void opensOnTradeTabAndEachDrawerEntryOpensItsScreen() {
        StockMainActivity main = (StockMainActivity) AppTestSupport.loginToMain();
        // bottomTabCurrentIndex is a static field of MainFragment, so this reads shared tab state
        // rather than state held by the activity instance.
        assertEquals(MainFragment.TabIndicator.Trade, MainFragment.bottomTabCurrentIndex);
        TradeFragment trade = main.mMainFragment.mTradeFragment;
        assertTrue(trade.isVisible());
        // The Trade tab's child fragments arrive later, so the test polls until at least one is
        // attached, with 5000 as the limit given to waitFor.
        assertTrue(AppTestSupport.waitFor(() -> !trade.getChildFragmentManager().getFragments().isEmpty(), 5000));

        // ids and screens are parallel arrays: the entry at index i must open the activity at the
        // same index, so a new entry needs both arrays extended in the same order.
        int[] ids = {R.id.drawer_account_info_tv, R.id.drawer_security_tv, R.id.drawer_message_ll,
                R.id.drawer_subscribe_tv, R.id.drawer_history_tv, R.id.drawer_quote_style_tv,
                R.id.drawer_color_status_tv, R.id.drawer_timezone_tv, R.id.drawer_help_tv, R.id.drawer_about_tv};
        Class<?>[] screens = {IXAccountInfoActivity.class, IXAccountSecurityActivity.class,
                IXMessageCenterActivity.class, IXSubscribeQuoteActivity.class, ViewHistoryActivity.class,
                IXAppQuoteStyleActivity.class, IXColorStatusActivity.class, IXChangeTimezoneActivity.class,
                IXHelpCenterActivity.class, IXAppAboutActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // Robolectric only records started intents without launching them, and
            // getNextStartedActivity takes them one at a time, so each click is checked against
            // its own intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    /** On an English device the guide shows values-en's words. */
    @Test
    @Config(qualifiers = "en")
    public void guideClearsFirstRunAndGoesOnToSplash() {
        // Unlike the login tests, this test leaves the first-run flag alone, so the launch is
        // expected to lead to the guide.
        Activity guide = AppTestSupport.next(AppTestSupport.launch(), 5000);
        assertEquals(GuideActivity.class, guide.getClass());
        // The English text holds only because of the en qualifier on this test.
        assertEquals("Get started", ((TextView) guide.findViewById(R.id.guide_start_btn)).getText().toString());
        guide.findViewById(R.id.guide_start_btn).performClick();
        // The flag is read right after the click, so the guide must clear it before the splash
        // screen opens, not afterwards.
        assertFalse(SharedPreferencesUtils.getInstance().getisFirst());
        assertEquals(SplashActivity.class, AppTestSupport.next(guide, 5000).getClass());
    }
}
