/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting it propagate and crash the list.
 */
package com.syveno.android.module.trade;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syveno.android.core.common.IXLog;

/**
 * 数据在别的线程刷新时 RecyclerView 可能抛 IndexOutOfBoundsException，这里吞掉它，避免列表崩溃
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            IXLog.d("WrapContentLinearLayoutManager " + e.getMessage());
        }
    }
}
