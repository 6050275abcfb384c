/*
 * Drives two ways the trade session of a logged-in app ends, and checks that each ends on
 * IxLoginActivity once the dialog's positive button is clicked. The first test opens a second raw
 * MINA link to the trade port, logs the same user in by id, and waits for the dialog the app
 * raises. The second test feeds the trade data handler a kick-out for another account id and
 * expects no dialog within a second. It then changes the password through the HTTP API and expects
 * the password-change text in the dialog. Servers start before each test through AppTestSupport,
 * and the app's connections close after it.
 */
package com.syveno.android.core.manage;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.syveno.android.AppTestSupport;
import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.utils.HttpUtils;
import com.syveno.android.core.utils.IXRsaBCUtils;
import com.syveno.android.module.login.IxLoginActivity;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import ix.IxProtoUser;
import stub.net.Frame;
import stub.net.FrameCodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forced logout: the same user logging in on another phone kicks this session; the app ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class KickOutTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServers();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.closeConnections();
    }

    @Test
    public void loginElsewhereKicksOutToTheLoginScreen() {
        Activity main = AppTestSupport.loginToMain();
        // A second client on its own MINA connector, apart from the app's links, so the server
        // sees a second login of the same user.
        NioSocketConnector other = new NioSocketConnector();
        // Frames on this link use FrameCodec with little-endian order rather than the app's own
        // codecs.
        other.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodec(ByteOrder.LITTLE_ENDIAN)));
        // IoHandlerAdapter does nothing with events, so any reply to this login is dropped; only
        // the write matters.
        other.setHandler(new IoHandlerAdapter());
        // Blocks until the connect finishes, then sends cmd 0x1307, logging in by USER_ID with
        // PASSWORD passed through encryptionMD5.
        other.connect(new InetSocketAddress("127.0.0.1", IXConfig.Trade_Port)).awaitUninterruptibly().getSession()
                .write(new Frame(0x1307, 1, IxProtoUser.proto_user_login.newBuilder()
                        .setLoginType(IxProtoUser.proto_user_login.elogintype.by_id).setId(AppTestSupport.USER_ID)
                        .setPwd(IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD)).setSessionType(2).build().toByteArray()));
        try {
            // Waits up to 30 s, because the dialog only comes after the server has handled the
            // second login.
            assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 30000));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Confirming the dialog is what moves the app off the main screen.
            dialog.findViewById(R.id.tv_positive).performClick();
            assertEquals(IxLoginActivity.class, AppTestSupport.next(main, 15000).getClass());
        } finally {
            // Disposed in finally so the second link closes even when an assert fails, before
            // tearDown closes the app's links.
            other.dispose();
        }
    }

    /** A session notice for another account is ignored; the password changed by another client at the back office logs out. */
    @Test
    public void onlyThisAccountsNoticeOrAPasswordChangeLogsOut() throws Exception {
        Activity main = AppTestSupport.loginToMain();
        // Calls the handler directly with cmd 0x130C, with no network in between; accountid 99999
        // is not the logged-in account.
        IXTradeDataHandlerManager.getIntance().parseUserKickOut(0x130C, IxProtoUser.proto_user_kickout.newBuilder()
                .setType(2).setAccountid(99999).setKickoutType(0).build().toByteArray());
        // No dialog within 1 s shows that the notice for the other account was ignored.
        assertFalse(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 1000));
        Map<String, String> change = new HashMap<>();
        // The back-office customer id 803011, the same one IXAssetJobTest reads from the login
        // cache for this user.
        change.put("gts2CustomerId", "803011");
        change.put("oldPassword", IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD));
        change.put("newPassword", IXNumberUtils.encryptionMD5("demo456"));
        // _url is URL-encoded before it goes into the map, as HttpParamEncryptTest also does.
        change.put("_url", URLEncoder.encode("/account/updateCustomerPwd", "utf-8"));
        HttpURLConnection post = (HttpURLConnection) new URL(IXConfig.API_DOMAIN_URL + "/invokeApi/invoke").openConnection();
        // setDoOutput makes HttpURLConnection send a POST.
        post.setDoOutput(true);
        // The body is param= followed by the URL-encoded, RSA-encrypted query built from the map,
        // the same pipeline HttpParamEncryptTest decrypts.
        post.getOutputStream().write(("param=" + URLEncoder.encode(IXRsaBCUtils.encrypt(IXRsaBCUtils.getPublicKey(),
                HttpUtils.buildParam(change)), "utf-8")).getBytes(StandardCharsets.UTF_8));
        try {
            // Reading the input stream sends the request and waits for the reply; the \A delimiter
            // makes Scanner return the whole body as one token.
            assertTrue(new Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"newRet\":\"OK\""));
            assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 30000));
            // The dialog text is what tells this case apart from the login-elsewhere one.
            assertEquals(main.getString(R.string.change_password_tickout),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
            assertEquals(IxLoginActivity.class, AppTestSupport.next(main, 15000).getClass());
        } finally {
            // Restores the old password on the trade server's data in finally; without it, every
            // later login with PASSWORD would fail.
            AppTestSupport.trade.data().setPassword(AppTestSupport.USER_ID, IXNumberUtils.encryptionMD5(AppTestSupport.PASSWORD));
        }
    }
}
