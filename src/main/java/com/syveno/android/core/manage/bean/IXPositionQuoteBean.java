package com.syveno.android.core.manage.bean;

import com.syveno.android.core.bean.tcp.IXSymbolToSymbols;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;

/**
 * The quotes a position's gains are worked out from: its own symbol's and the two conversion
 * symbols', with the price the position is valued at. Empty when a quote is missing.
 */
public class IXPositionQuoteBean {

    private double price;
    private IXSymbolToSymbols symbolToSymbols;
    private IXTagQuoteRsp currentTagQuoteRsp;
    private IXTagQuoteRsp toAccountTagQuoteRsp;
    private IXTagQuoteRsp toUsdTagQuoteRsp;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public IXSymbolToSymbols getSymbolToSymbols() {
        return symbolToSymbols;
    }

    public void setSymbolToSymbols(IXSymbolToSymbols symbolToSymbols) {
        this.symbolToSymbols = symbolToSymbols;
    }

    public IXTagQuoteRsp getCurrentTagQuoteRsp() {
        return currentTagQuoteRsp;
    }

    public void setCurrentTagQuoteRsp(IXTagQuoteRsp currentTagQuoteRsp) {
        this.currentTagQuoteRsp = currentTagQuoteRsp;
    }

    public IXTagQuoteRsp getToAccountTagQuoteRsp() {
        return toAccountTagQuoteRsp;
    }

    public void setToAccountTagQuoteRsp(IXTagQuoteRsp toAccountTagQuoteRsp) {
        this.toAccountTagQuoteRsp = toAccountTagQuoteRsp;
    }

    public IXTagQuoteRsp getToUsdTagQuoteRsp() {
        return toUsdTagQuoteRsp;
    }

    public void setToUsdTagQuoteRsp(IXTagQuoteRsp toUsdTagQuoteRsp) {
        this.toUsdTagQuoteRsp = toUsdTagQuoteRsp;
    }
}
