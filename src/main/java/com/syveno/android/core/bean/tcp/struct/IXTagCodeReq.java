/*
 * Holds the exchange id for a code request and serializes it as the single byte that
 * IXByteUtil.charToByte produces.
 */
package com.syveno.android.core.bean.tcp.struct;

import android.support.annotation.NonNull;

import com.syveno.android.core.net.common.mac.IXByteUtil;

public class IXTagCodeReq {
    char cExchID; //市场ID

    public char getcExchID() {
        return cExchID;
    }

    public void setcExchID(char cExchID) {
        this.cExchID = cExchID;
    }

    @NonNull
    public byte[] toBytes(){
        byte[] bytes=new byte[1];
        bytes[0]= IXByteUtil.charToByte(cExchID);
        return bytes;
    }
}
