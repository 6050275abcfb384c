/*
 * Serialises each outgoing trade request by passing its command, sequence number and body to
 * IXTcpPackageUtil.pack and writing the resulting array as one buffer.
 */
package com.syveno.android.core.net.common.coder.trade;

import com.syveno.android.core.net.common.mac.IXTcpPackageUtil;
import com.syveno.android.core.net.common.param.IXInnerRequestParam;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * 交易请求编码：10字节包头（命令字为十六进制，序列号低字节在前）+ protobuf消息体
 */
public class IXByteArrayEncoder extends ProtocolEncoderAdapter {

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        IXInnerRequestParam param = (IXInnerRequestParam) message;
        // seq is stored as a long but narrowed to int here, so values above Integer.MAX_VALUE wrap
        // to negative numbers.
        byte[] pack = IXTcpPackageUtil.pack(param.getCmd(), (int) param.getSeq(), param.getBody());
        out.write(IoBuffer.wrap(pack));
    }
}
