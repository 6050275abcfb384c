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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset by phone and SMS code from the login screen; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    private static final String PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
        SharedPreferencesUtils.getInstance().setIsFirst(false);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void passwordResetByPhoneLogsInWithTheNewPassword() {
        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), IxLoginActivity.class));
        login.findViewById(R.id.login_problem_et).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_ll)).getChildAt(0).performClick();
        Activity tel = AppTestSupport.next(login, 5000);
        tel.findViewById(R.id.idcard_tv).performClick();
        Activity country = AppTestSupport.next(tel, 5000);
        RecyclerView list = (RecyclerView) country.findViewById(R.id.recycler_country);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 10000));
        list.getChildAt(0).findViewById(R.id.rel_bank).performClick();
        AppTestSupport.back(country, tel);
        ((EditText) tel.findViewById(R.id.mobile_number_et)).setText(PHONE);
        tel.findViewById(R.id.commit_btn).performClick();
        Activity verify = AppTestSupport.next(tel, 10000);
        String[] sms = new String[1];
        assertTrue(AppTestSupport.waitFor(() -> (sms[0] = AppTestSupport.http.lastCode(PHONE)) != null, 10000));
        ((EditText) verify.findViewById(R.id.mobile_number_et)).setText(sms[0]);
        verify.findViewById(R.id.regist_bt).performClick();
        Activity confirm = AppTestSupport.next(verify, 10000);
        ((EditText) confirm.findViewById(R.id.password_et)).setText("alice789");
        ((EditText) confirm.findViewById(R.id.confirm_password_et)).setText("alice789");
        confirm.findViewById(R.id.regist_bt).performClick();
        Activity ok = AppTestSupport.next(confirm, 10000);
        assertEquals(IXFindPasswdOKActivity.class, ok.getClass());
        ok.findViewById(R.id.find_passwd_ok).performClick();
        login = AppTestSupport.next(ok, 5000);
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password_login_et)).setText("alice789");
        login.findViewById(R.id.login_bt).performClick();
        assertEquals(StockMainActivity.class, AppTestSupport.next(login, 20000).getClass());
    }
}
