/*
 * Pairs a command string with a reply slot for a thread that waits on this object. message is
 * volatile, so a value set by the receiving thread is visible to the waiting thread once it wakes.
 */
package com.syveno.android.core.net.common;

import com.syveno.android.core.net.common.param.IXInnerResponseParam;

/**
 * 同步请求的等待锁：发送线程在此对象上wait，收到回复的线程填入message后notify
 */
public class ResponseLock {
    private final String cmd;
    private volatile IXInnerResponseParam message;

    public ResponseLock(String cmd) {
        this.cmd = cmd;
    }

    public IXInnerResponseParam getMessage() {
        return message;
    }

    public void setMessage(IXInnerResponseParam message) {
        this.message = message;
    }
}
