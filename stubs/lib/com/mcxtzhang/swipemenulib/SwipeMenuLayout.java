// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout: a row whose first child is the content and
// whose other children are menu buttons beside it, shown by swiping the row sideways.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open; with iOS behaviour a touch elsewhere closes it first. */
    private static SwipeMenuLayout sOpenMenu;

    private final int mTouchSlop;
    private boolean mIos = true;
    private boolean mLeftSwipe = true;
    private boolean mSwipeEnable = true;
    private int mMenuWidth;
    private float mDownX;
    private int mDownScrollX;
    private boolean mSwiping;
    private boolean mBlocked;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The AttributeSet only goes to ViewGroup, so XML settings for ios, leftSwipe and
        // swipeEnable are not read, unlike the library's SwipeMenuLayout, which reads them from
        // its styleable attributes.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** iOS behaviour: while a row is open, a touch on another row only closes it. */
    public SwipeMenuLayout setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    /** Swiping left shows the menu on the right; otherwise swiping right shows it on the left. */
    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        mLeftSwipe = leftSwipe;
        return this;
    }

    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        return this;
    }

    /** Closes the menu at once. */
    public void quickClose() {
        scrollTo(0, 0);
        if (sOpenMenu == this) {
            sOpenMenu = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sOpenMenu == this) {
            sOpenMenu = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = content.getMeasuredWidth();
            }
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), menuHeightSpec);
                mMenuWidth += menu.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        if (content == null) {
            return;
        }
        content.layout(0, 0, r - l, content.getMeasuredHeight());
        int x = mLeftSwipe ? r - l : -mMenuWidth;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                menu.layout(x, 0, x + menu.getMeasuredWidth(), menu.getMeasuredHeight());
                x += menu.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mBlocked = mIos && sOpenMenu != null && sOpenMenu != this;
            if (mBlocked) {
                sOpenMenu.quickClose();
            }
        }
        if (mBlocked) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownScrollX = getScrollX();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mSwiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mSwiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mSwipeEnable) {
                    int scrollX = mDownScrollX - (int) (event.getX() - mDownX);
                    scrollTo(mLeftSwipe ? Math.max(0, Math.min(mMenuWidth, scrollX))
                            : Math.min(0, Math.max(-mMenuWidth, scrollX)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                if (Math.abs(getScrollX()) > mMenuWidth / 2) {
                    // The menu snaps open or shut with scrollTo, unlike the library's
                    // SwipeMenuLayout, which animates it open or closed on release.
                    scrollTo(mLeftSwipe ? mMenuWidth : -mMenuWidth, 0);
                    sOpenMenu = this;
                } else {
                    quickClose();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
