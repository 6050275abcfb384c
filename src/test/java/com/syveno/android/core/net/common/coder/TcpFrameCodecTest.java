/*
 * Checks the MINA encoders and decoders of the trade and quote links against hand-worked header
 * bytes and round trips. Each test encodes an IXInnerRequestParam into the shared session's
 * encoder queue, copies the frame out, and feeds it back through the matching decoder, whose
 * output queue holds the IXInnerResponseParam. The ten-byte header begins with a big-endian
 * two-byte length that counts the header itself. The cmd sits at bytes 2–3 and the seq at bytes
 * 6–9, and the two links differ in how they write both. JUnit builds a new instance for each test,
 * so each test gets a fresh session.
 */
package com.syveno.android.core.net.common.coder;

import com.syveno.android.core.net.common.coder.quote.IXHQByteArrayDecoder;
import com.syveno.android.core.net.common.coder.quote.IXHQByteArrayEncoder;
import com.syveno.android.core.net.common.coder.trade.IXByteArrayDecoder;
import com.syveno.android.core.net.common.coder.trade.IXByteArrayEncoder;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.transport.socket.SocketSessionConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Frames of both TCP links: a request made by the encoder decodes back to the same cmd, seq and
 * body (the stand-in servers answer in the same framing), also when TCP delivers frames split
 * and joined.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpFrameCodecTest {

    /**
     * Shared by encode and decodeOne; each helper polls its output queue empty as it takes the
     * frame or reply.
     */
    private final ProtocolCodecSession session = new ProtocolCodecSession();

    @Test
    public void tradeFrameDecodesToTheSameHexCmdSeqAndBody() throws Exception {
        // Nine bytes, so the length field reads 10 + 9 = 19.
        byte[] body = {8, 1, 18, 5, 't', 'o', 'k', 'e', 'n'};
        byte[] frame = encode(new IXByteArrayEncoder(), request("130d", 30001, body));
        // cmd is sent as its hex digits, seq little-endian
        assertArrayEquals(new byte[]{0, 19, 0x13, 0x0d}, Arrays.copyOf(frame, 4));
        // 30001 is 0x7531, so its low byte 0x31 comes first; bytes 4–5 are not checked.
        assertArrayEquals(new byte[]{0x31, 0x75, 0, 0}, Arrays.copyOfRange(frame, 6, 10));

        IXInnerResponseParam reply = decodeOne(new IXByteArrayDecoder(), frame);
        assertEquals("130d", reply.getCmd());
        assertEquals(30001, (int) reply.getTradeHeader().getSeq());
        assertArrayEquals(body, reply.getBody());
    }

    @Test
    public void quoteFrameDecodesToTheSameDecimalCmdSeqAndBody() throws Exception {
        byte[] body = {8, (byte) 0x96, 1};
        byte[] frame = encode(new IXHQByteArrayEncoder(), request("4112", 4321, body));
        // cmd is sent as the decimal number, seq big-endian
        assertArrayEquals(new byte[]{0, 13, 0x10, 0x10}, Arrays.copyOf(frame, 4));
        // 4321 is 0x10E1, written high byte first.
        assertArrayEquals(new byte[]{0, 0, 0x10, (byte) 0xe1}, Arrays.copyOfRange(frame, 6, 10));

        IXInnerResponseParam reply = decodeOne(new IXHQByteArrayDecoder(), frame);
        assertEquals("4112", reply.getCmd());
        assertEquals(4321, reply.getIxTcpHQHeader().getSeq());
        assertArrayEquals(body, reply.getBody());
    }

    @Test
    public void framesSplitAndJoinedByTheStreamAreDecodedWhole() throws Exception {
        // 13 bytes: 10 of header and 3 of body.
        byte[] first = encode(new IXByteArrayEncoder(), request("1309", 30002, new byte[]{1, 2, 3}));
        // An empty body gives a 10-byte frame of header only.
        byte[] second = encode(new IXByteArrayEncoder(), request("1310", 30003, new byte[0]));
        // The two frames back to back, 23 bytes, as one read of the stream could deliver them.
        byte[] stream = new byte[first.length + second.length];
        System.arraycopy(first, 0, stream, 0, first.length);
        System.arraycopy(second, 0, stream, first.length, second.length);

        // a socket transport (fragmented), so the decoder keeps what it could not use yet
        session.setTransportMetadata(new DefaultTransportMetadata("nio", "socket", false, true,
                InetSocketAddress.class, SocketSessionConfig.class, Object.class));
        ProtocolDecoder decoder = new IXByteArrayDecoder();
        // 17 bytes: the whole first frame and 4 of the second frame's 10 header bytes.
        int cut = first.length + 4;   // inside the second frame's header
        decoder.decode(session, IoBuffer.wrap(Arrays.copyOf(stream, cut)), session.getDecoderOutput());
        // Only the first frame comes out; the 4 leftover bytes stay with the decoder in the
        // session.
        assertEquals(1, session.getDecoderOutputQueue().size());
        // The remaining 6 bytes complete the second header, so the second reply is emitted.
        decoder.decode(session, IoBuffer.wrap(Arrays.copyOfRange(stream, cut, stream.length)), session.getDecoderOutput());

        IXInnerResponseParam one = (IXInnerResponseParam) session.getDecoderOutputQueue().poll();
        IXInnerResponseParam two = (IXInnerResponseParam) session.getDecoderOutputQueue().poll();
        assertEquals("1309", one.getCmd());
        assertArrayEquals(new byte[]{1, 2, 3}, one.getBody());
        assertEquals("1310", two.getCmd());
        assertEquals(30003, (int) two.getTradeHeader().getSeq());
        assertEquals(0, two.getBody().length);
        // Nothing is left over and no frame was emitted twice.
        assertTrue(session.getDecoderOutputQueue().isEmpty());
    }

    /**
     * Builds the request both encoders take; cmd is a string, and each encoder decides how to
     * write it.
     */
    private static IXInnerRequestParam request(String cmd, long seq, byte[] body) {
        IXInnerRequestParam param = new IXInnerRequestParam();
        param.setCmd(cmd);
        param.setSeq(seq);
        param.setBody(body);
        return param;
    }

    /**
     * Runs the encoder and takes the one IoBuffer it wrote; the frame is that buffer's remaining
     * bytes, copied out.
     */
    private byte[] encode(ProtocolEncoder encoder, IXInnerRequestParam param) throws Exception {
        encoder.encode(session, param, session.getEncoderOutput());
        IoBuffer buffer = (IoBuffer) session.getEncoderOutputQueue().poll();
        byte[] frame = new byte[buffer.remaining()];
        buffer.get(frame);
        return frame;
    }

    /**
     * Decodes one whole frame and checks it yields exactly one reply before taking it.
     */
    private IXInnerResponseParam decodeOne(ProtocolDecoder decoder, byte[] frame) throws Exception {
        decoder.decode(session, IoBuffer.wrap(frame), session.getDecoderOutput());
        assertEquals(1, session.getDecoderOutputQueue().size());
        return (IXInnerResponseParam) session.getDecoderOutputQueue().poll();
    }
}
