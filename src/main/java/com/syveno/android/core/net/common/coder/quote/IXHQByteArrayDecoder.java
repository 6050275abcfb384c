/*
 * Cuts the quote byte stream into whole packets for MINA. It reads a header of HEAD_LEN bytes,
 * takes the body length from it, and emits one IXInnerResponseParam holding the header, the
 * command as a decimal string and the body. CumulativeProtocolDecoder keeps unread bytes and calls
 * doDecode again as more arrive.
 */
package com.syveno.android.core.net.common.coder.quote;

import com.syveno.android.core.common.Constant;
import com.syveno.android.core.net.common.mac.IXTCPHQAnalysisUtil;
import com.syveno.android.core.net.common.mac.IXTcpHQHeader;
import com.syveno.android.core.net.common.param.IXInnerResponseParam;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * 行情回复解码：凑齐一个完整包后交出IXInnerResponseParam，命令字为十进制字符串（如"4113"）
 */
public class IXHQByteArrayDecoder extends CumulativeProtocolDecoder {

    @Override
    protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        // Returning false with nothing consumed tells MINA to wait for more bytes.
        if (in.remaining() < Constant.HEAD_LEN) {
            return false;
        }
        // mark lets reset rewind to the start of the header when the body has not fully arrived,
        // so the header is parsed again on the next call.
        in.mark();
        byte[] head = new byte[Constant.HEAD_LEN];
        in.get(head);
        IXTcpHQHeader header = IXTCPHQAnalysisUtil.analysisHeader(head);
        // 长度字段按无符号16位读取
        int bodyLength = (header.getLength() & 0xFFFF) - Constant.HEAD_LEN;
        // Example: a length field of 0x0030 (48) with a 10-byte header leaves a 38-byte body; if
        // fewer bytes are buffered, the header read is undone.
        if (in.remaining() < bodyLength) {
            in.reset();
            return false;
        }
        byte[] body = new byte[bodyLength];
        in.get(body);
        IXInnerResponseParam param = new IXInnerResponseParam();
        param.setIxTcpHQHeader(header);
        param.setCmd(String.valueOf(header.getCmd()));
        param.setBody(body);
        out.write(param);
        // Returning true after consuming one packet makes MINA call doDecode again while bytes
        // remain, so several packets in one read are all decoded.
        return true;
    }
}
