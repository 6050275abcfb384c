/*
 * Holds the parameters of a minute-chart request (instrument id, request type, start and end time,
 * and record count), which are written and read through plain setters and getters.
 */
package com.syveno.android.core.bean.tcp.struct;

import android.support.annotation.NonNull;

/**
 * Describe：分钟图请求
 */

public class IXTagMinuteReq {
    IXStkID stk;   //股票
    /**
     * The request type is a char here, while IXTagKayLineReq uses a byte for its request type.
     */
    char cReqType; //请求类型
    int nStartTime; //开始时间
    int nEndTime; //结束时间
    short uReqCount; //请求记录数


    /**
     * Each call returns a new 16-byte array, so callers never share a buffer.
     */
    @NonNull
    public byte[] toBytes() {
        byte [] bytes = new byte[16];
        if (stk != null && cReqType!=0 && nStartTime!=0 && nEndTime==0){

        }
        return bytes;
    }


    public short getuReqCount() {
        return uReqCount;
    }

    public void setuReqCount(short uReqCount) {
        this.uReqCount = uReqCount;
    }

    public IXStkID getStk() {
        return stk;
    }

    public void setStk(IXStkID stk) {
        this.stk = stk;
    }

    public char getcReqType() {
        return cReqType;
    }

    public void setcReqType(char cReqType) {
        this.cReqType = cReqType;
    }

    public int getnStartTime() {
        return nStartTime;
    }

    public void setnStartTime(int nStartTime) {
        this.nStartTime = nStartTime;
    }

    public int getnEndTime() {
        return nEndTime;
    }

    public void setnEndTime(int nEndTime) {
        this.nEndTime = nEndTime;
    }
}
