/*
 * A ScrollView that reports position changes and a three-state scroll status to one listener. Drag
 * moves mark touch scrolling. On lift or cancel, a 50 ms poll compares scroll positions, reporting
 * fling while the view still moves and idle once two readings match. notifyState forwards only
 * real state changes.
 */
package com.syveno.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可监听滚动状态的 ScrollView。状态同 AbsListView：0 静止，1 手指拖动，2 松手后惯性滚动
 */
public class ListenedScrollView extends ScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;
    private static final long CHECK_DELAY = 50;

    public interface OnScrollListener {
        void onScrollStateChanged(ListenedScrollView view, int scrollState);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener onScrollListener;
    private int lastScrollY;
    private int scrollState = SCROLL_STATE_IDLE;

    /**
     * 松手后每 50ms 检查一次位置，不再变化时为静止
     */
    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            // Two equal readings 50 ms apart mean the motion has ended; otherwise the new position
            // becomes the baseline and the check is rescheduled.
            if (getScrollY() == lastScrollY) {
                notifyState(SCROLL_STATE_IDLE);
            } else {
                lastScrollY = getScrollY();
                notifyState(SCROLL_STATE_FLING);
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public ListenedScrollView(Context context) {
        super(context);
    }

    public ListenedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A pending poll is cancelled so that a check scheduled at the previous lift
                // cannot report idle during a new drag.
                removeCallbacks(scrollCheck);
                notifyState(SCROLL_STATE_TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position is the baseline, so a lift with no fling reports idle at the
                // first check.
                lastScrollY = getScrollY();
                postDelayed(scrollCheck, CHECK_DELAY);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Position changes are forwarded on every call, including those from programmatic
            // scrolling.
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private void notifyState(int state) {
        // Without a listener the state field is not updated either, so a listener set later starts
        // from whatever state was last recorded.
        if (state != scrollState && onScrollListener != null) {
            scrollState = state;
            onScrollListener.onScrollStateChanged(this, state);
        }
    }
}
