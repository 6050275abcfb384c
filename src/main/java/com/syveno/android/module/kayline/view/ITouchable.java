/*
 * Lets a chart view take a touch listener, which is told whether the parent should stop
 * intercepting events, and a double-click listener.
 */
package com.syveno.android.module.kayline.view;

/**
 * 图表触摸接口
 */
public interface ITouchable {

    void setOnViewTouchListener(OnViewTouchListener listener);

    void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener);

    /**
     * 触摸回调，disabled为true时父控件不拦截事件
     */
    interface OnViewTouchListener {
        void onViewTouch(boolean disabled);
    }

    interface OnDoubleClickListener {
    }
}
