/*
 * Pairs an instrument id with its previous close price, stored as a raw integer.
 */
package com.syveno.android.core.bean.tcp.struct;

public class IXTagLastCloseRsp {
    IXStkID		stkID;
    int			nLastClose;			//昨收

    public IXStkID getStkID() {
        return stkID;
    }

    public void setStkID(IXStkID stkID) {
        this.stkID = stkID;
    }

    public int getnLastClose() {
        return nLastClose;
    }

    public void setnLastClose(int nLastClose) {
        this.nLastClose = nLastClose;
    }
    /**
     * The id takes 12 bytes and the int close takes 4, so the total is 16.
     */
    public static int length(){
        return IXStkID.length()+4;
    }

}
