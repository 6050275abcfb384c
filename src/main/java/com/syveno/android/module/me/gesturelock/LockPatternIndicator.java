/*
 * Draws a 3x3 grid of small circles that mirrors a pattern. setIndicator marks the given cells in
 * a boolean grid and invalidates the view, after first clearing the marks from any earlier call.
 * onDraw then fills the marked circles in white and outlines the rest in translucent white.
 */
package com.syveno.android.module.me.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 创建手势时顶部的小九宫格，显示第一次画出的图案
 */
public class LockPatternIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indexed as [row][column], matching the Cell fields read in setIndicator.
     */
    private final boolean[][] selected = new boolean[3][3];

    public LockPatternIndicator(Context context) {
        super(context);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(List<LockPatternView.Cell> cells) {
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        for (LockPatternView.Cell cell : cells) {
            selected[cell.row][cell.column] = true;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        // Example: a 90 x 90 view gives cells 30 wide, a circle radius of 7.5 and a stroke of
        // 1.875.
        float radius = Math.min(w, h) / 4f;
        paint.setStrokeWidth(radius / 4f);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                paint.setStyle(selected[i][j] ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(selected[i][j] ? Color.WHITE : 0x99FFFFFF);
                canvas.drawCircle((j + 0.5f) * w, (i + 0.5f) * h, radius, paint);
            }
        }
    }
}
