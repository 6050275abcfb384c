/*
 * Supplies wheel item text from an array given at construction. Each in-range index yields the
 * element itself when it is a CharSequence, and otherwise its toString() result. The item count is
 * the array length.
 */
package com.syveno.android.core.view.wheelview.adapters;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Array Wheel adapter.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    // items
    private T items[];

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);

        this.items = items;
    }

    @Override
    @Nullable
    public CharSequence getItemText(int index) {
        // Indexes outside 0 to length minus 1 return null instead of throwing.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
