// Part of the stand-in trade and quote servers (stubs/servers): reads and writes the app's 10-byte
// frame header, bytes 0-1 total length (big-endian), 2-3 command (big-endian), 4-5 CRC-16 taken
// over the frame with these two bytes zero, 6-9 sequence. The trade link writes the sequence
// low byte first, the quote link high byte first.
package stub.net;

import com.syveno.android.core.net.common.mac.IXByteUtil;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FrameCodec implements ProtocolCodecFactory {

    private static final int HEAD_LEN = 10;
    private final ByteOrder seqOrder;

    public FrameCodec(ByteOrder seqOrder) {
        this.seqOrder = seqOrder;
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return new ProtocolEncoderAdapter() {
            @Override
            public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
                Frame frame = (Frame) message;
                ByteBuffer b = ByteBuffer.allocate(HEAD_LEN + frame.body.length);
                b.putShort((short) (HEAD_LEN + frame.body.length)).putShort((short) frame.cmd).putShort((short) 0);
                b.order(seqOrder).putInt(frame.seq).put(frame.body);
                byte[] bytes = b.array();
                System.arraycopy(IXByteUtil.toHHShort(IXByteUtil.getCrc16(bytes)), 0, bytes, 4, 2);
                out.write(IoBuffer.wrap(bytes));
            }
        };
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return new CumulativeProtocolDecoder() {
            @Override
            protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) {
                if (in.remaining() < HEAD_LEN) {
                    return false;
                }
                int start = in.position();
                int length = in.getUnsignedShort(start);
                if (in.remaining() < length) {
                    return false;
                }
                int cmd = in.getUnsignedShort(start + 2);
                in.order(seqOrder);
                int seq = in.getInt(start + 6);
                in.order(ByteOrder.BIG_ENDIAN);
                byte[] body = new byte[length - HEAD_LEN];
                in.position(start + HEAD_LEN);
                in.get(body);
                out.write(new Frame(cmd, seq, body));
                return true;
            }
        };
    }
}
