/*
 * A text picker wheel drawn directly on a canvas. The current item sits between two lines at the
 * vertical centre, with neighbours above and below, and each row is 2.5 times the text size tall.
 * The view measures itself to fit visibleItems rows. Dragging builds a pixel offset that steps the
 * current item each time it passes half a row, and lifting drops the leftover offset. Every change
 * of current item goes to each registered listener.
 */
package com.syveno.android.core.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syveno.android.core.view.wheelview.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮：当前项显示在中间，上下拖动切换，松手后停在最近的一项
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private AbstractWheelTextAdapter viewAdapter;
    /**
     * The number of rows the height is measured for; drawing also paints one extra row past each
     * edge.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * 拖动中当前项偏离中线的像素，向上为正
     */
    private float scrollingOffset = 0;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        scrollingOffset = 0;
        // Re-clamps the current item into the new adapter's range; an empty adapter leaves it
        // unchanged.
        setCurrentItem(currentItem);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // With no adapter or no items the call does nothing, and listeners are not notified.
        if (count == 0) {
            return;
        }
        // Clamps into range, so -3 becomes 0 and 12 with 10 items becomes 9; listeners fire only
        // when the clamped index differs.
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            // The event is still consumed while disabled or without an adapter, so touches do not
            // pass through.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent views, such as a scroll container, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes the offset positive, which advances to later items.
                scrollingOffset += lastTouchY - event.getY();
                lastTouchY = event.getY();
                float h = itemHeight();
                int count = viewAdapter.getItemsCount();
                // With 40 px rows, an offset of 50 rounds to 1 step: the item advances by one and
                // 10 px of offset remain.
                int steps = Math.round(scrollingOffset / h);
                int target = Math.max(0, Math.min(currentItem + steps, count - 1));
                scrollingOffset -= (target - currentItem) * h;
                setCurrentItem(target);
                // 到两端时不再继续拖动
                if ((currentItem == 0 && scrollingOffset < 0) || (currentItem == count - 1 && scrollingOffset > 0)) {
                    scrollingOffset = 0;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting discards the partial-row offset, so the wheel snaps to the current item
                // without animation.
                scrollingOffset = 0;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        // With 5 visible items half is 3, so rows from current-3 to current+3 are drawn; the outer
        // ones are already painted as they slide in during a drag.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= viewAdapter.getItemsCount()) {
                continue;
            }
            CharSequence text = viewAdapter.getItemText(index);
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Row i sits i row heights from the centre, shifted by the drag offset; subtracting
            // half of ascent plus descent centres the glyphs on that line.
            float y = centerY + i * h - scrollingOffset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text == null ? "" : text.toString(), x, y, paint);
        }
    }
}
