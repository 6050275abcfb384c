/*
 * Drives the sign-up screens one at a time against the test servers. Each click is followed by
 * AppTestSupport.next, and the screen it returns is filled in and clicked in turn. The SMS code is
 * not a constant: it is polled from AppTestSupport.http for PHONE after the send click. setUp
 * starts the servers before any screen opens, and tearDown closes the connections after each run.
 */
package com.syveno.android.module.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.utils.SharedPreferencesUtils;
import com.syveno.android.module.index.StockMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new user registers with a phone number and its SMS code, sets a password and lands on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class IxRegistTest {

    private static final String PHONE = "13900000077";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        // Set before the first screen starts, so every screen reads the stored flag as false
        // whatever an earlier run left.
        SharedPreferencesUtils.getInstance().setIsFirst(false);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void phoneRegistrationEndsOnTheMainScreen() {
        Activity regist = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IxRegistActivity.class));
        regist.findViewById(R.id.login_bt_regist).performClick();
        // Every step waits a bounded number of milliseconds. If no new screen comes within 5000
        // here, the test fails at this step.
        Activity input = AppTestSupport.next(regist, 5000);
        input.findViewById(R.id.country_rl).performClick();
        Activity country = AppTestSupport.next(input, 5000);
        RecyclerView list = (RecyclerView) country.findViewById(R.id.recycler_country);
        // Country rows arrive asynchronously. Until getChildCount is above zero, getChildAt(0)
        // would return null, so the click waits for the first row.
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).findViewById(R.id.rel_bank).performClick();
        // Returns to the phone input screen after the country choice, so the number is typed into
        // the same input activity.
        AppTestSupport.back(country, input);
        ((EditText) input.findViewById(R.id.mobile_number_et)).setText(PHONE);
        input.findViewById(R.id.regist_bt).performClick();
        Activity code = AppTestSupport.next(input, 10000);
        assertEquals(IxSendValicodeActivity.class, code.getClass());
        code.findViewById(R.id.send_verify_code_tv).performClick();
        // A one-element array lets the lambda store the polled code, since a lambda can only
        // capture effectively final locals.
        String[] sms = new String[1];
        // The assignment inside the condition keeps the last value read, so once waitFor returns
        // true sms[0] holds a non-null code.
        assertTrue(AppTestSupport.waitFor(() -> (sms[0] = AppTestSupport.http.lastCode(PHONE)) != null, 10000));
        ((EditText) code.findViewById(R.id.mobile_number_et)).setText(sms[0]);
        code.findViewById(R.id.regist_bt).performClick();
        Activity password = AppTestSupport.next(code, 10000);
        assertEquals(IxConfirmPasswordActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.password_et)).setText("new12345");
        ((EditText) password.findViewById(R.id.confirm_password_et)).setText("new12345");
        password.findViewById(R.id.regist_bt).performClick();
        // This is the longest wait in the test and covers everything that runs after the password
        // is submitted.
        Activity welcome = AppTestSupport.next(password, 25000);
        assertEquals(IXRegistWelComeActivity.class, welcome.getClass());
        welcome.findViewById(R.id.virtual_account_btn).performClick();
        assertEquals(StockMainActivity.class, AppTestSupport.next(welcome, 5000).getClass());
    }
}
