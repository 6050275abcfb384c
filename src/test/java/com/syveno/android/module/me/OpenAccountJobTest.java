/*
 * Opens a live account from the drawer's account switcher. The test opens the switcher dialog,
 * takes its last row to reach OpenAccountActivity, and then advances fragment by fragment. step
 * waits until a given fragment is visible and returns its view, so fields are filled only on the
 * step actually showing. The country comes from the country screen; the region comes from
 * CityChoiceDialog's wheel, driven by raw touch events. After the success fragment, the test polls
 * the trade server's account list for a count above the starting one, and the back-office login
 * cache for the chosen city and province.
 */
package com.syveno.android.module.me;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.manage.IXBOCacheManager;
import com.syveno.android.core.view.CityChoiceDialog;
import com.syveno.android.module.index.StockMainActivity;
import com.syveno.android.module.me.fragment.OpenAccountFifthFragment;
import com.syveno.android.module.me.fragment.OpenAccountFirstFragment;
import com.syveno.android.module.me.fragment.OpenAccountFourthFragment;
import com.syveno.android.module.me.fragment.OpenAccountSecondFragment;
import com.syveno.android.module.me.fragment.OpenAccountSuccessFragment;
import com.syveno.android.module.me.fragment.OpenAccountThirdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A live account is opened through the five steps from the drawer's account switcher, with
 * the country chosen first and then a province and city from its list.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void fiveStepsOpenALiveAccount() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        // The count is taken before opening, so the later check is relative and holds whatever
        // accounts earlier runs left.
        int accounts = AppTestSupport.trade.data().accountsOf(AppTestSupport.USER_ID).size();
        main.findViewById(R.id.drawer_switch_account_tv).performClick();
        // The switcher is a dialog, not an activity, so its list is reached through the most
        // recently shown dialog.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 2000));
        // The last row is the one asserted below to open OpenAccountActivity.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_root).performClick();
        FragmentActivity open = (FragmentActivity) AppTestSupport.next(main, 5000);
        assertEquals(OpenAccountActivity.class, open.getClass());

        View first = step(open, OpenAccountFirstFragment.class);
        ((EditText) first.findViewById(R.id.et_identity)).setText("110101199001011234");
        first.findViewById(R.id.tv_country_choice).performClick();
        Activity countries = AppTestSupport.next(open, 5000);
        assertEquals(IXChoiceCountryActivity.class, countries.getClass());
        RecyclerView rows = (RecyclerView) countries.findViewById(R.id.recycler_country);
        // the stand-in's first country, China
        assertTrue(AppTestSupport.waitFor(() -> rows.getChildCount() > 0, 10000));
        rows.getChildAt(0).findViewById(R.id.rel_bank).performClick();
        // Returns to the open-account screen so the first step's next button is clicked on the
        // same activity.
        AppTestSupport.back(countries, open);
        first.findViewById(R.id.btn_go_next).performClick();
        View second = step(open, OpenAccountSecondFragment.class);
        ((EditText) second.findViewById(R.id.et_address)).setText("1 Harbour Road");
        ((EditText) second.findViewById(R.id.et_post_code)).setText("100000");
        // the second province's wheel row, one drag up, then confirm
        assertTrue(AppTestSupport.waitFor(() -> {
            // The click is repeated on each poll until the latest dialog is a CityChoiceDialog, so
            // a click made before that dialog can appear is simply tried again.
            second.findViewById(R.id.rel_province_city).performClick();
            return ShadowDialog.getLatestDialog() instanceof CityChoiceDialog;
        }, 10000));
        Dialog region = ShadowDialog.getLatestDialog();
        View wheel = region.findViewById(R.id.wheel_province);
        // The drag goes from y 100 to y 40, 60 pixels upward, as down, move and up events at 0, 10
        // and 20 ms.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 40, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 40, 0));
        region.findViewById(R.id.tv_confirm).performClick();
        // Asserted before clicking, so a region choice that did not take fails here rather than as
        // a step timeout.
        assertTrue(second.findViewById(R.id.btn_go_next).isEnabled());
        second.findViewById(R.id.btn_go_next).performClick();
        View third = step(open, OpenAccountThirdFragment.class);
        third.findViewById(R.id.btn_go_next).performClick();
        View fourth = step(open, OpenAccountFourthFragment.class);
        fourth.findViewById(R.id.btn_go_next).performClick();
        View fifth = step(open, OpenAccountFifthFragment.class);
        fifth.findViewById(R.id.btn_go_next).performClick();
        step(open, OpenAccountSuccessFragment.class);
        // The new account reaches the server's data asynchronously, so the count is polled rather
        // than read once.
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.trade.data().accountsOf(AppTestSupport.USER_ID).size() > accounts, 10000));
        // the back office's profile, as the app logs in again after the switch, holds the region chosen
        assertTrue(AppTestSupport.waitFor(() -> IXBOCacheManager.getLoginCache() != null
                && "BJC".equals(IXBOCacheManager.getLoginCache().getUser().getResult().getResult().getCity()), 10000));
        // No wait is needed: the poll above has already seen a non-null cache with the city set.
        assertEquals("BJ", IXBOCacheManager.getLoginCache().getUser().getResult().getResult().getProvince());
    }

    /** The view of the step's fragment, once it shows. */
    private static View step(FragmentActivity open, Class<? extends Fragment> type) {
        // A one-element array lets the lambda hand the found view back, since captured locals must
        // be effectively final.
        View[] view = new View[1];
        assertTrue(type.getSimpleName(), AppTestSupport.waitFor(() -> {
            for (Fragment f : open.getSupportFragmentManager().getFragments()) {
                // Only a visible instance counts, so a matching fragment that is not visible is
                // passed over. If several are visible, the last in the manager's list wins.
                if (type.isInstance(f) && f.isVisible()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        }, 10000));
        return view[0];
    }
}
