/*
 * Turns finger movement across a 3x3 grid into an ordered list of cells and draws it. onTouchEvent
 * maps each touch point to a cell with hitCell and appends it through addCell, which keeps the
 * pattern list and the selected grid in step. When the finger lifts, the listener receives a copy
 * of the list. The pattern stays on screen until the next touch down, a cancel, or the delayed
 * clear from postClearPatternRunnable. clearPattern also resets the display mode, so an error
 * colour lasts only until the pattern is cleared.
 */
package com.syveno.android.module.me.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 九宫格手势密码：手指依次划过的点组成图案，抬起时交给 OnPatternListener。
 * DEFAULT 模式选中的点为白色，ERROR 模式为红色。
 */
public class LockPatternView extends View {

    /**
     * 九宫格中的一个点，每个位置只有一个实例，可以按引用比较
     */
    public static final class Cell {
        /**
         * The static block builds nine shared instances once, and of returns one of them, so equal
         * positions are the same object. Arguments outside 0..2 throw
         * ArrayIndexOutOfBoundsException.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        final int row;
        final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    private static final int COLOR_NORMAL = 0x66FFFFFF;
    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_ERROR = 0xFFFF5B66;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * pattern holds the cells in the order they were drawn, and selected marks the same cells by
     * [row][column]. The two must change together: touch handling checks selected to reject
     * repeats, while drawing uses pattern. The capacity is 9 because each cell can appear at most
     * once.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    private final boolean[][] selected = new boolean[3][3];
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener onPatternListener;
    /**
     * -1 means no finger is down. onDraw draws the line from the last cell to the finger only
     * while touchX is at least 0.
     */
    private float touchX = -1;
    private float touchY = -1;

    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /**
     * Changes only the colour used for selected cells and lines; the cells themselves are kept.
     */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * delay 毫秒后清除图案
     */
    public void postClearPatternRunnable(long delay) {
        // Removing the callback first leaves at most one clear pending, so a second call restarts
        // the delay instead of adding another clear.
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    private void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    /**
     * Example: width 300 with no padding gives a cell width of 100, so centerX(1) is 150. With the
     * same height, radius() is 25.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    private float radius() {
        return Math.min(cellWidth(), cellHeight()) / 4f;
    }

    /**
     * @return 坐标命中的点（点的半径内），没有时为 null
     */
    private Cell hitCell(float x, float y) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float dx = x - centerX(j);
                float dy = y - centerY(i);
                // The hit area is a circle of radius times the square root of 2 around each
                // centre, which is larger than the drawn ring. With radius 25, a touch up to about
                // 35.4 pixels away counts. Cells are checked row by row, and the first hit wins.
                if (dx * dx + dy * dy <= radius() * radius() * 2) {
                    return Cell.of(i, j);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!pattern.isEmpty()) {
            // 同一直线上跳过的中间点一并选中
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            // A middle cell exists only when both the row step and the column step are 0 or ±2.
            // Examples: (0,0) to (0,2) has steps 0 and 2, so it adds (0,1); (0,0) to (2,2) adds
            // (1,1); (0,0) to (2,1) has a column step of 1, so it adds nothing.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                Cell middle = Cell.of(last.row + dRow / 2, last.column + dColumn / 2);
                // A middle cell that was already chosen is not added again, which keeps each cell
                // at most once in the list.
                if (!selected[middle.row][middle.column]) {
                    selected[middle.row][middle.column] = true;
                    pattern.add(middle);
                }
            }
        }
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so it does not consume the gesture.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels any clear still pending from the last attempt, so it cannot wipe the new
                // pattern in the middle of drawing.
                removePostClearPatternRunnable();
                clearPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                // fall through: 按下的位置也可能是一个点
            case MotionEvent.ACTION_MOVE:
                Cell cell = hitCell(touchX, touchY);
                // A return to an already selected cell is ignored, but invalidate still runs so
                // the trailing line follows the finger.
                if (cell != null && !selected[cell.row][cell.column]) {
                    addCell(cell);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Resetting touchX removes the trailing line, while the drawn pattern stays
                // visible after the listener is called.
                touchX = -1;
                if (!pattern.isEmpty() && onPatternListener != null) {
                    // The listener gets an unmodifiable copy, so clearing this view's list later
                    // does not change what it holds. An empty pattern produces no call.
                    onPatternListener.onPatternComplete(Collections.unmodifiableList(new ArrayList<>(pattern)));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without any listener callback.
                touchX = -1;
                clearPattern();
                return true;
        }
        // Other actions, such as those from extra pointers, go to the View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Selected rings, dots and lines share one colour, red in ERROR mode and white otherwise;
        // unselected rings use translucent white.
        int color = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        float radius = radius();
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(selected[i][j] ? color : COLOR_NORMAL);
                canvas.drawCircle(centerX(j), centerY(i), radius, paint);
                if (selected[i][j]) {
                    paint.setStyle(Paint.Style.FILL);
                    // The inner dot has a third of the ring's radius.
                    canvas.drawCircle(centerX(j), centerY(i), radius / 3f, paint);
                }
            }
        }
        paint.setColor(color);
        // Lines join consecutive cells in drawing order, using the same paint and stroke width as
        // the rings.
        for (int k = 1; k < pattern.size(); k++) {
            Cell a = pattern.get(k - 1);
            Cell b = pattern.get(k);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
        if (!pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
        }
    }
}
