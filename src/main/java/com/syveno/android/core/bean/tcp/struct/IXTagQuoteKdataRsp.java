/*
 * Holds one page of candlestick rows together with how many this reply carries, the offset it
 * starts at and the total available. Count, offset and total can only be set, not read back.
 */
package com.syveno.android.core.bean.tcp.struct;

import java.util.ArrayList;

public class IXTagQuoteKdataRsp {
    int         count;          //本次返回条数
    int         offset;         //偏移
    int         total;          //总条数
    /**
     * Stays null until setIxTagKayLineRsp is called.
     */
    ArrayList<IXTagKayLineRsp> ixTagKayLineRsp;  //K线数据

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<IXTagKayLineRsp> getIxTagKayLineRsp() {
        return ixTagKayLineRsp;
    }

    public void setIxTagKayLineRsp(ArrayList<IXTagKayLineRsp> ixTagKayLineRsp) {
        this.ixTagKayLineRsp = ixTagKayLineRsp;
    }
}
