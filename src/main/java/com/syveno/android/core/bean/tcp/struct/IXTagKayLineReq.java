/*
 * Builds the binary body of a K-line request by packing the instrument id, data type, request
 * type, start time, end time and record count into one array at fixed offsets. The fields are set
 * through the setters before toBytes is called.
 */
package com.syveno.android.core.bean.tcp.struct;

import android.support.annotation.NonNull;

import com.syveno.android.core.net.common.mac.IXByteUtil;

/**
 * Describe：K线请求
 */

public class IXTagKayLineReq {
    IXStkID stk;   //股票
    byte cDataType = 0;  //数据类型
    byte cReqType = 0; //请求类型
    int nStartTime = 0; //开始时间
    int nEndTime = 0; //结束时间
    short uReqCount; //请求记录数

    @NonNull
    public byte[] toBytes() {
        // stk + cDataType + cReqType + nStartTime + nEndTime + uReqCount
        byte[] bytes = new byte[IXStkID.length() + 12];
        // The array is 12 + 12 = 24 bytes. Every write sits inside this branch, so with no stk the
        // array comes back all zeros.
        if (stk != null) {
            System.arraycopy(stk.toBytes(), 0, bytes, 0, IXStkID.length());
            // The layout is: id at 0-11, data type at 12, request type at 13, start time at 14-17,
            // end time at 18-21 and count at 22-23.
            bytes[IXStkID.length()] = cDataType;
            bytes[IXStkID.length() + 1] = cReqType;
            System.arraycopy(IXByteUtil.intToBytes(nStartTime), 0, bytes, IXStkID.length() + 2, 4);
            System.arraycopy(IXByteUtil.intToBytes(nEndTime), 0, bytes, IXStkID.length() + 6, 4);
            System.arraycopy(IXByteUtil.shortToByte(uReqCount), 0, bytes, IXStkID.length() + 10, 2);
        }

        return bytes;
    }

    /**
     * *****************************************************setter	/	getter******************************************************
     */
    public IXStkID getStk() {
        return stk;
    }

    public void setStk(IXStkID stk) {
        this.stk = stk;
    }

    public byte getcDataType() {
        return cDataType;
    }

    public void setcDataType(byte cDataType) {
        this.cDataType = cDataType;
    }

    public byte getcReqType() {
        return cReqType;
    }

    public void setcReqType(byte cReqType) {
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

    public short getuReqCount() {
        return uReqCount;
    }

    public void setuReqCount(short uReqCount) {
        this.uReqCount = uReqCount;
    }

}
