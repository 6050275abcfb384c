/*
 * Supplies a wheel with its item count and the text for each index. Subclasses define both, and
 * the constructor keeps the context for their use.
 */
package com.syveno.android.core.view.wheelview.adapters;

import android.content.Context;

/**
 * 文字滚轮的适配器：提供条目数和每一项的文字
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
