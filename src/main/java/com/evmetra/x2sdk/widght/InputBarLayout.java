/*
 * A LinearLayout that can stop its children from receiving touch events.
 */
package com.evmetra.x2sdk.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InputBarLayout extends LinearLayout {

    public boolean isInterceptTouch = false;

    public InputBarLayout(Context context) {
        super(context);
    }

    public InputBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true makes this layout take the touch stream itself, so its children get no
        // touch events.
        return isInterceptTouch;
    }

    public void setChildViewsTouchable(boolean isTouchable) {
        // Passing false turns interception on, and passing true lets touches reach the children
        // again.
        this.isInterceptTouch = !isTouchable;
    }
}
