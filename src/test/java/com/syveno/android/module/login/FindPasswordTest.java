package com.syveno.android.module.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset from the login screen, by phone and SMS code or by e-mail and mailed code; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    private static final String PHONE = "13800000002";
    private static final String EMAIL = "alice@mailhost.test";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        SharedPreferencesUtils.getInstance().setIsFirst(false);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    /** The login screen's "login problem" list, then its entry at index: the first screen of that recovery. */
    private static Activity recovery(int index) {
        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IxLoginActivity.class));
        login.findViewById(R.id.login_problem_et).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_ll)).getChildAt(index).performClick();
        return AppTestSupport.next(login, 5000);
    }

    @Test
    public void passwordResetByPhoneLogsInWithTheNewPassword() {
        Activity tel = recovery(0);
        tel.findViewById(R.id.idcard_tv).performClick();
        Activity country = AppTestSupport.next(tel, 5000);
        RecyclerView list = (RecyclerView) country.findViewById(R.id.recycler_country);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).findViewById(R.id.rel_bank).performClick();
        AppTestSupport.back(country, tel);
        resetAndLogIn(tel, PHONE, "alice789");
    }

    @Test
    public void passwordResetByEmailLogsInWithTheNewPassword() {
        Activity email = recovery(1);
        assertEquals(IxFindPasswordEmailActivity.class, email.getClass());
        resetAndLogIn(email, EMAIL, "alice790");
    }

    /** From a recovery's first screen: the phone or address, the code sent to it, the new password twice, then a login with both. */
    private static void resetAndLogIn(Activity first, String target, String password) {
        ((EditText) first.findViewById(R.id.mobile_number_et)).setText(target);
        first.findViewById(R.id.commit_btn).performClick();
        Activity verify = AppTestSupport.next(first, 10000);
        // the screen takes the code's id from the send reply, then says it was sent
        assertTrue(AppTestSupport.waitFor(() -> ShadowToast.showedToast(verify.getString(R.string.toast_verify_send)), 10000));
        ((EditText) verify.findViewById(R.id.mobile_number_et)).setText(AppTestSupport.http.lastCode(target));
        verify.findViewById(R.id.regist_bt).performClick();
        Activity confirm = AppTestSupport.next(verify, 10000);
        ((EditText) confirm.findViewById(R.id.password_et)).setText(password);
        ((EditText) confirm.findViewById(R.id.confirm_password_et)).setText(password);
        confirm.findViewById(R.id.regist_bt).performClick();
        Activity ok = AppTestSupport.next(confirm, 10000);
        assertEquals(IXFindPasswdOKActivity.class, ok.getClass());
        ok.findViewById(R.id.find_passwd_ok).performClick();
        Activity login = AppTestSupport.next(ok, 5000);
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(target);
        ((EditText) login.findViewById(R.id.password_login_et)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        assertEquals(StockMainActivity.class, AppTestSupport.next(login, 20000).getClass());
    }
}
