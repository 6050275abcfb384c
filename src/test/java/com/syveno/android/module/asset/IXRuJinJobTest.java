package com.syveno.android.module.asset;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: a deposit goes from the Me tab through card, method and amount to the deposit page in the browser. */
@RunWith(RobolectricTestRunner.class)
public class IXRuJinJobTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void depositOpensTheDepositPageWithASignOnToken() {
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        main.findViewById(R.id.tab_zichan_ll).performClick();
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.account_rujin_ll) != null, 5000));
        main.findViewById(R.id.account_rujin_ll).performClick();
        Activity bank = AppTestSupport.next(main, 5000);
        assertEquals(IXRuJinBankActivity.class, bank.getClass());
        ListView cards = (ListView) bank.findViewById(R.id.expandablelistview);
        assertTrue(AppTestSupport.waitFor(() -> cards.getChildCount() > 0, 10000));
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        bank.findViewById(R.id.next_step_bt).performClick();

        Activity method = AppTestSupport.next(bank, 5000);
        assertEquals(IXRuJinMethodActivity.class, method.getClass());
        ListView methods = (ListView) method.findViewById(R.id.listview);
        assertTrue(AppTestSupport.waitFor(() -> methods.getChildCount() > 0, 10000));
        methods.getChildAt(0).performClick();
        method.findViewById(R.id.next_step_bt).performClick();

        Activity amount = AppTestSupport.next(method, 5000);
        assertEquals(IXRuJinNumberActivity.class, amount.getClass());
        ((EditText) amount.findViewById(R.id.rujin_number_et)).setText("500");
        amount.findViewById(R.id.pay_btn).performClick();
        Activity progress = AppTestSupport.next(amount, 10000);
        assertEquals(IXRuJinProgressActivity.class, progress.getClass());

        Intent[] browser = new Intent[1];
        assertTrue(AppTestSupport.waitFor(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertTrue(browser[0].getDataString(), browser[0].getDataString().contains("rgsLogin.rgs?"));
    }
}
