/*
 * A text view that can paint a small filled dot at its top-right corner on top of its text. The
 * dot diameter comes from a dimension resource at construction. setTipVisibility changes the state
 * and requests a redraw, and only RED_TIP_VISIBLE makes onDraw show the dot.
 */
package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syveno.android.R;

public class TipTextView extends TextView {
    private int tipVisibility = RED_TIP_INVISIBLE;
    /**
     * Dot diameter in pixels, read once in init.
     */
    private float tipWidth;
    public static final int RED_TIP_INVISIBLE = 0;
    public static final int RED_TIP_VISIBLE = 1;
    public static final int RED_TIP_GONE = 2;



    public TipTextView(Context context) {
        super(context);
        init(null);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * The attribute set is ignored here.
     */
    public void init(@Nullable AttributeSet attrs) {
        tipWidth = getResources().getDimension(R.dimen.common_4);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (tipVisibility == RED_TIP_VISIBLE) {
            int width = getWidth();
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#FF4900"));
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The circle is inset by its radius from the right and top edges. Example: a
            // 120-pixel-wide view with tipWidth 8 gets center (116, 4) and radius 4.
            canvas.drawCircle(width - tipWidth / 2, tipWidth / 2, tipWidth / 2, paint);
        }
    }

    /**
     * Redraws right away, so setting INVISIBLE or GONE removes a visible dot.
     */
    public void setTipVisibility(int hasMsg) {
        tipVisibility = hasMsg;
        invalidate();
    }
}
