/*
 * Holds one bid/ask level: an integer buy price and sell price with double volumes, plus four
 * selection flags named by left/right and up/down, all false until set. It is Serializable with a
 * fixed serialVersionUID, so instances that were stored or sent stay readable as long as the
 * fields keep compatible types.
 */
package com.syveno.android.core.bean.tcp.struct;

import java.io.Serializable;

public class IXTagQuoteTradeItem implements Serializable {
    private static final long serialVersionUID = -9171009191757369148L;
    /**
     * Prices are stored as raw ints and volumes as doubles, so fractional volumes are kept as they
     * are.
     */
    private int BuyPrc;
    private double BuyVol;
    private int SellPrc;
    private double SellVol;
    /**
     * Each flag is set on its own; setting one flag never clears the other three.
     */
    private boolean leftUpSelect = false;
    private boolean rightUpSelect = false;
    private boolean leftDownSelect = false;
    private boolean rightDownSelect = false;

    public int getBuyPrc() {
        return BuyPrc;
    }

    public void setBuyPrc(int buyPrc) {
        BuyPrc = buyPrc;
    }

    public double getBuyVol() {
        return BuyVol;
    }

    public void setBuyVol(double buyVol) {
        BuyVol = buyVol;
    }

    public int getSellPrc() {
        return SellPrc;
    }

    public void setSellPrc(int sellPrc) {
        SellPrc = sellPrc;
    }

    public double getSellVol() {
        return SellVol;
    }

    public void setSellVol(double sellVol) {
        SellVol = sellVol;
    }

    public boolean isLeftUpSelect() {
        return leftUpSelect;
    }

    public void setLeftUpSelect(boolean leftUpSelect) {
        this.leftUpSelect = leftUpSelect;
    }

    public boolean isRightDownSelect() {
        return rightDownSelect;
    }

    public void setRightDownSelect(boolean rightDownSelect) {
        this.rightDownSelect = rightDownSelect;
    }

    public boolean isLeftDownSelect() {
        return leftDownSelect;
    }

    public void setLeftDownSelect(boolean leftDownSelect) {
        this.leftDownSelect = leftDownSelect;
    }

    public boolean isRightUpSelect() {
        return rightUpSelect;
    }

    public void setRightUpSelect(boolean rightUpSelect) {
        this.rightUpSelect = rightUpSelect;
    }
}
