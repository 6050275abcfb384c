/*
 * Holds one pending TCP request's command string, packet sequence number and the Observer to call
 * back when its reply arrives; the accessors do no checks, so fields stay null or 0 until set.
 */
package com.syveno.android.core.net.ixtcp;

import java.util.Observer;

/**
 * 用来保存回调的Observer和请求的命令字，但是这在Tcp的包中使用，Observer是用来进行回调的
 */
public class IXInnerCallBackBean {
    /**
     * 封装好的回调
     */
    private Observer Observer;
    /**
     * 命令字
     */
    private String mCmd;

    /**
     * 包的序号
     */
    private int mSequenceNo;

    public Observer getObserver() {
        return Observer;
    }

    public void setObserver(Observer observer) {
        this.Observer = observer;
    }

    public String getCmd() {
        return mCmd;
    }

    public void setCmd(String cmd) {
        mCmd = cmd;
    }

    public void setSequenceNo(int sequenceNo) {
        this.mSequenceNo = sequenceNo;
    }

    public int getSequenceNo() {
        return mSequenceNo;
    }

}
