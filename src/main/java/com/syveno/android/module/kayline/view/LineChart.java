/*
 * Draws an intraday price chart on a custom view: an upper pane with the price line, a filled area
 * under it, an optional sampled average line and price labels, and a lower pane with either volume
 * bars or a MACD indicator. Callers supply the bucket list, previous close, quote and slot count
 * through setters. onDraw then fills in each bucket's current and average price, and initval
 * computes a price range centred on the close and a volume ceiling. Everything is rendered into a
 * cached bitmap. A held press switches to crosshair mode, in which onDraw only blits that cache
 * and draws the crosshair over it, with touchMode, touchPoint, SHOW_CROSS and pointNum shared
 * between the touch code, the timer task and the drawing methods.
 */
package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagLastCloseRsp;
import com.syveno.android.core.bean.tcp.struct.IXTagQuoteRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.LineDDX;
import com.syveno.android.module.kayline.view.bean.LineDDY;
import com.syveno.android.module.kayline.view.bean.LineDDZ;
import com.syveno.android.module.kayline.view.bean.LineZJBY;
import com.syveno.android.module.kayline.view.bean.LineZJLX;
import com.syveno.android.module.kayline.view.bean.LineZLZJ;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;
import com.syveno.android.module.kayline.view.util.StockHelper;
import com.syveno.android.module.kayline.view.util.StockUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class LineChart extends BaseView {
    /**
     * Static, so every LineChart instance shares this one value. initval resets it to
     * Integer.MIN_VALUE, raises it to the largest bucket volume and then adds 10 percent; drawVOL
     * and drawYText read the result as the top of the volume scale.
     */
    private static long mVol = Integer.MIN_VALUE;
    /**
     * Offscreen copy of the full chart. It is rebuilt when the crosshair is off and reused as a
     * backdrop while it is on, so moving the crosshair only blits it instead of redrawing every
     * series.
     */
    private Bitmap bitmapCache;
    private Canvas canvasCache;

    private String code;
    public String timeStart = "", timeEnd = "";
    @NonNull
    public String timeMiddle = "";
    private short setcode;
    private int grouptype;
    /**
     * Position of the latest single-finger down event; ACTION_MOVE measures drift from it to
     * decide when a gesture stops counting as a press on the chart.
     */
    protected PointF pointYCache;
    private Paint mPaint;
    /**
     * close holds the previous close in raw integer units and is read through getFormatClose
     * wherever it is compared with prices. pointNum is the index of the selected bucket:
     * checkRedraw and drawMACD write it, and the indicator text code reads it.
     */
    private int fallcolor, normalcolor, risecolor, close, pointNum;
    /**
     * Number of bucket slots spanning the plot width. Each bucket is xWidth / maxnum pixels wide,
     * so a value larger than the bucket count leaves the right side empty.
     */
    public int maxnum;
    private float lowprice, maxprice;
    /**
     * Vertical offset of the horizontal crosshair line, measured from the top of the upper pane.
     */
    private float pointY;
    private Timer timer;
    /**
     * Pending long-press task; a qualifying down event cancels it before scheduling a new one.
     */
    private MyTask timerTask;
    @Nullable
    private Vector<IXTagKayLineRsp> beans = null;
    @Nullable
    private IXTagKayLineRsp currEntity = null;
    private MotionEvent mPreviousUpEvent;
    private MotionEvent mCurrentDownEvent;

    /**
     * Flipped on every drawCicle call, so the end-of-line marker alternates between visible and
     * transparent across rebuilds of the cached chart.
     */
    private boolean flag = true;

    /**
     * Width of the long-press value box. drawMsgBox sets it to one seventh of the view width, and
     * drawTextBox reuses it to shift its text past the box.
     */
    private float MSG_BOX_WIDTH = 0f;

    private boolean DRAWVIEW = true;//true -显示视图，false-不显示视图（当最大值和最小值都为0时不显示图）

    protected float bottomLimit;
    @Nullable
    protected List<MACD> macdEntitys = null;
    @Nullable
    private List<LineDDX> ddxEntitys = null;
    @Nullable
    private List<LineDDY> ddyEntitys = null;
    @Nullable
    private List<LineDDZ> ddzEntitys = null;
    @Nullable
    private List<LineZLZJ> zlzjEntitys = null;
    @Nullable
    private List<LineZJBY> zjbyEntitys = null;
    @Nullable
    private List<LineZJLX> zjlxEntitys = null;

    /**
     * Set by initval when the secondary indicator index is 1 to 6; drawYText then leaves out the
     * volume scale label.
     */
    private boolean HideBottomY = false;

    private IXTagLastCloseRsp ixTagLastCloseRsp;
    private IXTagQuoteRsp ixTagQuoteRsp;

    /**
     * macdDigit only grows: drawMACD raises it to the largest digit count seen on any bucket and
     * formats the MACD scale labels with it.
     */
    private int macdDigit = 2, volDigit = 2;//macd的小数点位数
    @NonNull
    private Paint cachePaint = new Paint();
    /**
     * Largest gap in milliseconds between the first up and the second down for isConsideredTap to
     * count two taps as a double tap.
     */
    private final int DOUBLE_TAP_TIMEOUT = 200;

    /**
     * Rise, fall and neutral colors are read once here for drawMsgBox. initPain creates the shared
     * mPaint that drawTextBox restyles on each call.
     */
    public LineChart(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        risecolor = context.getResources().getColor(R.color.common_font_rise);
        fallcolor = context.getResources().getColor(R.color.common_font_fall);
        normalcolor = context.getResources().getColor(R.color.common_font_nomal);
        initPain();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSetcode(short setcode) {
        this.setcode = setcode;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public int getClose() {
        return close;
    }

    /**
     * Converts the raw previous close to a price with the shared IXTagKayLineRsp.digit; a zero
     * close returns 0 directly. Every change percentage in this class divides by this value.
     */
    public float getFormatClose() {
        return close != 0 ? (float) IXNumberUtils.formatNumberByDigit(close, IXTagKayLineRsp.digit) : 0f;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public IXTagLastCloseRsp getIxTagLastCloseRsp() {
        return ixTagLastCloseRsp;
    }

    public void setIxTagLastCloseRsp(IXTagLastCloseRsp ixTagLastCloseRsp) {
        this.ixTagLastCloseRsp = ixTagLastCloseRsp;
    }

    public void setIxTagQuoteRsp(IXTagQuoteRsp ixTagQuoteRsp) {
        this.ixTagQuoteRsp = ixTagQuoteRsp;
    }

    public void setTimearray(String[][] timearray) {
        this.timearray = timearray;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public int getMaxnum() {
        return maxnum;
    }

    /**
     * Keeps the caller's Vector itself, not a copy. addEntity therefore appends to that same list,
     * and onDraw writes current and average prices back into its entries.
     */
    public void setBeans(Vector<IXTagKayLineRsp> beans) {
        this.beans = beans;
        IXLog.d("123456   setBeans this.beans.size(): " + this.beans.size());
    }

    /**
     * Has no effect until setBeans has supplied a list.
     */
    public void addEntity(IXTagKayLineRsp entity) {
        if (beans != null) beans.add(entity);
    }

    @Nullable
    public Vector<IXTagKayLineRsp> getBeans() {
        return beans;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until at least one bucket and a non-zero previous close exist. The
        // last bucket is read below, and the close is the divisor for every change percentage.
        if (beans == null || beans.isEmpty() || close == 0) return;
        IXLog.d("123456   onDraw this.beans.size(): " + beans.size());
        final int size = beans.size();
        // Every bucket but the last is treated as closed: its current price is its close, and its
        // average is the integer midpoint of high and low, so high 1050 and low 1020 give 1035.
        for (int i = 0; i < size - 1; i++) {
            beans.get(i).setnNow(beans.get(i).getnClose());
            beans.get(i).setnAvergePrice((beans.get(i).getnHigh() + beans.get(i).getnLow()) / 2);
        }
        // The last bucket is still open. It takes the live quote price when a quote is set and
        // otherwise falls back to the previous close.
        if (ixTagQuoteRsp != null) beans.get(size - 1).setnNow(ixTagQuoteRsp.getnPrice());
        else beans.get(size - 1).setnNow(close);

        try {
            // In crosshair mode the chart underneath has not changed, so the bitmap from the last
            // full draw is reused and only the crosshair is painted over it.
            if (touchPoint != null && SHOW_CROSS) {
                if (bitmapCache != null) {
                    canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
                }
                drawHorizontalLine(canvas);
                drawVerticalLine(canvas);
            } else {
                // On a full redraw the old bitmap is recycled before a new one at the current view
                // size replaces it, so one cache is held at a time. An exception anywhere in
                // drawing is printed and ends drawing for this frame.
                if (bitmapCache != null) {
                    bitmapCache.recycle();
                }
                bitmapCache = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_4444);
                canvasCache = new Canvas(bitmapCache);
                drawMainView(canvasCache);
                canvas.drawBitmap(bitmapCache, 0, 0, cachePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * initval must run first, because drawView, drawIndicators and drawYText all read the price
     * range, mVol and bottomLimit it computes. drawYText receives the already padded mVol as its
     * volume label.
     */
    private void drawMainView(@NonNull Canvas canvas) {
        initval();
        drawXText(canvas);
        if (DRAWVIEW) drawView(canvas);
        drawIndicators(canvas);
        drawYText(canvas, mVol);
    }

    /**
     * The marker is visible only on every other call, because flag flips before the alpha is
     * chosen; on the other calls the circle is fully transparent.
     */
    private void drawCicle(@NonNull Canvas canvas, float x, float y, int alpha) {
        IXLog.d("123456   分时线  drawCicle x: " + x + "   y:" + y);
        flag = !flag;
        Paint vpaint = new Paint();
        vpaint.setColor(Color.parseColor("#ff0000"));
        if (flag) {
            vpaint.setAlpha(alpha);
        } else {
            vpaint.setAlpha(0);
        }
        canvas.drawCircle(x, y, getResources().getDimension(R.dimen.common_3), vpaint);
    }

    /**
     * 绘制经纬线
     */
    @Override
    public void drawLatitude(@NonNull Canvas canvas) {
        // Draws two vertical lines on the left edge: one over the upper pane from top + topHeight
        // up to top, and one over the lower pane from its top edge down to mHeight - bottom.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        paint.setColor(LATITUDE_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        float startY = topHeight + top;
        float bottomStartY = mHeight - bottom - bottomHeight;
        float stopY = top;
        float startX = left;
        float bottomStopY = mHeight - bottom;
        canvas.drawLine(startX, startY, startX, stopY, paint);
        canvas.drawLine(startX, bottomStartY, startX, bottomStopY, paint);
    }

    /**
     * 绘制长按消息框
     */
    public void drawMsgBox(@NonNull Canvas canvas) {
        // Builds a vertical list of title and value rows for the bucket under the finger and draws
        // it as a column the height of the view. The box sits on the left unless the touch falls
        // within the first box width, in which case it moves to the right edge.
        Paint mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.stock_x_font_color));
        mPaint.setTextSize(MIDDLE_TEXT_SIZE);
        float startx = left;
        float starty = 0f;
        int boxHeight = getHeight();
        MSG_BOX_WIDTH = mWidth / 7;
        if (touchPoint != null && SHOW_CROSS) {
            if (touchPoint.x < MSG_BOX_WIDTH) {
                SHOW_LEFT = false;
                startx = mWidth - right - MSG_BOX_WIDTH;
            } else {
                SHOW_LEFT = true;
            }
            // Maps the touch x to a bucket index. With xWidth 960, maxnum 240 and the touch 480 px
            // right of left, the index is 480 / 960 * 240 = 120. Touches outside the data, or with
            // touchMode 0, draw nothing.
            int pointNum = (int) ((touchPoint.x - left) / xWidth * maxnum);
            if (pointNum < 0) return;
            if (beans == null || pointNum >= beans.size()) return;
            if (touchMode == 0) return;
            currEntity = beans.get(pointNum);
            String[] titles;
            titles = this.getResources().getStringArray(R.array.linemsgboxtitle);
            if (grouptype == 2) {
                titles = this.getResources().getStringArray(R.array.linemsgboxtitle_metal);
            }
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.tab_boder));
            layout.setGravity(Gravity.CENTER);
            layout.setWeightSum(titles.length);
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            String amount = DataUtils.amount2Str(currEntity.getnAmount(), 2);

            // The change percentage is (now - previous close) / previous close * 100, so now 10.20
            // against a close of 10.00 gives 2.00.
            String rangestr = DataUtils.rahToStr((currEntity.getNow() - getFormatClose())
                    / getFormatClose() * 100f, 2, (short) -1) + this.getResources().getString(R.string.percent_text);
            // Values use two decimals unless a quote is set, in which case the shared instrument
            // digit count applies.
            int tpflag = 2;
            if (ixTagQuoteRsp != null) {
                tpflag = IXTagKayLineRsp.digit;
            }
            // Values are matched to titles by index, so this order must follow the title array:
            // time, current, average, change, change percentage, volume, amount.
            String[] valarray = {
                    DataUtils.formatDate(StockHelper.K_TYPE, currEntity.getN1970Time())
                    , DataUtils.rahToStr(currEntity.getNow(), tpflag, setcode)
                    , DataUtils.rahToStr(currEntity.getAveragePrice(), tpflag, setcode)
                    , DataUtils.rahToStr(currEntity.getNow() - getFormatClose(), tpflag, setcode)
                    , rangestr, DataUtils.formatVolStr2(currEntity.getnVolume(), 2)
                    , amount};
            // Only rows 1 to 4, the price and change rows, take this rise, fall or neutral color;
            // the other rows use the fixed box color.
            int mcolor = normalcolor;
            if (currEntity.getNow() - getFormatClose() > 0) {
                mcolor = risecolor;
            } else if (currEntity.getNow() - getFormatClose() < 0) {
                mcolor = fallcolor;
            } else if (currEntity.getNow() - getFormatClose() == 0) {
                mcolor = normalcolor;
            }
            // For group types 1, 2 and 4 the amount row shows "--"; for setcode 9 to 12 within
            // those groups the volume row does as well.
            if (grouptype == 1 || grouptype == 4 || grouptype == 2) {
                if (setcode == 9 || setcode == 10 || setcode == 11 || setcode == 12) {
                    valarray[5] = "--";
                    valarray[6] = "--";
                } else {
                    valarray[6] = "--";
                }
            }
            for (int i = 0; i < titles.length; i++) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.kline_msgbox_item, null);
                // Each row gets the box width and an equal share of the view height, one share per
                // title.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) MSG_BOX_WIDTH, mHeight / titles.length);
                view.setLayoutParams(params);
                TextView nametext = (TextView) view.findViewById(R.id.kline_msgbox_name);
                nametext.setText(titles[i]);
                TextView valtext = (TextView) view.findViewById(R.id.kline_msgbox_value);
                if (i > 0 && i < 5) valtext.setTextColor(mcolor);
                else {
                    valtext.setTextColor(getResources().getColor(R.color.linechart_msgbox_color));
                }
                valtext.setText(valarray[i]);
                layout.addView(view);
            }
            // The layout is never attached to a window, so it is measured and laid out by hand
            // before being drawn straight onto the canvas. When the box is on the right, the
            // canvas is also translated to the box start.
            layout.measure((int) (MSG_BOX_WIDTH + startx), boxHeight);
            if (!SHOW_LEFT) {
                canvas.translate(startx, starty);
            }
            layout.layout((int) startx, 0, (int) (MSG_BOX_WIDTH + startx), boxHeight);
            layout.draw(canvas);
        }
    }

    /**
     * 初始化变量
     */
    private void initval() {
        // Top edge of the lower indicator pane; drawMACD places its upper scale label just below
        // it.
        bottomLimit = mHeight - bottom - bottomHeight; // 底部的底线y
        // The price range starts from the quote's high and low, or collapses to the previous close
        // when no quote is set. If both bounds come out 0, DRAWVIEW turns the price line off.
        if (ixTagQuoteRsp != null) {
            maxprice = (float) IXNumberUtils.formatNumberByDigit(ixTagQuoteRsp.getnHigh(), IXTagKayLineRsp.digit);
            lowprice = (float) IXNumberUtils.formatNumberByDigit(ixTagQuoteRsp.getnLow(), IXTagKayLineRsp.digit);
        } else {
            maxprice = lowprice = getFormatClose();
        }
        DRAWVIEW = maxprice != 0 || lowprice != 0;
        mVol = Integer.MIN_VALUE;
        if (beans != null) {
            // Each nonzero average price, rounded to the instrument's digit count, can widen the
            // range. The largest volume seen becomes the base of the volume scale.
            for (IXTagKayLineRsp entity : beans) {
                if (0 != entity.getAveragePrice())
                    maxprice = DrawUtil.getMaxVal(maxprice, Float.parseFloat(DataUtils.rahToStr(entity.getAveragePrice(), IXTagKayLineRsp.digit, setcode)));
                if (0 != entity.getAveragePrice())
                    lowprice = DrawUtil.getMinVal(lowprice, Float.parseFloat(DataUtils.rahToStr(entity.getAveragePrice(), IXTagKayLineRsp.digit, setcode)));
                mVol = DrawUtil.getMaxIntVal(mVol, entity.getnVolume());
            }
        }
        // Makes the range symmetric around the previous close so the close sits on the middle
        // label. Example: close 10.00, high 10.50 and low 9.80 give gaps of 0.50 and 0.20, so low
        // becomes 10.00 - 0.50 = 9.50.
        if (Math.abs(maxprice - getFormatClose()) < Math.abs(getFormatClose() - lowprice)) {//最高价和收盘价之差 小于 最低价和收盘价之差，则抬高最高价
            maxprice = getFormatClose() + Math.abs(getFormatClose() - lowprice);
        } else if (Math.abs(maxprice - getFormatClose()) > Math.abs(getFormatClose() - lowprice)) {
            lowprice = getFormatClose() - Math.abs(maxprice - getFormatClose());
        } else if (Math.abs(maxprice - getFormatClose()) == Math.abs(getFormatClose() - lowprice)) {
            // Equal gaps: mirror whichever side lies beyond the close. When max, low and close are
            // all equal, both stay at the close here and are spread just below.
            if (maxprice > getFormatClose()) {
                lowprice = getFormatClose() - (maxprice - getFormatClose());
            } else {
                maxprice = getFormatClose() + (getFormatClose() - lowprice);
            }
        }
        // A flat range would make maxprice - lowprice, the divisor of every price-to-pixel
        // mapping, zero. One price step either side keeps the close in the middle.
        if (maxprice == lowprice) {
            float step = (float) IXNumberUtils.formatNumberByDigit(1, IXTagKayLineRsp.digit);
            maxprice += step;
            lowprice -= step;
        }
        // Pads the volume scale by 10 percent so the tallest bar stops short of the pane top: a
        // peak of 2000 becomes 2200 and the bar fills about 91 percent of the pane.
        mVol = (int) (mVol + mVol * 0.1f);
        HideBottomY = StockHelper.deputy_line_index > 0 && StockHelper.deputy_line_index < 7;
    }

    /**
     * 绘制横向十字
     *
     * @param canvas
     */
    private void drawHorizontalLine(@NonNull Canvas canvas) {
        // Requires an active touch, touchMode other than 0, and a bucket already chosen by
        // checkRedraw; otherwise nothing is drawn.
        if (null == touchPoint || touchMode == 0 || currEntity == null) return;
        // Uses the same price-to-pixel mapping as drawView. With max 10.50, low 9.50 and now
        // 10.20, the line sits 0.30 / 1.00 = 30 percent of topHeight below the pane top.
        pointY = ((maxprice - currEntity.getNow()) / (maxprice - lowprice)) * (float) topHeight;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.dash_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        paint.setPathEffect(DEFAULT_TEN_DASH_EFFECT);
        Path horizonLinePath = new Path();
        horizonLinePath.moveTo(left, pointY + top);
        horizonLinePath.lineTo(mWidth - right, pointY + top);
        canvas.drawPath(horizonLinePath, paint);

        int tpflag = 2;
        if (currEntity != null) {
            tpflag = currEntity.getDigit();
        }
        String nowtext = DataUtils.rahToStr(currEntity.getNow(), tpflag, setcode);
        paint.setTextSize(MSG_BOX_FONT_SIZE);
        Rect rect = new Rect();
        // The price is measured with setcode -1 formatting, so the price label box starts just
        // right of a string of that width.
        paint.getTextBounds(DataUtils.rahToStr(currEntity.getNow(), tpflag, (short) -1), 0, DataUtils.rahToStr(currEntity.getNow(), tpflag, (short) -1).length(), rect);
        int FONT_HEIGHT = rect.height();
        int ytextStartx = left + rect.width() + 10;
        // Draws the price label at the height of the line, then the date with its weekday at the
        // touch x just below the chart's bottom edge.
        DrawUtil.drawScrollTextBox(getContext(), 0, ytextStartx, (float) mWidth, nowtext, MSG_BOX_FONT_SIZE, canvas, ytextStartx, top + pointY, true, LANDSCAPE);
        String datestr = DataUtils.formatDate(StockHelper.K_TYPE, currEntity.getN1970Time()) + " "
                + DataUtils.getWeekOfDateStr(getContext(), new Date(currEntity.getN1970Time()));
        DrawUtil.drawScrollTextBox(getContext(), 1, left, mWidth, datestr, MSG_BOX_FONT_SIZE, canvas, touchPoint.x, mHeight - bottom
                + FONT_HEIGHT, true, false);
    }

    /**
     * 绘制标题文字
     *
     * @param paint
     * @param canvas
     * @param startx
     * @param stopy
     */
    private void drawVolText(Paint paint, @NonNull Canvas canvas, float startx, float stopy) {//绘制标题文字
        // Shows the selected bucket's volume beside the volume title, or an empty value when no
        // bucket is selected.
        int titleResId = R.string.line_chart_middle;
        String volstr = "";
        if (currEntity != null) {
            volstr = DataUtils.formatVolStr2(currEntity.getnVolume(), 2);
        }
        DrawUtil.drawStyleText(paint, this.getContext(), titleResId, canvas, startx, stopy, xWidth, volstr, this.getResources().getColor(R.color.stock_linechart_vol_color));
    }

    /**
     * 绘制MACD标题文字
     */
    private void drawMacdText(@NonNull Paint paint, @NonNull Canvas canvas, float startx, float stopy) {//绘制标题文字
        if (macdEntitys == null || macdEntitys.isEmpty()) return;
        // Clamps the shared pointNum to the last MACD entry, so a touch past the computed series
        // shows the newest values. The 12, 26 and 9 passed below are the EMA periods that drawMACD
        // uses.
        if (macdEntitys.size() <= pointNum) pointNum = macdEntitys.size() - 1;
        MACD entity = macdEntitys.get(pointNum);
        Rect macdRect = new Rect();
        paint.getTextBounds(getResources().getString(R.string.macd_text), 0, 1, macdRect);
        DrawUtil.drawStyleTextLine(paint, this.getContext(), R.string.macd_text, canvas, startx, stopy, xWidth, 12, 26, 9, entity.getDif(), entity.getDea(), entity.getMacd(), COLOR1, COLOR2, entity.getMacd() > 0 ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);

    }

    /**
     * 绘制文字提示框
     *
     * @param canvas
     */
    private void drawTextBox(@NonNull Canvas canvas) {
        // Draws the header text: the indicator title line above the lower pane and the price line
        // along the top. During a touch, checkRedraw picks the bucket under the finger; otherwise
        // the newest bucket is shown.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.stock_x_font_color));
        paint.setTextSize(MIDDLE_TEXT_SIZE);
        if (touchPoint != null) {//显示当前十字的时间信息价位信息
            checkRedraw();
        } else { //显示最新的值
            try {
                if (beans != null && beans.size() > 0)
                    currEntity = beans.get(beans.size() - 1);
            } catch (Exception ignored) {
            }

        }
        float startx = left;
        // In landscape, with the value box on the left, the text starts at the box's right edge
        // instead of at left.
        if (touchPoint != null && SHOW_CROSS && LANDSCAPE && SHOW_LEFT) {//如果消息框出现在左边则文字提示框相同层次
            startx = MSG_BOX_WIDTH;
        }
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        mPaint.setStyle(Paint.Style.FILL);
        Rect rect = new Rect();
        paint.getTextBounds(getResources().getString(R.string.line_chart_middle), 0, 1, rect);
        float stopy = top + topHeight + middle / 2 + middle / 4; //横向文字信息框位置
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Cases 4 to 7 show the newest indicator entry, or the entry at the clamped pointNum while
        // the crosshair is active (touchMode 3). An empty indicator list returns at once, so the
        // price header further down is skipped as well.
        switch (StockUtils.getDefaultLineIndex(setcode, grouptype)) {
            case 0://绘制MACD或成交量
                if (beans != null && beans.size() > 0 && getMacdTag(beans.get(0))) drawMacdText(paint, canvas, startx, stopy - rect.height());
                else drawVolText(paint, canvas, startx, stopy - rect.height());
                break;
            case 4:
                if (ddxEntitys == null || ddxEntitys.isEmpty())
                    return;
                if (ddxEntitys.size() <= pointNum) pointNum = ddxEntitys.size() - 1;
                LineDDX dDXentity = ddxEntitys.get(ddxEntitys.size() - 1);
                if (touchMode == 3) {
                    dDXentity = ddxEntitys.get(pointNum);
                }
                DrawUtil.drawStyleText(mPaint, this.getContext(), R.string.lineddx_text, canvas, startx, top + topHeight + middle / 2, xWidth, DataUtils.amount2Str2(dDXentity.getDdx(), 2), DataUtils.amount2Str2(dDXentity.getDdxlj(), 2), L2_INDEX_COLOR_RED,
                        L2_INDEX_COLOR_YEL);
                break;
            case 5:
                if (ddyEntitys == null || ddyEntitys.isEmpty())
                    return;
                if (ddyEntitys.size() <= pointNum) pointNum = ddyEntitys.size() - 1;
                LineDDY dDYentity = ddyEntitys.get(ddyEntitys.size() - 1);
                if (touchMode == 3) {
                    dDYentity = ddyEntitys.get(pointNum);
                }
                DrawUtil.drawStyleText(mPaint, this.getContext(), R.string.lineddy_text, canvas, startx, top + topHeight + middle / 2, xWidth, DataUtils.amount2Str2(dDYentity.getDdy(), 2), DataUtils.amount2Str2(dDYentity.getDdylj(), 2), L2_INDEX_COLOR_RED,
                        L2_INDEX_COLOR_YEL);
                break;
            case 6:
                if (ddzEntitys == null || ddzEntitys.isEmpty())
                    return;
                if (ddzEntitys.size() <= pointNum) pointNum = ddzEntitys.size() - 1;
                LineDDZ dDZentity = ddzEntitys.get(ddzEntitys.size() - 1);
                if (touchMode == 3) {
                    dDZentity = ddzEntitys.get(pointNum);
                }
                DrawUtil.drawStyleText(mPaint, this.getContext(), R.string.lineddz_text, canvas, startx, top + topHeight + middle / 2, xWidth, DataUtils.amount2Str2(dDZentity.getDdz(), 2), L2_INDEX_COLOR_RED);
                break;
            case 7:
                if (zlzjEntitys == null || zlzjEntitys.isEmpty())
                    return;
                if (zlzjEntitys.size() <= pointNum) pointNum = zlzjEntitys.size() - 1;
                LineZLZJ zLZJentity = zlzjEntitys.get(zlzjEntitys.size() - 1);
                if (touchMode == 3) {
                    zLZJentity = zlzjEntitys.get(pointNum);
                }
                DrawUtil.drawStyleText(mPaint, this.getContext(), R.string.linezlzj_text, canvas, startx, top + topHeight + middle / 2, xWidth, DataUtils.amount2Str2(zLZJentity.getZlzj(), 2), DataUtils.amount2Str2(zLZJentity.getZlzjline(), 2), L2_INDEX_COLOR_RED,
                        L2_INDEX_COLOR_YEL);
                break;
            default:
                break;
        }

        // The shared digit count replaces the two-decimal default whenever it is nonzero.
        int tpflag = 2;
        if (IXTagKayLineRsp.digit != 0) {//默认两位小数
            tpflag = IXTagKayLineRsp.digit;
        }
        String rangestr = "0.00%";
        if (currEntity != null) {
            rangestr = DataUtils.rahToStr((currEntity.getNow() - getFormatClose())
                    / getFormatClose() * 100f, 2, (short) -1) + this.getResources().getString(R.string.percent_text);
        }
        // A zero change takes the fall color, because only a strictly positive change selects the
        // rise color. A zero average prints as "--".
        DrawUtil.drawStyleTextLine(paint, this.getContext(), R.string.line_chart_title, canvas, startx, top / 2 - rect.height()
                , xWidth
                , currEntity.getAveragePrice() == 0 ? "--" : DataUtils.rahToStr(currEntity.getAveragePrice(), tpflag, setcode)
                , DataUtils.rahToStr(currEntity.getNow(), tpflag, setcode)
                , rangestr
                , CHART_AVERAGE_TEXT_COLOR, CHART_NOW_TEXT_COLOR, currEntity.getNow() - getFormatClose() > 0 ? CHART_RISE_TEXT_COLOR : CHART_FALL_TEXT_COLOR,
                Color.GRAY,
                DataUtils.formatDate(IXTagKayLineRsp.digit, currEntity.getN1970Time()));
    }

    /**
     * Returns true only when the touch maps to an existing bucket while touchMode is not 0; that
     * bucket becomes currEntity and its index becomes pointNum. Otherwise the newest bucket is
     * selected and false is returned, and onTouchEvent then skips the long-press timer and the
     * redraw.
     */
    private boolean checkRedraw() {
        boolean is_slide = false;
        if (touchPoint != null) {
            float touchX = touchPoint.x - left;
            pointNum = (int) (touchX / xWidth * maxnum);
        }
        if (beans != null && pointNum >= 0 && pointNum < beans.size() && touchMode != 0) {
            currEntity = beans.get(pointNum);
            is_slide = true;
        } else if (beans != null && beans.size() > 0) {
            pointNum = beans.size() - 1;
            currEntity = beans.get(beans.size() - 1);
        }
        return is_slide;
    }


    /**
     * 绘制横向文字
     *
     * @param canvas
     */
    private void drawXText(@NonNull Canvas canvas) {
        // Draws three time labels under the chart: timeStart at the left edge shifted 8 px right,
        // timeMiddle near the horizontal centre, and timeEnd at the right end of the plot.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#666666"));
        paint.setAntiAlias(true);
        paint.setTextSize(X_TEXT_SIZE);
        paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        float startY = mHeight - bottom + 10;
        float startX = left;
        float offset = 0;
        Rect rect = new Rect();
        String timestart = "--:--";
        if (beans != null && beans.size() > 0) {
            // Characters 11 to 15 of the first bucket's time string are only measured to get a
            // label width for positioning; they are never drawn.
            timestart = beans.get(0).getN1970Time().substring(11, 16);
        }
        paint.getTextBounds(timestart, 0, timestart.length(), rect);
        float fontwidth = rect.width();
        beans.size();
        for (int i = 0; i < 3; i++) {
            String itemtime;
            if (i == 0) {
                itemtime = timeStart;
                offset = -8;
            } else if (i == 2) {
                itemtime = timeEnd;
                startX = xWidth + left;
                if (!LANDSCAPE) {
                    offset = fontwidth + 8;
                }
            } else {
                itemtime = timeMiddle;
                startX = mWidth / 2;
                // The middle label is shifted left by one label width, and in portrait the end
                // label by a width plus 8 px, so both end before their anchor.
                offset = fontwidth;
            }
            canvas.drawText(itemtime, startX - offset, rect.height() + startY, paint);
        }
        paint.setColor(Color.parseColor("#dedfe1"));
    }

    /**
     * 绘制纵向文字
     *
     * @param canvas
     * @param volume
     */
    private void drawYText(@NonNull Canvas canvas, long volume) {
        // Draws three price labels half a pane apart down the upper pane: maximum, previous close
        // and minimum. In landscape each also gets its change percentage against the close on the
        // right side.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.stock_y_rise_color));
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);
        double topitemHeight = ((double) topHeight * 1.0 / 2.0) * 1.0;
        float startY = top;
        float offset = 0;
        Rect rect = new Rect();
        paint.getTextBounds(DataUtils.rahToStr(maxprice, 2, (short) -1), 0, DataUtils.rahToStr(maxprice, 2, (short) -1).length(), rect);
        float startx = left + 8;
        float startRightX = mWidth - right + 8;
        if (LANDSCAPE) {
            startx = rect.height() / 2;
        }
        int tpflag = 2;
        if (IXTagKayLineRsp.digit != 0) {//默认两位小数
            tpflag = IXTagKayLineRsp.digit;
        }
        float mprice = maxprice;
        float closePrice = getFormatClose();
        for (int i = 0; i < 3; i++) {
            if (LANDSCAPE) {
                paint.setColor(getResources().getColor(R.color.ce3515b));
            } else {
                paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
            }
            if (i == 0) {
                canvas.drawText(DataUtils.rahToStr(mprice, tpflag, setcode), startx, rect.height() + startY - offset + 8, paint);

                if (LANDSCAPE && closePrice > 0) {
                    // Example: close 10.00 and max 10.50 give (10.50 - 10.00) / 10.00 * 100 = 5,
                    // shown as +5.00%.
                    float ration = (mprice - closePrice) / closePrice * 100;
                    String rationStr = "";
                    if (ration >= 0) {
                        rationStr = "+" + DataUtils.rahToStr(ration, 2, setcode) + "%";
                    } else {
                        rationStr = DataUtils.rahToStr(ration, 2, setcode) + "%";
                    }
                    canvas.drawText(rationStr, startRightX, rect.height() + startY - offset + 8, paint);
                }


            } else if (i == 1) {
                mprice = closePrice;
                canvas.drawText(DataUtils.rahToStr(mprice, tpflag, setcode), startx, rect.height() + startY - offset, paint);
                if (LANDSCAPE && closePrice > 0) {
                    // The middle label is the close itself, whose change is zero by definition, so
                    // its text is fixed.
                    canvas.drawText("0.00%", startRightX, rect.height() + startY - offset - 8, paint);
                }

            } else if (i == 2) {
                mprice = lowprice;
                canvas.drawText(DataUtils.rahToStr(mprice, tpflag, setcode), startx, rect.height() + startY - offset - 8, paint);

                if (LANDSCAPE && closePrice > 0) {
                    float ration = (mprice - closePrice) / closePrice * 100;
                    String rationStr = "";
                    if (ration >= 0) {
                        rationStr = "+" + DataUtils.rahToStr(ration, 2, setcode) + "%";
                    } else {
                        rationStr = DataUtils.rahToStr(ration, 2, setcode) + "%";
                    }
                    canvas.drawText(rationStr, startRightX, rect.height() + startY - offset - 8, paint);
                }

            }
            // Each step moves down half the pane, while offset pulls the label up by a further
            // half text height, keeping the lowest label inside the pane.
            offset = offset + rect.height() / 2;
            startY = (float) (startY + topitemHeight);
        }
        // The volume ceiling label appears only in volume mode: the scale is not hidden, the index
        // is 0 and MACD is not substituted for the first bucket.
        if (!HideBottomY && StockHelper.deputy_line_index == 0 && !getMacdTag(beans.get(0))) {//当成交量为0时，不显示y轴的最大值
            float bottomstartY = mHeight - bottom - bottomHeight;
            paint.setColor(getResources().getColor(R.color.stock_y_vol_color));
            String volstr = DataUtils.formatVolStr2(volume, 2);
            canvas.drawText(volstr, startx, rect.height() + bottomstartY, paint);
        }
    }

    /**
     * True when the first bucket's volume is zero or negative, or setcode is 16 to 40. Callers
     * then draw and label MACD in place of volume.
     */
    private boolean getMacdTag(@NonNull IXTagKayLineRsp entity) {
        return entity.getnVolume() <= 0 || (setcode >= 16 && setcode < 41);
    }

    /**
     * 绘制分时走势视图
     */
    public void drawView(@NonNull Canvas canvas) {
        // Draws the upper pane: a price line through every bucket, a translucent filled area
        // beneath it, an optional average-price line and a marker at the end. Buckets are spaced
        // xWidth / maxnum apart starting one step right of left, so bucket i sits at left + (i +
        // 1) * step.
        try {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(DEFALUT_STORKEWIDTH);

            float xnumwidth = 1.0f * xWidth / (float) maxnum;
            int bottomHeight = this.bottomHeight;
            int tYheight = topHeight;
            float startx = left + xnumwidth, stopy, tYrate, offsetheight, rateval, heightval;
            float valueY = 0f;
            PointF ptFirst = new PointF();
            PointF ptSec = new PointF();
            float pricenow, averageprice;
            Path path = new Path();
            int size = 0;
            if (beans != null) size = beans.size();
            for (int i = 0; i < size; i++) {
                IXTagKayLineRsp entity = beans.get(i);
                pricenow = entity.getNow();
                averageprice = Float.parseFloat(DataUtils.rahToStr(entity.getAveragePrice(), IXTagKayLineRsp.digit, setcode));
                // The average line is drawn only when mode_type is nonzero, and zero averages are
                // skipped. Its segments join the points at index 1, every third index and the last
                // index, so it is a sampled polyline.
                if (StockHelper.mode_type != 0 && averageprice != 0) {
                    paint.setStrokeWidth(DEFALUT_STORKEWIDTH);
                    paint.setColor(CHART_AVERAGE_COLOR);// 均价线
                    rateval = ((maxprice - averageprice) / (maxprice - lowprice));
                    heightval = tYheight * rateval;
                    stopy = top + heightval;

                    if (i > 0 && ptSec != null && (i == 1 || i % 3 == 0 || i == beans.size() - 1)) {
                        canvas.drawLine(ptSec.x, ptSec.y, startx, stopy, paint);
                        ptSec.set(startx, stopy);
                    }
                    if (i == 0) ptSec.set(startx, stopy);
                }
                // Maps a price to (max - price) / (max - low) * topHeight below top, so max lands
                // on the pane top and low on its bottom. initval widens a flat range before this
                // runs.
                tYrate = ((maxprice - pricenow) / (maxprice - lowprice));
                offsetheight = tYheight * tYrate;
                valueY = top + offsetheight;

                paint.setColor(CHART_NOW_COLOR);// 成交价格线颜色
                paint.setStrokeWidth(DEFALUT_STORKEWIDTH);
                // The fill path starts at the pane bottom under the first point, follows the
                // prices and drops back to the bottom at the last point, so closing it encloses
                // the area under the line.
                if (i == 0) {
                    path.moveTo(startx, top + topHeight);
                    path.lineTo(startx, valueY);
                } else if (i == beans.size() - 1) {
                    path.lineTo(startx, valueY);
                    path.lineTo(startx, top + topHeight);
                } else {
                    canvas.drawLine(ptFirst.x, ptFirst.y, startx, valueY, paint);
                    path.lineTo(startx, valueY);
                }

                if (i > 0 && (i == 1 || i % 3 == 0 || i == beans.size() - 1))
                    canvas.drawLine(ptFirst.x, ptFirst.y, startx, valueY, paint);
                ptFirst.set(startx, valueY);

                paint.setColor(CHART_NOW_COLOR);// 成交价格线颜色
                startx = startx + xnumwidth;

            }
            paint.setColor(CHART_SHADER_COLOR);
            // Alpha 50 of 255 keeps the fill translucent beneath the price line.
            paint.setAlpha(50);
            path.close();
            canvas.drawPath(path, paint);
            drawCicle(canvas, startx, valueY, 255);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 绘制指标视图
     *
     * @param canvas
     */
    public void drawIndicators(@NonNull Canvas canvas) {
        // With index 0, MACD is shown when getMacdTag holds for the first bucket and volume
        // otherwise; every other index falls back to volume here.
        StockUtils.getDefaultLineIndex(setcode, grouptype);
        switch (StockHelper.deputy_line_index) {
            case 0://绘制成交量
                if (beans != null && beans.size() > 0 && getMacdTag(beans.get(0))) drawMACD(canvas);
                else drawVOL(canvas);
                break;
            default:
                drawVOL(canvas);
                break;
        }
    }

    /**
     * MACD
     * <p>
     * DIFF:12日指数平均值-26日指数平均 ; DEA：DIFF的9日指数平均 ; 柱状图=2*(DIFF-DEA)
     *
     * @param canvas
     */
    private void drawMACD(@NonNull Canvas canvas) {
        // Computes MACD over the current prices into macdEntitys, sets the scale and its labels,
        // then plots every fifth bucket in the lower pane around its midline.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(Y_TEXT_SIZE);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        float startx = left, ema12 = 0, ema26 = 0, dif = 0, dea = 0, dea9 = 0, macd = 0;
        float itemWidth = 1.0f * xWidth / ((float) maxnum);
        macdEntitys = new ArrayList<>();
        int size = 0;
        if (beans != null) size = beans.size();
        float difmax = 0, difmin = 0, maxdif = 0;
        int tempDigit;
        for (int i = 0; i < size; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float close = entity.getNow();
            // The first bucket seeds both EMAs with its price and stores an all-zero entry, which
            // keeps macdEntitys index-aligned with beans.
            if (i == 0) {
                ema12 = close;
                ema26 = close;
                macdEntitys.add(new MACD(0, 0, 0));
            } else {
                // Weights of 2/13, 2/27 and 2/10 give 12-, 26- and 9-period EMAs. Example with
                // prices 10 then 11: ema12 = (22 + 110) / 13 = 10.154, ema26 = (22 + 250) / 27 =
                // 10.074, dif = 0.080, dea = 0.016, and the bar is 2 * (0.080 - 0.016) = 0.128.
                ema12 = (2 * close + 11 * ema12) / 13;
                ema26 = (2 * close + 25 * ema26) / 27;
                dif = ema12 - ema26;
                dea9 = (2 * dif + 8 * dea9) / 10;
                macd = 2 * (dif - dea9);
                macdEntitys.add(new MACD(macd, dif, dea9));
                // difmax and difmin start at 0, so the scale always includes zero even when every
                // value has the same sign.
                difmax = DrawUtil.getMaxVal(difmax, dif, dea9, macd);
                difmin = DrawUtil.getMinVal(difmin, dif, dea9, macd);
            }

            tempDigit = entity.getDigit();
            if (tempDigit > macdDigit) {
                macdDigit = tempDigit;
            }
        }
        // maxdif is the larger magnitude on either side. A value of that size fills half the pane,
        // so the scale is symmetric about the midline.
        if (Math.abs(difmax) > Math.abs(difmin)) maxdif = Math.abs(difmax);
        else maxdif = Math.abs(difmin);
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxdif, macdDigit, (short) -1);
        mPaint.getTextBounds(yText, 0, yText.length(), rect);
        float fontHeight = rect.height();
        String yBottomText = DataUtils.rahToStr(difmin, macdDigit, (short) -1);
        mPaint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        if (maxdif != Float.MAX_VALUE)
            canvas.drawText(yText, 8, bottomLimit + fontHeight, mPaint);
        if (difmin != Float.MIN_VALUE)
            canvas.drawText(yBottomText, 8, mHeight - bottom, mPaint);
        mPaint.setTypeface(Typeface.DEFAULT);
        double buttomitemHeight = ((double) bottomHeight * 1.0 / 2.0);
        float macdStarty = (float) (mHeight - bottom - (double) bottomHeight * 1.0 / 2.0);// 底部区域的中线
        PointF difPoint = new PointF(), deaPoint = new PointF();
        int beansSize = size;
        MACD macdEntity;
        // Covers all but the last bucket. Indexes not divisible by 5 only advance x, so bars and
        // lines appear every fifth bucket, starting at left rather than one step in as in
        // drawView.
        for (int i = 0; i < beansSize - 1; i++) {
            // 每5个数据绘制一次
            if (i % 5 != 0) {
                startx = startx + itemWidth;
                continue;
            }
            macdEntity = macdEntitys.get(i);
            macd = macdEntity.getMacd();
            dif = macdEntity.getDif();
            dea = macdEntity.getDea();
            mPaint.setStrokeWidth(itemWidth);
            mPaint.setColor(macd > 0 ? Constant.K_RISE_COLOR : Constant.K_FALL_COLOR);
            // Reduces to |macd| / maxdif * half the pane. With maxdif 0.2 and macd 0.1 the bar
            // reaches a quarter of the pane height from the midline, upward when positive and
            // downward otherwise.
            float macdheight = (float) ((1.0f - ((maxdif - Math.abs(macd)) / maxdif)) * buttomitemHeight);
            canvas.drawLine(startx, macdStarty, startx, macd > 0 ? macdStarty - macdheight
                    : macdStarty + macdheight, mPaint);
            mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
            float difheight = (float)
                    ((1.0f - ((maxdif - Math.abs(dif)) / maxdif)) * buttomitemHeight);
            if (dif > 0) {
                difheight = macdStarty - difheight;
            } else {
                difheight = macdStarty + difheight;
            }
            // The DIF and DEA lines start from the previously plotted point. Index 0 therefore
            // only records its point, and the first segment joins index 0 to index 5.
            if (i > 1) {
                mPaint.setColor(K_MACD_DIF_COLOR);
                canvas.drawLine(difPoint.x, difPoint.y, startx, difheight, mPaint);
            }
            float deaheight = (float) ((1.0f - ((maxdif - Math.abs(dea)) / maxdif)) * buttomitemHeight);
            if (dea > 0) {
                deaheight = macdStarty - deaheight;
            } else {
                deaheight = macdStarty + deaheight;
            }
            if (i > 1 && difPoint != null && deaPoint != null) {
                mPaint.setColor(K_MACD_DEA_COLOR);
                canvas.drawLine(deaPoint.x, deaPoint.y, startx, deaheight, mPaint);
            }
            difPoint.set(startx, difheight);
            deaPoint.set(startx, deaheight);

            startx = startx + itemWidth;// 增加一个数据后，横坐标移动的宽度
        }
        // Leaves pointNum on the newest MACD entry, which drawMacdText reads until checkRedraw
        // selects another bucket.
        pointNum = macdEntitys.size() - 1;
    }

    /**
     * 绘制指标 - 成交量
     *
     * @param canvas
     */
    public void drawVOL(@NonNull Canvas canvas) {
        // Draws one vertical bar per bucket in the lower pane, rising from the pane bottom to vol
        // / mVol of bottomHeight, with the same x spacing as drawView.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DEFALUT_STORKEWIDTH);


        float xnumwidth = 1.0f * xWidth / (float) maxnum;
        int bYHeight = bottomHeight;
        float startx = left + xnumwidth, starty, stopy, byrate, perNow = 0;

        long vol;
        int size = 0;
        IXTagKayLineRsp entity;
        if (beans != null) size = beans.size();
        for (int i = 0; i < size; i++) {
            entity = beans.get(i);
            vol = entity.getnVolume();
            float nowprice = entity.getNow();
            float averageprice = Float.parseFloat(DataUtils.rahToStr(entity.getAveragePrice(), IXTagKayLineRsp.digit, setcode));
            // The first bucket is compared with its own average price and each later one with the
            // previous bucket's current price; the result picks the rise, fall or neutral color.
            if (i == 0) perNow = averageprice;
            // For setcode 9 to 12 no bars are drawn, but x and the previous price still advance.
            if (setcode != 9 && setcode != 10 && setcode != 11 && setcode != 12) {
                // Example: mVol 2200 and vol 1100 give byrate 0.5, so the bar's top sits halfway
                // down the pane.
                byrate = 1.0f - (vol * 1.0f / (mVol * 1.0f));
                starty = bYHeight * byrate;
                stopy = mHeight - bottom;
                if (nowprice - perNow > 0) {
                    paint.setColor(getResources().getColor(R.color.common_font_rise));
                } else if (nowprice - perNow < 0) {
                    paint.setColor(getResources().getColor(R.color.common_font_fall));
                } else if (nowprice - perNow == 0) {
                    paint.setColor(getResources().getColor(R.color.common_font_nomal));
                }
                canvas.drawLine(startx, mHeight - bottom - bottomHeight + starty, startx, stopy, paint);
            }

            perNow = nowprice;
            startx = startx + xnumwidth;
        }

    }

    // 判断点击是否属于双击事件
    private boolean isConsideredTap(MotionEvent firstDown, @NonNull MotionEvent firstUp, @NonNull MotionEvent secondDown) {
        boolean isDoubleTap = false;
        if ((secondDown.getEventTime() - firstUp.getEventTime()) <= DOUBLE_TAP_TIMEOUT) {
            int deltaX = (int) firstUp.getX() - (int) secondDown.getX();
            int deltaY = (int) firstUp.getY() - (int) secondDown.getY();
            isDoubleTap = (deltaX * deltaX + deltaY * deltaY < 10000);
        }
        return isDoubleTap;
    }

    /**
     * Touch state lives in touchMode: 0 for idle or cancelled, 1 while a press waits for the
     * long-press timer, and 3 once the crosshair is active.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Stops parent views from intercepting the gesture and tells the listener that a touch
        // started on the chart.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onViewTouchListener != null) onViewTouchListener.onViewTouch(true);
        // Returning false with no data means the down event is not consumed, so Android does not
        // deliver the rest of the gesture to this view.
        if (beans == null || beans.isEmpty()) return false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // touchMode 1 marks a press in progress; after 500 ms MyTask turns it into
                // crosshair mode 3 unless it has been reset to 0 by then.
                touchMode = 1;
                try {
                    if (event.getPointerCount() == 1) {
                        pointYCache = new PointF(event.getX(), event.getY());
                        touchPoint = pointYCache;
                        // The long-press timer is scheduled only when the touch lands on a bucket.
                        // Any earlier pending task is cancelled first, so only one can fire.
                        timer = new Timer();
                        if (checkRedraw()) {
                            if (timerTask != null) {
                                timerTask.cancel();
                            }
                            timerTask = new MyTask();
                            timer.schedule(timerTask, 500);
                        }
                    }
                    // obtain copies the event, because the system recycles the original
                    // MotionEvent after dispatch.
                    mCurrentDownEvent = MotionEvent.obtain(event);
                } catch (Exception e) {
                }
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    // In crosshair mode the touch point moves only after a shift of more than 2 px
                    // on either axis, and a redraw is posted only when the new point lands on a
                    // bucket.
                    if (event.getPointerCount() == 1 && touchMode == 3) {
                        if (Math.abs(event.getX() - touchPoint.x) > 2f || Math.abs(event.getY() - touchPoint.y) > 2f) {
                            touchPoint = new PointF(event.getX(), event.getY());
                        }
                        if (checkRedraw()) super.postInvalidate();
                    }
                    // A vertical drift of more than a quarter of the height cancels the press.
                    // touchMode 0 stops the pending MyTask from enabling the crosshair, and the
                    // listener is called with false.
                    if (pointYCache != null && (Math.abs(event.getY() - pointYCache.y) > mHeight / 4)) {
                        touchMode = 0;
                        if (onViewTouchListener != null) {
                            onViewTouchListener.onViewTouch(false);
                        }
                    }
                    // Without the crosshair, a horizontal drift of more than a quarter of the
                    // width also cancels the press; with it, horizontal movement just moves the
                    // crosshair.
                    if (!SHOW_CROSS && pointYCache != null && Math.abs(event.getX() - pointYCache.x) > mWidth / 4) {
                        touchMode = 0;
                        if (onViewTouchListener != null) onViewTouchListener.onViewTouch(false);
                    }
                } catch (Exception e) {
                }

                break;

            case MotionEvent.ACTION_UP:
                mPreviousUpEvent = MotionEvent.obtain(event);
                //非十字光标模式

                if (!SHOW_CROSS && mPreviousUpEvent != null && mCurrentDownEvent != null
                        && isConsideredTap(mCurrentDownEvent, mPreviousUpEvent, event)
                        && event.getY() > top && event.getY() < topHeight) {
                    //TODO 双击操作
                }
                // Lifting the finger always ends both the press and the crosshair, and the posted
                // redraw rebuilds the cached chart without crosshair lines.
                touchMode = 0;
                //退出长按
                SHOW_CROSS = false;
                if (event.getPointerCount() == 1) postInvalidate();
                break;
            default:
                break;

        }

        return true;
    }

    /**
     * Sets up the shared mPaint with antialiasing, the Y text size and the default stroke width.
     */
    private void initPain() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(Y_TEXT_SIZE);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
    }

    @Override
    public void setOnViewTouchListener(ITouchable.OnViewTouchListener listener) {
        this.onViewTouchListener = listener;
    }

    /**
     * Runs on the Timer's thread 500 ms after a down event. If the press is still in mode 1, it
     * switches to crosshair mode 3 and calls postInvalidate, which may be used off the UI thread;
     * otherwise it only clears SHOW_CROSS.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            if (touchMode != 1) {
                SHOW_CROSS = false;
            } else {
                touchMode = 3;
                SHOW_CROSS = true;
                postInvalidate();
            }
        }
    }

    /**
     * Called with true when a touch starts on the chart and with false when movement cancels it.
     */
    protected ITouchable.OnViewTouchListener onViewTouchListener;
    private ITouchable.OnDoubleClickListener onDoubleClickListener;

    @Override
    public void setOnDoubleClickListener(ITouchable.OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }
}
