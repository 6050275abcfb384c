/*
 * Drives one deposit through the app under Robolectric, against servers started before each test
 * and connections closed after it. The Me tab leads to the card list, where the first card and
 * then the first method are chosen, and an amount of 500 is paid. The progress screen then starts
 * an ACTION_VIEW intent for the back office's sign-on page. The test checks that page's token and
 * the order fields in its nested service URL, and fetches the page itself while the progress
 * screen is paused and stopped. It then brings the screen back and waits for the finished mark.
 */
package com.syveno.android.module.asset;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A deposit goes from the Me tab through card, method and amount to the deposit page in the browser;
 * back from it, the app asks the trade server for the deposit's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class IXRuJinJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so servers are up ahead of the login every test begins with.
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, failed ones included, so connections do not carry over
        // into the next test.
        AppTestSupport.closeConnections();
    }

    @Test
    public void depositOpensTheDepositPageWithASignOnTokenAndAsksForItsProgressOnReturn() throws Exception {
        // The class check fails early if login landed on any screen other than the main one.
        Activity main = AppTestSupport.loginToMain();
        assertEquals(StockMainActivity.class, main.getClass());
        main.findViewById(R.id.tab_zichan_ll).performClick();
        // The deposit row is polled for up to 5 s because the tab's views may not exist right
        // after the click.
        assertTrue(AppTestSupport.waitFor(() -> main.findViewById(R.id.account_rujin_ll) != null, 5000));
        main.findViewById(R.id.account_rujin_ll).performClick();
        Activity bank = AppTestSupport.next(main, 5000);
        assertEquals(IXRuJinBankActivity.class, bank.getClass());
        ListView cards = (ListView) bank.findViewById(R.id.expandablelistview);
        // Cards arrive asynchronously, and waiting for at least one row keeps getChildAt(0) from
        // returning null; row 0 is the card whose bank and number the confirm URL must carry.
        assertTrue(AppTestSupport.waitFor(() -> cards.getChildCount() > 0, 10000));
        cards.performItemClick(cards.getChildAt(0), 0, 0);
        bank.findViewById(R.id.next_step_bt).performClick();

        Activity method = AppTestSupport.next(bank, 5000);
        assertEquals(IXRuJinMethodActivity.class, method.getClass());
        ListView methods = (ListView) method.findViewById(R.id.listview);
        assertTrue(AppTestSupport.waitFor(() -> methods.getChildCount() > 0, 10000));
        // The first method row is what later shows up as payMethod in the confirm URL.
        methods.getChildAt(0).performClick();
        method.findViewById(R.id.next_step_bt).performClick();

        Activity amount = AppTestSupport.next(method, 5000);
        assertEquals(IXRuJinNumberActivity.class, amount.getClass());
        // "5" is below the minimum (100) and asks for a rewrite to it 1.5 s later; typing on to
        // "500" within that time keeps the "500"
        EditText amountField = (EditText) amount.findViewById(R.id.rujin_number_et);
        amountField.setText("5");
        amountField.setText("500");
        // Idling the main looper for 2 s lets a rewrite posted for 1.5 s later run, so the
        // following assert shows it did not replace "500".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("500", amountField.getText().toString());
        ((EditText) amount.findViewById(R.id.rujin_number_et)).setText("500");
        amount.findViewById(R.id.pay_btn).performClick();
        // Paying may wait on a server answer, so the progress screen gets up to 10 s.
        Activity progress = AppTestSupport.next(amount, 10000);
        assertEquals(IXRuJinProgressActivity.class, progress.getClass());

        // the browser opens the back office's deposit page, signed on with the SSO token, for what was chosen
        Intent[] browser = new Intent[1];
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals; polling retries until the progress screen has started it.
        assertTrue(AppTestSupport.waitFor(() -> (browser[0] = shadowOf(progress).getNextStartedActivity()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        Uri page = browser[0].getData();
        String submit = IXConfig.API_DOMAIN_URL + "/fo";
        // Only scheme, authority and path are compared, so the query string does not affect this
        // check.
        assertEquals(submit + "/rgsLogin.rgs", page.getScheme() + "://" + page.getAuthority() + page.getPath());
        assertFalse(page.getQueryParameter("token").isEmpty());
        // getQueryParameter decodes once, and the service value is decoded once more before it is
        // parsed as a URL of its own.
        Uri confirm = Uri.parse(Uri.decode(page.getQueryParameter("service")));
        assertEquals(submit + "/appFundDepositConfirm.do", confirm.getScheme() + "://" + confirm.getAuthority() + confirm.getPath());
        assertEquals("500", confirm.getQueryParameter("amount"));
        assertEquals("UNIONPAY", confirm.getQueryParameter("payMethod"));
        assertEquals("ICBC", confirm.getQueryParameter("bank"));
        assertEquals("6222020000000001", confirm.getQueryParameter("bankAccountNumber"));
        assertEquals("803011", confirm.getQueryParameter("accountNo"));
        String pno = confirm.getQueryParameter("pno");
        // pno is passed as the failure message so a mismatch shows it; only its leading "D" is
        // fixed.
        assertTrue(pno, pno.startsWith("D"));
        // the user pays in the browser, then comes back: the deposit's progress is asked for (8914)
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pausing and stopping the screen stands in for leaving the app for the browser.
        instrumentation.callActivityOnPause(progress);
        instrumentation.callActivityOnStop(progress);
        // The test fetches the sign-on URL in the browser's place. The \A delimiter makes Scanner
        // return the whole body as one token, which must mention this order's pno.
        HttpURLConnection get = (HttpURLConnection) new URL(page.toString()).openConnection();
        assertTrue(new Scanner(get.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains(pno));
        // Restart, start and resume run in the order the platform uses on return, which is when
        // the progress query is expected.
        instrumentation.callActivityOnRestart(progress);
        instrumentation.callActivityOnStart(progress);
        instrumentation.callActivityOnResume(progress);
        View done = progress.findViewById(R.id.bottom_iv);
        // Done is recognised by bottom_iv's background having been created from R.mipmap.ok_gray;
        // the 25 s allows for the progress answer to arrive.
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(done.getBackground()).getCreatedFromResId() == R.mipmap.ok_gray, 25000));
    }
}
