/*
 * Draws a progress ring with a percentage label, sized from the shorter side of the view and
 * centred in it. setProgress and the colour setters store a value and invalidate the view. onDraw
 * works out all the geometry again from the current size on every pass, so a resize needs no extra
 * step.
 */
package com.syveno.android.module.start;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syveno.android.core.api.util.IXNumberUtils;

/**
 * 圆环进度：灰色底环上按 progress（百分数，超过 100 画满）画进度弧，中间显示百分比
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0;
    /**
     * Colour of the background ring. There is no setter, so it stays light grey.
     */
    private int cricleColor = Color.LTGRAY;
    private int cricleProgressColor = Color.GREEN;
    private int textColor = Color.DKGRAY;

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setCricleProgressColor(int color) {
        this.cricleProgressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // Example: a 120 x 120 view gives a stroke of 10 and a radius of 50. The stroke is centred
        // on the circle, so the ring spans 45 to 55 from the centre and leaves 5 pixels before the
        // view edge.
        float radius = size / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(cricleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(cricleProgressColor);
        // The sweep starts at -90 degrees, which is the top, and runs clockwise. progress is
        // clamped to 0..100 first, so 25 sweeps 90 degrees and 150 draws a full ring.
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(progress, 100)) / 100f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(size / 7f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The label shows the unclamped progress. Subtracting half of ascent plus descent from cy
        // centres the text vertically on cy.
        canvas.drawText(IXNumberUtils.ixKeepPrecision(progress, 2) + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
