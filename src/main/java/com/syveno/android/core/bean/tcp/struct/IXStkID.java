/*
 * Identifies one instrument by an exchange id and a numeric code id, and encodes that pair as a
 * protobuf item_stk message for outgoing requests. Equality and hashing look only at nCodeID, so
 * the exchange id plays no part when IDs are compared or used as map keys.
 */
package com.syveno.android.core.bean.tcp.struct;

import ix.IxItemTick;

import java.io.Serializable;

public class IXStkID implements Serializable{
    /**
     * Changing this value makes IDs serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    int cExchID;	 // 市场标识
    long nCodeID;	//代码id

    public int getcExchID() {
        return cExchID;
    }

    public void setcExchID(int cExchID) {
        this.cExchID = cExchID;
    }

    public long getnCodeID() {
        return nCodeID;
    }

    public void setnCodeID(long nCodeID) {
        this.nCodeID = nCodeID;
    }

    /**
     * This is the fixed width that other structs reserve for an ID; IXTagKayLineReq copies exactly
     * this many bytes from toBytes.
     */
    public static int length(){
        return 12;
    }

    public byte[] toBytes() {
        IxItemTick.item_stk.Builder builder = IxItemTick.item_stk.newBuilder();
        builder.setId(nCodeID);
        builder.setMarketid(cExchID);
        builder.build().toByteArray();
        return builder.build().toByteArray();
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits, so nCodeID 4294967297 hashes to 1. Equal IDs share
        // nCodeID, so they always share this hash.
        return (int) this.nCodeID;
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag=false;
        if(obj instanceof IXStkID){
            IXStkID stk= (IXStkID) obj;
            // cExchID is not compared, so IDs with the same code on different exchanges are equal.
            if(this.nCodeID==stk.nCodeID){
                flag=true;
            }
        }
        return flag;
    }
}
