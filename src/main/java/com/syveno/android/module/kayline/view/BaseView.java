/*
 * Draws the shared frame for a two-panel stock chart. The constructor fills the margins from
 * layout attributes. Each onDraw then reads the view size and splits the space inside the top,
 * middle and bottom margins into an upper panel of two thirds and a lower panel of one third. It
 * draws the panel borders and the vertical and horizontal grid into both panels. drawVerticalLine
 * reads the panel bounds left by the latest onDraw, and calcDistance measures the gap between the
 * first two touch pointers.
 */
package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.syveno.android.R;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.util.StockHandler;

/**
 * 图形基类
 */
public class BaseView extends View implements ITouchable, CommonParams, Const {
    public int mWidth;//控件宽度
    public int mHeight;//控件高度
    public String[][] timearray; //时间数据
    @Nullable
    public PointF touchPoint;//触摸点坐标
    public short cavasOffset = 50;

    //高度
    public int topHeight;//上图高度
    /**
     * Lower panel height, one third of the space left after the top, middle and bottom margins;
     * set on each onDraw.
     */
    public int bottomHeight;

    //边距 布局 margin值
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Gap in pixels between the upper and lower panels; it is read from attribute index 4, which
     * defaults to 15.
     */
    public int middle;
    /**
     * While this stays 0, drawVerticalLine draws nothing even when touchPoint is set.
     */
    public int touchMode = 0;

    //画笔
    private Paint mPaint;
    public boolean SHOW_CROSS = false; //是否显示十字交叉
    public boolean SHOW_LEFT = true; //十字光标左边
    //坐标字体大小
    public float X_TEXT_SIZE = getResources().getDimension(R.dimen.x_text_size);
    public float Y_TEXT_SIZE = getResources().getDimension(R.dimen.y_text_size);
    public float MIDDLE_TEXT_SIZE = getResources().getDimension(R.dimen.middle_text_size);

    //画笔线条宽度
    public float DEFALUT_STORKEWIDTH = getResources().getDimension(R.dimen.default_storke_width);
    public float BOLD_STORKEWIDTH = getResources().getDimension(R.dimen.bold_storke_width);
    public float LINE_WIDTH = getResources().getDimension(R.dimen.line_width);
    /**
     * Horizontal span between the left and right margins, recomputed on each onDraw; drawLatitude
     * divides it into four columns.
     */
    public int xWidth;
    public int SCROSS_COLOR = getResources().getColor(R.color.scross_color);


    public int LATITUDE_COLOR = getResources().getColor(R.color.stock_baseview_port);
    public int LONGITUDE_COLOR = getResources().getColor(R.color.stock_baseview_land);
    public boolean LANDSCAPE = false;


    public float MSG_BOX_FONT_SIZE = getResources().getDimension(R.dimen.box_font_size);
    public float topTextOffset = 0;

    @Override
    public void setOnViewTouchListener(ITouchable.OnViewTouchListener listener) {

    }

    @Override
    public void setOnDoubleClickListener(ITouchable.OnDoubleClickListener onDoubleClickListener) {

    }

    /**
     * This constructor leaves every margin at 0 and mPaint unset, since initPaint and the
     * attribute reads happen only in the two-argument constructor.
     */
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        String osmodel = Build.MODEL.toLowerCase();
        String brand = Build.BRAND;
        // A hardware layer is requested only outside the layout editor, on API 11 or later, and
        // when neither the brand nor the lowercased model starts with one of the listed prefixes;
        // otherwise the default layer type stays.
        if (!this.isInEditMode() && !brand.toLowerCase().startsWith("meizu")) {


            if (android.os.Build.VERSION.SDK_INT >= 11 && !osmodel.startsWith("mx") && !osmodel.startsWith("mtk")
                    && !osmodel.startsWith("hm") && !osmodel.startsWith("m1 note") && !osmodel.startsWith("m2 note")
                    && !osmodel.startsWith("sch-i959") && !osmodel.startsWith("m351")) {
                this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
        initPaint();

        // Attributes are read by index in the BaseView styleable: 0 top, 1 bottom, 2 left, 3
        // right, 4 middle. The array is recycled once the reads are done.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseView);
        if (LANDSCAPE) {
            left = (int) getResources().getDimension(R.dimen.common_45_5);
            top = (int) getResources().getDimension(R.dimen.common_106) + (int) getResources().getDimension(R.dimen.common_20);
            middle = (int) getResources().getDimension(R.dimen.common_16);
            if (StockHandler.currentTab == 0) {
                right = (int) getResources().getDimension(R.dimen.common_45);
            }

        } else {
            left = array.getDimensionPixelSize(2, 0);

            top = array.getDimensionPixelOffset(0, 0);

            middle = (int) getResources().getDimension(R.dimen.common_10);

        }

        // bottom, right and middle are assigned from the attributes after the branch, so these
        // values apply in both orientations.
        bottom = array.getDimensionPixelSize(1, 0);
        right = array.getDimensionPixelSize(3, 0);

        middle = array.getDimensionPixelSize(4, 15);

        array.recycle();

        // Five sixths of the common_20 dimension; for example, 24 px gives 20 px.
        topTextOffset = context.getResources().getDimension(R.dimen.common_20) * 5 / 6;
    }

    /**
     * Builds an anti-aliased paint with LINE_WIDTH and DEFAULT_COLOR; the grid methods below each
     * create their own paint instead.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(LINE_WIDTH);
        mPaint.setColor(DEFAULT_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The size is taken at draw time rather than in onMeasure, so a layout change is picked up
        // on the next frame.
        mWidth = super.getWidth();
        mHeight = super.getHeight();

        Rect rect = new Rect();

        xWidth = mWidth - left - right;

        // Worked example: height 900 with top 30, middle 15 and bottom 45 leaves 810. The upper
        // panel gets 810*2/3 = 540 and the lower 270, so the lower panel starts at 900-45-270 =
        // 585, exactly middle below the upper bottom at 570. Integer division can add 1 px to that
        // gap.
        topHeight = (mHeight - middle - bottom - top) * 2 / 3;
        // These sizes must be set before the four draw calls that follow, because every line
        // position is computed from them; the borders are drawn before the grid.
        bottomHeight = (mHeight - middle - bottom - top) * 1 / 3;

        //x轴格线
        drawXLine(canvas);
        //y轴格线
        drawYLine(canvas);
        //纵向格线
        drawLatitude(canvas);
        //横向格线
        drawLongitude(canvas);

        //绘制十字交叉线
        if (SHOW_CROSS) {
        }
    }

    /**
     * 纵向格线
     *
     * @param canvas
     */
    public void drawLatitude(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0F);
        paint.setColor(LATITUDE_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        // Five lines sit at left + i*xWidth/4 for i from 0 to 4, so the first lies on the left
        // border and the last at mWidth - right. With xWidth 800 and left 40, they fall at 40,
        // 240, 440, 640 and 840.
        double itemWidth = xWidth * 1.0 / 4.0;
        // Each upper segment runs from the upper panel's bottom up to top; each lower segment runs
        // from the lower panel's top down to mHeight - bottom.
        float startY = topHeight + top;
        float bottomStartY = mHeight - bottom - bottomHeight;
        float stopY = top;
        float startX = left;
        float stopX = left;
        float bottomStopY = mHeight - bottom;
        for (int i = 0; i < 5; i++) {
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(stopX, stopY);
            canvas.drawPath(path, paint);
            path.moveTo(startX, bottomStartY);
            path.lineTo(stopX, bottomStopY);
            canvas.drawPath(path, paint);
            startX = (float) (startX + itemWidth);
            stopX = startX;
        }
    }

    /**
     * 绘制触摸点处的竖线
     *
     * @param canvas
     */
    protected void drawVerticalLine(@NonNull Canvas canvas) {
        // Both a touch position and a nonzero touchMode are required. The bounds below come from
        // the last onDraw, so a call before any draw works with zeros.
        if (touchPoint == null || touchMode == 0) {
            return;
        }

        final float pointX = touchPoint.x;
        final float uplimit = topHeight + top;
        final float downlimit = mHeight - bottom - bottomHeight;

        // Points on or beyond the left or right margin draw nothing, which keeps the line within
        // the plot width.
        if (pointX <= left || pointX >= mWidth - right) {
            return;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CROSS_STROKE_WIDTH);
        paint.setColor(SCROSS_COLOR);
        // Uses the 15-6-5-6 dash pattern, unlike the 5-5 pattern of the inner grid lines.
        paint.setPathEffect(DEFAULT_TEN_DASH_EFFECT);
        Path verticalTopLinePath = new Path();//第一个图形的竖线
        verticalTopLinePath.moveTo(pointX, top);
        verticalTopLinePath.lineTo(pointX, uplimit);
        canvas.drawPath(verticalTopLinePath, paint);
        Path verticalBottomLinePath = new Path();//第二个图形的竖线
        verticalBottomLinePath.moveTo(pointX, downlimit);
        verticalBottomLinePath.lineTo(pointX, mHeight - bottom);
        canvas.drawPath(verticalBottomLinePath, paint);
    }

    /**
     * 横向格线
     *
     * @param canvas
     */
    private void drawLongitude(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0F);
        paint.setColor(LONGITUDE_COLOR);
        //增加虚线 ------
        double topitemHeight = topHeight * 1.0 / (LONGITUDE_NUM2 - 1) * 1.0;

        // startX and stopX are captured before the landscape block reassigns left and right, while
        // startY below reads top after that block.
        float startX = left;
        float stopX = mWidth - right;
        if (LANDSCAPE) {
            left = (int) getResources().getDimension(R.dimen.common_45_5);
            top = (int) getResources().getDimension(R.dimen.common_106) + (int) getResources().getDimension(R.dimen.common_20);
            middle = (int) getResources().getDimension(R.dimen.common_16);
            if (StockHandler.currentTab == 0) {
                right = (int) getResources().getDimension(R.dimen.common_45);
            }
        }
        float startY = top;
        float stopY = top;
        int i;
        for (i = 0; i < LONGITUDE_NUM2; i++) {
            IXLog.d("BaseView      drawLongitude   stopY:" + stopY);
            Path path = new Path();
            // Edge lines are solid and inner lines dashed.
            if (i == 0 || i == LONGITUDE_NUM2 - 1) {
                paint.setPathEffect(null);
            } else {
                paint.setPathEffect(DEFAULT_DASH_EFFECT);
            }
            path.moveTo(startX, startY);
            path.lineTo(stopX, stopY);
            canvas.drawPath(path, paint);
            startY = (float) (startY + topitemHeight);
            stopY = startY;
        }

        // The lower panel gets LONGITUDE_NUM lines spaced bottomHeight/(LONGITUDE_NUM-1) apart,
        // starting at its top edge; bottomHeight 270 gives a step of 135.
        double buttomitemHeight = bottomHeight * 1.0 / (LONGITUDE_NUM - 1);
        float bottomstartY = mHeight - bottom - bottomHeight;
        float bottomstopY = mHeight - bottom - bottomHeight;
        // The paint still holds the null effect set for the last upper line, so every lower line
        // is drawn solid.
        for (i = 0; i < LONGITUDE_NUM; i++) {
            Path path = new Path();
            path.moveTo(startX, bottomstartY);
            path.lineTo(stopX, bottomstopY);
            canvas.drawPath(path, paint);
            bottomstartY = (float) (bottomstartY + buttomitemHeight);
            bottomstopY = bottomstartY;
        }
    }

    /**
     * y轴
     *
     * @param canvas
     */

    private void drawYLine(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2.0F);
        paint.setColor(LONGITUDE_COLOR);
        // Left and right edges of each panel stop at the panel bounds, so the middle gap stays
        // open.
        canvas.drawLine(left, top, left, top + topHeight, paint);
        canvas.drawLine(left, mHeight - bottom - bottomHeight, left, mHeight - bottom, paint);

        canvas.drawLine(mWidth - right, top, mWidth - right, top + topHeight, paint);
        canvas.drawLine(mWidth - right, mHeight - bottom - bottomHeight, mWidth - right, mHeight - bottom, paint);
    }

    /**
     * x轴
     *
     * @param canvas
     */

    private void drawXLine(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0F);
        paint.setColor(LONGITUDE_COLOR);

        // Four horizontal borders: the bottom of the lower panel, the top and bottom of the upper
        // panel, and the top of the lower panel. They coincide with the edge lines of
        // drawLongitude.
        canvas.drawLine(left, mHeight - bottom, mWidth - right, mHeight - bottom, paint);
        canvas.drawLine(left, top, mWidth - right, top, paint);
        canvas.drawLine(left, top + topHeight, mWidth - right, top + topHeight, paint);

        canvas.drawLine(left, mHeight - bottom - bottomHeight, mWidth - right, mHeight - bottom - bottomHeight, paint);
    }

    /**
     * 计算两点触控时两点之间的距离
     *
     * @param event
     * @return
     */
    protected float calcDistance(@NonNull MotionEvent event) {
        float distance = 0;
        try {
            // Fewer than two pointers returns 0. Pointers at (0,0) and (3,4) give 5. Any exception
            // from the pointer reads is logged and also yields 0.
            if (event.getPointerCount() > 1) {
                float x = event.getX(0) - event.getX(1);
                float y = event.getY(0) - event.getY(1);

                distance = (float) Math.sqrt(x * x + y * y);
            }
        } catch (Exception e) {
            Log.d("BaseView", "calcDistance 计算两点触控时两点之间的距离 异常...");
        }
        return distance;
    }
}
