/*
 * Builds a map key string from a sequence number and a command, e.g. seq 7 and "130d" give
 * "7_130d"; with no setter called it reads "0_null".
 */
package com.syveno.android.core.net.ixtcp;

/**
 * 交易请求与回复的配对键：序列号+命令字，以toString()作为Map的key
 */
public class IXTCPKey {
    private int seq;
    private String cmd;

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return seq + "_" + cmd;
    }
}
