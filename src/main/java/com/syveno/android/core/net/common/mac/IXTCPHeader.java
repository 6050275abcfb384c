/*
 * Holds the length, the command as hex text and the sequence number that
 * IXTcpPackageUtil.unPackHeader decodes from a reply header.
 */
package com.syveno.android.core.net.common.mac;

public class IXTCPHeader {

    int length;
    String cmd;
    private int seq;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }


    /**
     * A null argument throws NullPointerException when it is unboxed.
     */
    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Integer getSeq() {
        return seq;
    }
}
