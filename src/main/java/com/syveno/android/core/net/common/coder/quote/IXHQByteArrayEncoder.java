/*
 * Turns each outgoing quote request into bytes for MINA by passing its sequence number, command
 * and body to IXTCPHQAnalysisUtil.pack and writing the wrapped array.
 */
package com.syveno.android.core.net.common.coder.quote;

import com.syveno.android.core.net.common.mac.IXTCPHQAnalysisUtil;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * 行情请求编码：10字节包头（命令字为十进制数值，序列号高字节在前）+ protobuf消息体
 */
public class IXHQByteArrayEncoder extends ProtocolEncoderAdapter {

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        // Any message of another type fails here with ClassCastException.
        IXInnerRequestParam param = (IXInnerRequestParam) message;
        // seq is passed as the long it is stored as, whereas the trade encoder narrows it to int.
        byte[] pack = IXTCPHQAnalysisUtil.pack(param.getSeq(), param.getCmd(), param.getBody());
        out.write(IoBuffer.wrap(pack));
    }
}
