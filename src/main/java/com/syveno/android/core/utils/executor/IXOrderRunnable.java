/*
 * Named task that carries an order collection and a symbol item. getName returns the tag given to
 * the constructor, and the executors print that tag in their timing logs.
 */
package com.syveno.android.core.utils.executor;

import com.syveno.android.module.order.IXOrderCollection;

import ix.IxItemSymbol;

public class IXOrderRunnable extends IXRunnable implements Runnable {
    private IXOrderCollection IxOrderCollection;
    private IxItemSymbol.item_symbol itemSymbol;
    private String name = "IXOrderRunnable";

    public IXOrderRunnable(String tag) {
        super(tag);
        // name starts as the class name but is replaced here by the tag, so getName never returns
        // that initial value.
        name = tag;
    }

    @Override
    public void run() {
    }

    @Override
    public String getName() {
        return name;
    }

    public IXOrderCollection getIxOrderCollection() {
        return IxOrderCollection;
    }

    public void setIxOrderCollection(IXOrderCollection IxOrderCollection) {
        this.IxOrderCollection = IxOrderCollection;
    }

    public void setItemSymbol(IxItemSymbol.item_symbol itemSymbol) {
        this.itemSymbol = itemSymbol;
    }

    public IxItemSymbol.item_symbol getItemSymbol() {
        return itemSymbol;
    }
}
