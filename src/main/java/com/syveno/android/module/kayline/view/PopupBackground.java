/*
 * Draws a popup background: a filled rectangle with a small triangular arrow on its top edge,
 * placed at a quarter, half or three quarters of the width. The constructor reads the border
 * color, corner size and border width from resources. onBoundsChange builds the shared path from
 * the bounds, and draw fills that path, so bounds must be set before drawing. Only the right-hand
 * arrow also gets an outline.
 */
package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.syveno.android.R;

public class PopupBackground extends Drawable {
    /**
     * Fill color, resolved from the resource id passed to the constructor and reapplied on every
     * draw.
     */
    private int mcolor;
    private int bodercolor;
    /**
     * Pixel size used both as the arrow height and as half the arrow base width.
     */
    private float mCorner;
    private float boder;
    /**
     * One of LEFT, MIDDLE or RIGHT; any other value skips the switch and leaves a plain rectangle
     * with no arrow.
     */
    private int position;
    public final static int LEFT = 0;
    public final static int MIDDLE = 1;
    public final static int RIGHT = 2;
    @NonNull
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private RectF mRectF = new RectF();
    @NonNull
    private Path mPath = new Path();

    public PopupBackground(@NonNull Context context, int alpha, int color, int position) {
        Resources res = context.getResources();
        bodercolor=res.getColor(R.color.popupwindow_boder_color);
        mCorner = res.getDimensionPixelSize(R.dimen.stock_minute_bubble_corner);
        boder=res.getDimension(R.dimen.stock_moreop_popup_border);
        // The color argument is a resource id, not a color value.
        mcolor = res.getColor(color);
        mPaint.setColor(mcolor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(alpha);
        this.position = position;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mRectF.set(bounds);
        // Moves the body down by mCorner so that the arrow apex, drawn mCorner above the body,
        // lands exactly on the bounds top. Example: with bounds 0..200 wide and mCorner 10, the
        // LEFT arrow base spans x 40..60 at y 10 and its apex is at (50, 0).
        mRectF.top += mCorner;
        // The path is rebuilt from scratch on each bounds change, so shapes from earlier sizes
        // don't accumulate.
        mPath.reset();
        // Triangular arrow above the body, placed according to position
        switch (position) {
            case LEFT:
                mPath.moveTo(mRectF.left + mRectF.width() / 4 - mCorner, mRectF.top);
                mPath.lineTo(mRectF.left + mRectF.width() / 4, mRectF.top - mCorner);
                mPath.lineTo(mRectF.left + mRectF.width() / 4 + mCorner, mRectF.top);
                break;
            case MIDDLE:
                mPath.moveTo(mRectF.centerX() - mCorner, mRectF.top);
                mPath.lineTo(mRectF.centerX(), mRectF.top - mCorner);
                mPath.lineTo(mRectF.centerX() + mCorner, mRectF.top);
                break;
            case RIGHT:

                mPath.moveTo(mRectF.left + mRectF.width() * 3 / 4 - mCorner, mRectF.top);
                mPath.lineTo(mRectF.left + mRectF.width() * 3 / 4, mRectF.top - mCorner);
                mPath.lineTo(mRectF.left + mRectF.width() * 3 / 4 + mCorner, mRectF.top);

                break;
        }
        // The triangle is left open, but filling closes it implicitly. The rectangle is added as a
        // separate contour.
        mPath.addRect(mRectF,Path.Direction.CW);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Color and style are reset every time because the border branch below leaves the shared
        // paint in stroke mode with the border color.
        mPaint.setColor(mcolor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath,mPaint);
        if (position == 2) {
            Path boderPath = new Path();
            boderPath.reset();
            mPaint.setColor(bodercolor);
            mPaint.setStrokeWidth(boder);
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
            // The outline is traced as one contour: arrow base left, apex, base right, then
            // clockwise round the body back to the start. The body edge under the arrow is
            // therefore not stroked.
            boderPath.moveTo(mRectF.left + mRectF.width() * 3 / 4 - mCorner, mRectF.top);
            boderPath.lineTo(mRectF.left + mRectF.width() * 3 / 4, mRectF.top - mCorner);
            boderPath.lineTo(mRectF.left + mRectF.width() * 3 / 4 + mCorner, mRectF.top);
            boderPath.lineTo(mRectF.right, mRectF.top);
            boderPath.lineTo(mRectF.right, mRectF.bottom);
            boderPath.lineTo(mRectF.left, mRectF.bottom);
            boderPath.lineTo(mRectF.left, mRectF.top);
            boderPath.lineTo(mRectF.left + mRectF.width() * 3 / 4 - mCorner, mRectF.top);
            boderPath.close();
            canvas.drawPath(boderPath, mPaint);
        }

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        // Translucent, since the areas beside the arrow stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
