/*
 * Feeds decoded trade replies to IXTradeDataHandler.messageReceived and checks which ResponseLock
 * in the static IXTCPTradeRequest.LockMap receives each one. Each waiter is registered under the
 * string of an IXTCPKey built from the seq and the request cmd. Each reply comes from packing an
 * empty-body frame with IXTcpPackageUtil and running it through IXByteArrayDecoder. The asserts
 * show that the handler rewrites the reply's cmd to the waiting request's cmd and keeps the
 * received cmd as the source cmd.
 */
package com.syveno.android.core.net.ixtcp;

import com.syveno.android.core.net.common.ResponseLock;
import com.syveno.android.core.net.common.coder.trade.IXByteArrayDecoder;
import com.syveno.android.core.net.common.mac.IXTcpPackageUtil;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Replies from the trade server, as the decoder hands them on, wake the request waiting under the
 * same (seq, cmd); a 1309 answers login (1307) and account switch (130a), a 1310 answers the login
 * data request (1311).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeReplyMatchingTest {

    /**
     * One handler per test instance; replies reach it through messageReceived with a null session.
     */
    private final IXTradeDataHandler handler = new IXTradeDataHandler();

    @After
    public void clearWaiters() {
        // LockMap is static, so waiters left by one test would otherwise catch replies in the
        // next.
        IXTCPTradeRequest.LockMap.clear();
    }

    @Test
    public void reply1309WakesTheLoginWaiterOfItsSeqOnly() throws Exception {
        ResponseLock login = waiter(31001, "1307");
        ResponseLock otherLogin = waiter(31002, "1307");

        handler.messageReceived(null, decode("1309", 31001));

        assertEquals("1307", login.getMessage().getCmd());
        // Same cmd, but seq 31002, so it gets nothing.
        assertNull(otherLogin.getMessage());
    }

    @Test
    public void reply1309WakesTheAccountSwitchWaiter() throws Exception {
        ResponseLock switchAccount = waiter(31003, "130a");

        handler.messageReceived(null, decode("1309", 31003));

        assertEquals("130a", switchAccount.getMessage().getCmd());
        assertEquals("1309", switchAccount.getMessage().getSourceCmd());
    }

    @Test
    public void reply1310WakesTheLoginDataWaiterAsLoginDataTotal() throws Exception {
        ResponseLock loginData = waiter(31004, "1311");
        // Same seq as the login-data waiter but cmd 1701, so only the cmd part of the key keeps
        // this one empty.
        ResponseLock order = waiter(31004, "1701");

        IXInnerResponseParam reply = decode("1310", 31004);
        handler.messageReceived(null, reply);

        // The waiter gets the very object that was decoded, whose cmd has been changed in place.
        assertSame(reply, loginData.getMessage());
        assertEquals("1311", reply.getCmd());
        assertEquals("1310", reply.getSourceCmd());
        assertNull(order.getMessage());
    }

    /**
     * Registers a ResponseLock the way a pending request is keyed: the string of seq plus request
     * cmd.
     */
    private static ResponseLock waiter(int seq, String cmd) {
        IXTCPKey key = new IXTCPKey();
        key.setSeq(seq);
        key.setCmd(cmd);
        ResponseLock lock = new ResponseLock(cmd);
        IXTCPTradeRequest.LockMap.put(key.toString(), lock);
        return lock;
    }

    /**
     * Uses a fresh session per reply; the frame carries only cmd and seq, with an empty body.
     */
    private static IXInnerResponseParam decode(String cmd, int seq) throws Exception {
        ProtocolCodecSession session = new ProtocolCodecSession();
        new IXByteArrayDecoder().decode(session, IoBuffer.wrap(IXTcpPackageUtil.pack(cmd, seq, new byte[0])),
                session.getDecoderOutput());
        return (IXInnerResponseParam) session.getDecoderOutputQueue().poll();
    }
}
