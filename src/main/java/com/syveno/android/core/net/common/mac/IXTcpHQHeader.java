/*
 * Holds the four fields decoded from a quote packet header. crc has a setter but no getter, and
 * seq is set from a boxed Integer, so passing null throws NullPointerException on unboxing.
 */
package com.syveno.android.core.net.common.mac;

/**
 * 行情包头（10字节）：总长度、命令字、CRC、序列号
 */
public class IXTcpHQHeader {
    private int length;
    private int cmd;
    private short crc;
    private int seq;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCrc(short crc) {
        this.crc = crc;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }
}
