/*
 * Describes how a position converts into the account currency through up to three symbols: the
 * position's own symbol, a symbol converting it to USD, and one converting USD to the account
 * currency. Any leg may be null. Fields are set only through the setters.
 */
package com.syveno.android.core.bean.tcp;

import ix.IxItemSymbol;

public class IXSymbolToSymbols {

    /**
     * Public static but not final, so any code can reassign these values.
     */
    public static int SIZE_1 = 1;
    public static int SIZE_2 = 2;
    public static int SIZE_3 = 3;

    private int cmpSize;

    /**
     * 持仓对应的产品
     */
    private IxItemSymbol.item_symbol PositionSymbol;
    /**
     * 持仓下转美元的对映的产品
     */
    private IxItemSymbol.item_symbol ToUsdSymbol;
    /**
     * 美元转账户币种的对映产品
     */
    private IxItemSymbol.item_symbol ToAcccontSymbol;

    /**
     * Package-private and separate from cmpSize; both are only stored and returned here.
     */
    int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public IxItemSymbol.item_symbol getToAcccontSymbol() {
        return ToAcccontSymbol;
    }

    public void setToAcccontSymbol(IxItemSymbol.item_symbol toAcccontSymbol) {
        ToAcccontSymbol = toAcccontSymbol;
    }

    public IxItemSymbol.item_symbol getToUsdSymbol() {
        return ToUsdSymbol;
    }

    public void setToUsdSymbol(IxItemSymbol.item_symbol toUsdSymbol) {
        ToUsdSymbol = toUsdSymbol;
    }

    public IxItemSymbol.item_symbol getPositionSymbol() {
        return PositionSymbol;
    }

    public void setPositionSymbol(IxItemSymbol.item_symbol positionSymbol) {
        PositionSymbol = positionSymbol;
    }


    public void setCmpSize(int cmpSize) {
        this.cmpSize = cmpSize;
    }

    public int getCmpSize() {
        return cmpSize;
    }
}
