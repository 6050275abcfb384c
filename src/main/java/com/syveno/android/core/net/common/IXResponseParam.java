/*
 * Mutable holder handed to business callbacks, with setters for the command, the decoded object
 * and the quote header. Because object is typed Object, each receiver casts it to the type its
 * command implies.
 */
package com.syveno.android.core.net.common;

import com.syveno.android.core.net.common.mac.IXTcpHQHeader;

/**
 * 回调给业务层的返回数据：命令字、解析后的对象（protobuf消息或行情结构）和行情包头
 */
public class IXResponseParam {
    private String cmd;
    private Object object;
    private IXTcpHQHeader header;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public IXTcpHQHeader getHeader() {
        return header;
    }

    public void setHeader(IXTcpHQHeader header) {
        this.header = header;
    }
}
