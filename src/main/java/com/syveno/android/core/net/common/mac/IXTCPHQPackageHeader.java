/*
 * Plain mutable holder for ten header values, each with a getter and a setter that store and
 * return it unchanged, with no checks or conversion.
 */
package com.syveno.android.core.net.common.mac;


public class IXTCPHQPackageHeader {
    /**
     * The fields have package access, so classes in this package can read or write them without
     * the accessors. HeadFlag and DataStatus are 16-bit unsigned char, and the rest are signed
     * short.
     */
    char HeadFlag;
    short CmdType;
    short RequestNo;
    short ErrorCode;
    short FrameCount;
    short FrameNo;
    char DataStatus;
    /**
     * Java short is signed, so a size above 32767 reads back negative, e.g. 40000 as -25536;
     * masking with 0xFFFF recovers the unsigned value.
     */
    short DataSize;
    short DataCRC16;
    short HeadCRC16;

    public char getHeadFlag() {
        return HeadFlag;
    }

    public void setHeadFlag(char headFlag) {
        this.HeadFlag = headFlag;
    }

    public short getCmdType() {
        return CmdType;
    }

    public void setCmdType(short cmdType) {
        this.CmdType = cmdType;
    }

    public short getRequestNo() {
        return RequestNo;
    }

    public void setRequestNo(short requestNo) {
        this.RequestNo = requestNo;
    }

    public short getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(short errorCode) {
        this.ErrorCode = errorCode;
    }

    public short getFrameCount() {
        return FrameCount;
    }

    public void setFrameCount(short frameCount) {
        this.FrameCount = frameCount;
    }

    public short getFrameNo() {
        return FrameNo;
    }

    public void setFrameNo(short frameNo) {
        this.FrameNo = frameNo;
    }

    public char getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(char dataStatus) {
        this.DataStatus = dataStatus;
    }

    public short getDataSize() {
        return DataSize;
    }

    public void setDataSize(short dataSize) {
        this.DataSize = dataSize;
    }

    public short getDataCRC16() {
        return DataCRC16;
    }

    public void setDataCRC16(short dataCRC16) {
        this.DataCRC16 = dataCRC16;
    }

    public short getHeadCRC16() {
        return HeadCRC16;
    }

    public void setHeadCRC16(short headCRC16) {
        this.HeadCRC16 = headCRC16;
    }
}
