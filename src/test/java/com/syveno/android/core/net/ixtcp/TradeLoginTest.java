/*
 * Runs IXUser.login against a plain ServerSocket that this class opens on a free loopback port and
 * writes into IXConfig, so the app's trade link lands here. Before each test the trade address,
 * port and API URL are saved and swapped, and the app's connections closed. After it they are
 * restored, and the app's link closes before this side's sockets. The callback pushes "success
 * <cmd>" or "failure <cmd>" into a small queue that the tests poll with a 30 s limit, and keeps
 * the last success parameter. One test reads the 1307 request off the socket and answers with a
 * 1309 frame of the same seq; the other accepts the link and never answers.
 */
package com.syveno.android.core.net.ixtcp;

import com.syveno.android.AppTestSupport;
import com.syveno.android.core.api.net.IXUser;
import com.syveno.android.core.config.IXConfig;
import com.syveno.android.core.net.common.IXResponseParam;
import com.syveno.android.core.net.common.callback.IXTCPCallBack;
import com.syveno.android.core.net.common.mac.IXTCPHeader;
import com.syveno.android.core.net.common.mac.IXTcpPackageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import ix.IxProtoUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Login over the trade connection: the app connects to the address in IXConfig (a socket of this
 * test on 127.0.0.1), sends 1307 and hands the server's 1309 reply to the caller; a reply that
 * never comes fails the login after the request timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeLoginTest {

    private ServerSocket server;
    /**
     * Every accepted socket, so tearDown can close them all.
     */
    private final List<Socket> peers = new ArrayList<>();
    /**
     * Capacity 4; each callback adds one line, and the tests poll this queue instead of sleeping.
     */
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(4);
    /**
     * Set by onSuccess so the test can read the parsed reply object.
     */
    private IXResponseParam success;

    private final IXTCPCallBack callBack = new IXTCPCallBack() {
        @Override
        public void onSuccess(IXResponseParam param) {
            success = param;
            results.add("success " + param.getCmd());
        }

        @Override
        public void onFailure(IXResponseParam param) {
            results.add("failure " + param.getCmd());
        }
    };

    /**
     * Values of the static IXConfig fields before the test, restored in tearDown.
     */
    private String savedIp;
    private int savedPort;
    private String savedApi;

    @Before
    public void pointTheAppAtThisTest() throws Exception {
        // Port 0 lets the system pick a free port; the backlog is 1, and the socket is bound to
        // loopback only.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // accept() throws after 30 s without a link, so the test fails instead of hanging.
        server.setSoTimeout(30000);
        savedIp = IXConfig.Trade_Server_IP;
        savedPort = IXConfig.Trade_Port;
        savedApi = IXConfig.API_DOMAIN_URL;
        IXConfig.Trade_Server_IP = "127.0.0.1";
        IXConfig.Trade_Port = server.getLocalPort();
        // The HTTP API base is pointed at this same port too.
        IXConfig.API_DOMAIN_URL = "http://127.0.0.1:" + server.getLocalPort();
        // Drops links the app opened to the old address, so the next login connects here.
        AppTestSupport.closeConnections();
    }

    @After
    public void restoreTheSettings() throws Exception {
        IXConfig.Trade_Server_IP = savedIp;
        IXConfig.Trade_Port = savedPort;
        IXConfig.API_DOMAIN_URL = savedApi;
        // the app closes its link first: a link this side dropped would make the app reconnect
        AppTestSupport.closeConnections();
        for (Socket peer : peers) {
            peer.close();
        }
        server.close();
    }

    /** The next link the app opens; a read on it that waits 30 s fails the test. */
    private Socket accept() throws Exception {
        Socket peer = server.accept();
        peers.add(peer);
        peer.setSoTimeout(30000);
        return peer;
    }

    @Test
    public void loginReachesTheServerAndHandsItsReplyToTheCallback() throws Exception {
        new IXUser().login(loginBody(), callBack);

        Socket peer = null;
        IXTCPHeader header = null;
        byte[] body = null;
        // a link the app drops while it reconnects ends before its request is whole: take the next
        for (int links = 0; header == null && links < 3; links++) {
            peer = accept();
            try {
                DataInputStream in = new DataInputStream(peer.getInputStream());
                byte[] head = new byte[10];
                in.readFully(head);
                header = IXTcpPackageUtil.unPackHeader(head);
                // The header's length counts its own 10 bytes, so the body is length − 10.
                body = new byte[header.getLength() - 10];
                in.readFully(body);
            } catch (java.io.EOFException e) {
                // readFully throws EOFException when the app closes the link mid-read; the loop
                // then accepts the next link.
                header = null;
            }
        }
        assertEquals("1307", header.getCmd());
        assertEquals("85291234567", IxProtoUser.proto_user_login.parseFrom(body).getPhone());

        IxProtoUser.proto_user_login_info info = IxProtoUser.proto_user_login_info.newBuilder()
                .setResult(0).setToken("token-1").setServerTime(1700000000L).build();
        // The reply reuses the request's seq, which is how the app matches it to the waiting
        // login.
        peer.getOutputStream().write(IXTcpPackageUtil.pack("1309", header.getSeq(), info.toByteArray()));

        // The callback names the request cmd 1307, not the 1309 sent back.
        assertEquals("success 1307", results.poll(30, TimeUnit.SECONDS));
        assertEquals("token-1", ((IxProtoUser.proto_user_login_info) success.getObject()).getToken());
    }

    @Test
    public void loginFailsWhenTheReplyNeverComes() throws Exception {
        long start = System.currentTimeMillis();
        new IXUser().login(loginBody(), callBack);
        // Accepts the link but never reads or writes, so the request goes unanswered.
        accept();

        assertEquals("failure -999", results.poll(30, TimeUnit.SECONDS));
        // The failure, carrying cmd -999, arrives only after at least 9 s.
        assertTrue(System.currentTimeMillis() - start >= 9000);
    }

    private static byte[] loginBody() {
        return IxProtoUser.proto_user_login.newBuilder()
                .setType(3)
                .setLoginType(IxProtoUser.proto_user_login.elogintype.by_phone)
                .setPhone("85291234567")
                .setPwd("e10adc3949ba59abbe56e057f20f883e")
                .build().toByteArray();
    }
}
