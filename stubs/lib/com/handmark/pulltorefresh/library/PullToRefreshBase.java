// Stand-in for Android-PullToRefresh's PullToRefreshBase: a LinearLayout around a scrolling view
// that reports a pull down past the view's start, or up past its end, to an OnRefreshListener2
// and shows a progress bar until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /** Pull down at the start only (the default). */
        PULL_FROM_START,
        /** Pull down at the start and up at the end. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private float mDownY;
    private boolean mPulling;
    private boolean mPullFromStart;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** True when the view shows its first row from the top, so a pull down starts a refresh. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last row to the bottom, so a pull up starts a refresh. */
    protected abstract boolean isReadyForPullEnd();

    /** Shows the progress bar at the start or the end, or hides both. */
    protected abstract void showRefreshing(boolean atStart, boolean atEnd);

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        showRefreshing(false, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP && mPulling) {
            mPulling = false;
            startRefreshing();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mPulling = false;
        }
        return true;
    }

    private boolean trackPull(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mPulling && !mRefreshing) {
            float dy = event.getY() - mDownY;
            if (dy > mTouchSlop && isReadyForPullStart()) {
                mPulling = true;
                mPullFromStart = true;
            } else if (dy < -mTouchSlop && mMode == Mode.BOTH && isReadyForPullEnd()) {
                mPulling = true;
                mPullFromStart = false;
            }
        }
        return mPulling;
    }

    private void startRefreshing() {
        mRefreshing = true;
        showRefreshing(mPullFromStart, !mPullFromStart);
        if (mOnRefreshListener != null) {
            if (mPullFromStart) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
