/*
 * Mutable request holder read by the encoders, which put only cmd, seq and body into the packet.
 * The two stock lists travel with the request but are not read by either encoder.
 */
package com.syveno.android.core.net.common.param;

import com.syveno.android.core.bean.tcp.struct.IXStkID;

import java.util.ArrayList;

/**
 * 发送到交易/行情服务器的请求：命令字、序列号和protobuf消息体，行情请求另带订阅的股票
 */
public class IXInnerRequestParam {
    private String cmd;
    /**
     * Stored as a long, but the trade encoder narrows it to int while the quote encoder passes it
     * on unchanged.
     */
    private long seq;
    /**
     * The serialised message, which both encoders place after the header unchanged.
     */
    private byte[] body;
    private ArrayList<IXStkID> subScribStks;
    private ArrayList<IXStkID> special;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public ArrayList<IXStkID> getSubScribStks() {
        return subScribStks;
    }

    public void setSubScribStks(ArrayList<IXStkID> subScribStks) {
        this.subScribStks = subScribStks;
    }

    public ArrayList<IXStkID> getSpecial() {
        return special;
    }

    public void setSpecial(ArrayList<IXStkID> special) {
        this.special = special;
    }
}
