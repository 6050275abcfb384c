package com.syveno.android.module.me;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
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

/** J26: a live account is opened through the five steps from the drawer's account switcher. */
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
        int accounts = AppTestSupport.trade.data().accountsOf(AppTestSupport.USER_ID).size();
        main.findViewById(R.id.drawer_switch_account_tv).performClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0, 2000);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_root).performClick();
        FragmentActivity open = (FragmentActivity) AppTestSupport.next(main, 5000);
        assertEquals(OpenAccountActivity.class, open.getClass());

        View first = step(open, OpenAccountFirstFragment.class);
        ((EditText) first.findViewById(R.id.et_identity)).setText("110101199001011234");
        first.findViewById(R.id.btn_go_next).performClick();
        View second = step(open, OpenAccountSecondFragment.class);
        ((EditText) second.findViewById(R.id.et_address)).setText("1 Harbour Road");
        ((EditText) second.findViewById(R.id.et_post_code)).setText("100000");
        second.findViewById(R.id.btn_go_next).performClick();
        View third = step(open, OpenAccountThirdFragment.class);
        third.findViewById(R.id.btn_go_next).performClick();
        View fourth = step(open, OpenAccountFourthFragment.class);
        fourth.findViewById(R.id.btn_go_next).performClick();
        View fifth = step(open, OpenAccountFifthFragment.class);
        fifth.findViewById(R.id.btn_go_next).performClick();
        step(open, OpenAccountSuccessFragment.class);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.trade.data().accountsOf(AppTestSupport.USER_ID).size() > accounts, 10000));
    }

    /** The view of the step's fragment, once it shows. */
    private static View step(FragmentActivity open, Class<? extends Fragment> type) {
        View[] view = new View[1];
        assertTrue(type.getSimpleName(), AppTestSupport.waitFor(() -> {
            for (Fragment f : open.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        }, 10000));
        return view[0];
    }
}
