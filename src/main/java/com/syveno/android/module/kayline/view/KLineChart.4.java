package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.BOOL;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.bean.Quote;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;
import com.syveno.android.module.kayline.view.util.StockHelper;

import java.util.ArrayList;
import java.util.List;

public class KLineChart extends BaseView implements IZoomable {
    /**
     * The range is static, so all instances share it, and drawBool widens it during drawing.
     */
    protected static float highprice = Float.MIN_VALUE;
    protected static float lowprice = Float.MAX_VALUE;
    public static short DEFAULT_K_NUM = 60;
    /**
     * The window indices are static and shared by every chart instance.
     */
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    public static boolean DATA_LOADING = false;
    public static boolean DATA_UN_REQ = false;
    private boolean isFirstDraw = true;
    protected ArrayList<IXTagKayLineRsp> beans;
    protected IZoomable.OnSlipGetDataListerer onSlipGetDataListerer;
    protected float newdistance;
    protected float olddistance;
    private IZoomable.OnScrossListener onScrossListener;
    protected IZoomable.OnBtnClickListener onBtnClickListener;
    protected float itemWidth;
    protected PointF pointCache;
    protected PointF pointYCache;
    protected Paint mPaint;
    protected ITouchable.OnViewTouchListener onViewTouchListener;
    public boolean SHOWMIDDLEBTN = false;
    private int setcode;
    private Quote quote;
    @Nullable
    private RectF rectf = null;
    @Nullable
    private RectF rectRepair = null;
    @NonNull
    public Context mcontext;


    private void drawView(@NonNull Canvas canvas) {
        itemWidth = 1f * xWidth / DEFAULT_K_NUM;
        // The 160 px gap budget is spread across the visible bars, for example 160 / 60 ≈ 2.67 px
        // per bar. Bodies start this far into their slot, and wicks sit midway between that offset
        // and the slot's end.
        float itemoffsetwidth = 160f / (DEFAULT_K_NUM * 1f);
        float startx = left;
        int tYheight = topHeight;
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        mPaint.setStyle(Paint.Style.FILL);
        float highVal = Float.MIN_VALUE;
        PointF highPoint = new PointF(-1, -1);
        float lowVal = Float.MAX_VALUE;
        PointF lowPoint = new PointF(-1, -1);
        // The window is half-open [displayFrom, displayEnd) and must satisfy 0 <= displayFrom <=
        // displayEnd <= beans.size().
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float open = entity.getOpen();
            float close = entity.getClose();
            float high = entity.getHigh();
            float low = entity.getLow();
            // Falling bars are filled and rising bars are outlined. A flat bar changes only the
            // color and keeps whatever style the previous bar left.
            if (open > close) {
                mPaint.setColor(Constant.K_FALL_COLOR);
                mPaint.setStyle(Paint.Style.FILL);
            } else if (open < close) {
                mPaint.setColor(Constant.K_RISE_COLOR);
                mPaint.setStyle(Paint.Style.STROKE);
            } else if (open == close) {
                mPaint.setColor(getResources().getColor(R.color.gray));
            }

            float num = highprice - lowprice;
            float op = highprice - open;
            float cp = highprice - close;
            // Prices map linearly from highprice at the top to lowprice at topHeight. For example,
            // with range 110 to 100 and topHeight 200, a high of 108 gives 200 * 2 / 10 = 40. This
            // needs highprice above lowprice, because an equal pair gives a zero divisor.
            float topStartY = tYheight * ((highprice - high) / num);
            float lowEndY = tYheight * ((highprice - low) / num);
            float priceStartY = tYheight * ((op > cp ? cp : op) / num);
            float priceEndY = tYheight * ((op > cp ? op : cp) / num);
            if (open != close) {
                canvas.drawRect(new RectF(startx + itemoffsetwidth, priceStartY + top, startx + itemWidth, priceEndY + top), mPaint);
            } else {
                canvas.drawLine(startx + itemoffsetwidth, priceStartY + top, startx + itemWidth, priceStartY + top, mPaint);
            }
            //上部竖线
            if (high > (open > close ? open : close)) {
                canvas.drawLine(startx + (itemWidth + itemoffsetwidth) / 2, topStartY + top, startx + (itemWidth + itemoffsetwidth) / 2, priceStartY + top, mPaint);
            }
            //下部竖线
            if (low < close) {
                canvas.drawLine(startx + (itemWidth + itemoffsetwidth) / 2, priceEndY + top, startx + (itemWidth + itemoffsetwidth) / 2, lowEndY + top, mPaint);
            }
            entity.setPosition(startx + (itemWidth + itemoffsetwidth) / 2);
            // The strict comparisons keep the first bar that reaches the visible extreme.
            if (high > highVal) {
                highVal = high;
                highPoint.set(startx + (itemWidth + itemoffsetwidth) / 2, top + topStartY);
            }
            if (low < lowVal) {
                lowVal = low;
                lowPoint.set(startx + (itemWidth + itemoffsetwidth) / 2, top + lowEndY);
            }
            startx += itemWidth;
        }
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextSize(X_TEXT_SIZE);
        if (quote != null) {
            quote.getTpflag();
        }
        DataUtils.rahToStr(highVal, IXTagKayLineRsp.digit, (short) setcode);
        DataUtils.rahToStr(lowVal, IXTagKayLineRsp.digit, (short) setcode);
    }

    private void drawYText(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);
        float startY = top + 10;
        // The middle label is the plain midpoint, for example (110 + 100) / 2 = 105.
        float mheightp = (highprice + lowprice) / 2;
        Rect rect = new Rect();
        paint.getTextBounds(DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) -1), 0, DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) -1).length(), rect);
        // FONT_HEIGHT is static and set only here. drawXText reads it for the date baseline, so
        // this method must run before the X labels are drawn.
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        // In landscape the labels sit half a text height from the edge instead of right-aligned
        // before the plot.
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
        }
        Resources resources = mcontext.getResources();
        paint.setColor(resources.getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        canvas.drawText(DataUtils.rahToStr(highprice, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, startY + rect.height(), paint);
        paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        canvas.drawText(DataUtils.rahToStr(mheightp, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, topHeight / 2 + startY, paint);
        paint.setColor(getResources().getColor(R.color.stock_font_uncheck_color));
        canvas.drawText(DataUtils.rahToStr(lowprice, IXTagKayLineRsp.digit, (short) setcode), ytextStartx, top + topHeight, paint);
        mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    private void drawXText(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);

        String datestart = DataUtils.formatDate(StockHelper.K_TYPE, beans.get(displayFrom).getN1970Time());
        String dateend = DataUtils.formatDate(StockHelper.K_TYPE, beans.get(displayEnd - 1).getN1970Time());
        paint.setColor(getResources().getColor(R.color.stock_x_font_color));
        paint.setTextSize(X_TEXT_SIZE);
        paint.setAntiAlias(true);
        Rect rectstart = new Rect();
        paint.getTextBounds(datestart, 0, datestart.length(), rectstart);
        float startY = mHeight - bottom + 16;
        paint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        canvas.drawText(datestart, left, FONT_HEIGHT + startY, paint);
        // The end date is right-aligned using the start date's width, which assumes both dates
        // format to the same width.
        canvas.drawText(dateend, mWidth - right - rectstart.width() - 8, FONT_HEIGHT + startY - 5, paint);
        paint.setColor(Color.parseColor("#dedfe1"));

        // While isFirstDraw is true, each X-axis pass schedules another frame.
        if (isFirstDraw) {
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean result = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onViewTouchListener != null) {
            onViewTouchListener.onViewTouch(true);
        }
        // Without data the gesture is declined, but the parent and the listener have already been
        // told the view owns the touch.
        if (beans == null || beans.isEmpty()) {
            return false;
        }
        // A pinch needs at least two bar widths of finger spread and change; with itemWidth 10
        // that is 20 px.
        float MIN_LENGTH = itemWidth * 2f;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mRunnable);
                touchMode = 1;
                SHOW_CROSS = false;
                if (event.getPointerCount() == 1) {
                    pointYCache = pointCache = touchPoint = new PointF(event.getX(), event.getY());
                    // The button rectangles are tested before the 500 ms runnable is posted, so
                    // pressing a button never starts it. Mode 6 is used only while SHOWMIDDLEBTN
                    // is set.
                    if (SHOWMIDDLEBTN && rectf != null && touchPoint.x > rectf.left &&
                            touchPoint.x < rectf.right && touchPoint.y > rectf.top && touchPoint.y < rectf.bottom) {
                        touchMode = 6;
                        break;
                    }
                    if (rectRepair != null && touchPoint.x > rectRepair.left &&
                            touchPoint.x < rectRepair.right && touchPoint.y > rectRepair.top && touchPoint.y < rectRepair.bottom) {
                        touchMode = 7;
                        break;
                    }
                    IXLog.d("123456   onTouchEvent: ACTION_DOWN");
                    postDelayed(mRunnable, 500);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                IXLog.d("123456   onTouchEvent: ACTION_POINTER_DOWN");
                olddistance = calcDistance(event);
                if (olddistance > MIN_LENGTH) {
                    touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_UP:
                IXLog.d("123456   onTouchEvent: ACTION_UP");
                touchPoint = null;
                // The pending runnable is cancelled on release so a short tap never triggers it.
                removeCallbacks(mRunnable);
                SHOW_CROSS = false;
                if (event.getPointerCount() == 1) {
                    // This method never sets mode 3 itself; it only reacts to it here and in
                    // ACTION_MOVE.
                    if (touchMode == 3) {
                        postInvalidate();
                        if (onScrossListener != null) {
                            onScrossListener.afterScross();
                        }
                    }
                }
                if (touchMode == 6) {
                    onBtnClickListener.onClickBtn(0);
                } else if (touchMode == 7) {
                    onBtnClickListener.onClickBtn(1);
                } else if (touchMode == 5) {
                }
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pinch passes the threshold, the mode stays 8 until release, so later
                // moves keep zooming rather than scrolling.
                if (touchMode == 2 || touchMode == 8) {
                    IXLog.d("123456   onTouchEvent: TOUCH_MODE_MULTI || TOUCH_MODE_ZOOM");
                    touchMode = 8;
                    SHOW_CROSS = false;
                    newdistance = calcDistance(event);
                    if (newdistance > MIN_LENGTH && Math.abs(newdistance - olddistance) > MIN_LENGTH) {
                        if (newdistance > olddistance) {
                            zoomIn();
                        } else {
                            if (beans.size() < DEFAULT_K_NUM) {//数据不足一屏时不再缩小
                                return true;
                            }
                            zoomOut();
                        }
                        // The baseline resets only after a zoom step, so each step needs another
                        // MIN_LENGTH of change.
                        olddistance = newdistance;
                        postInvalidate();
                    }
                } else if (touchMode == 3 && SHOW_CROSS) {
                    try {
                        IXLog.d("123456   onTouchEvent: TOUCH_MODE_SHOWCROSS");
                        if (event.getPointerCount() == 1) {
                            float moveXdistance = Math.abs(event.getX() - touchPoint.x);
                            float moveYdistance = Math.abs(event.getY() - touchPoint.y);
                            // The cross point updates only after moving more than one bar width on
                            // either axis.
                            if (moveXdistance > itemWidth || moveYdistance > itemWidth) {
                                touchPoint = new PointF(event.getX(), event.getY());
                            }
                            if (!DATA_LOADING) {
                                postInvalidate();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (event.getPointerCount() == 1
                                && !DATA_LOADING
                                && touchMode != 8
                                && touchMode != 3
                                && !SHOW_CROSS
                                && !SHOWMIDDLEBTN) {
                            if (beans.size() < DEFAULT_K_NUM) {
                                return true;
                            }
                            float numX = event.getX() - pointCache.x;
                            // Only whole bars count. For example, a numX of -35 with itemWidth 10
                            // shifts the window 3 bars left, and pointCache is reset only after a
                            // shift, so smaller moves accumulate.
                            int offsetNum = (int) (Math.abs(numX) / itemWidth);// 滑动了几条
                            if (offsetNum >= 1 && touchPoint != null) {
                                if (touchPoint.y > top && touchPoint.y < mHeight - bottom) {
                                    if (touchPoint.x > left && touchPoint.x < mWidth - right) {
                                        touchMode = 4;
                                        if (numX > 0) {// 向右滑
                                            displayFrom -= offsetNum;
                                            // Scrolling right clamps at the oldest loaded bar.
                                            displayFrom = displayFrom >= 0 ? displayFrom : 0;
                                            // With fewer than 60 bars left to reveal, older data
                                            // is requested once. DATA_LOADING then blocks further
                                            // scrolling and cross redraws, and this path returns
                                            // without redrawing.
                                            if (displayFrom < 60
                                                    && !DATA_UN_REQ
                                                    && !StockHelper.K_REQ_END //K线请求到头标志
                                                    && StockHelper.K_NUM != 0) {
                                                IXLog.d("123456   onTouchEvent: ACTION_MOVE 向右滑  多少条：" + offsetNum);
                                                DATA_LOADING = true;
                                                if (StockHelper.K_TYPE == 5) {
                                                    onSlipGetDataListerer.reqData(null, StockHelper.K_NUM);
                                                } else {
                                                    onSlipGetDataListerer.reqData(beans, StockHelper.K_NUM);
                                                }
                                                pointCache = new PointF(event.getX(), event.getY());
                                                return true;
                                            }
                                        } else {
                                            IXLog.d("123456   onTouchEvent: ACTION_MOVE 向左滑");
                                            displayFrom += offsetNum;
                                            // Scrolling left stops when a full screen of
                                            // DEFAULT_K_NUM bars ends at the newest loaded bar.
                                            if (displayFrom + DEFAULT_K_NUM > beans.size()) {
                                                displayFrom = beans.size() - DEFAULT_K_NUM;
                                            }
                                        }

                                        invalidate();

                                        pointCache = new PointF(event.getX(), event.getY());
                                    }

                                }
                            }
                        }
                        // A vertical drift of more than a quarter of the view height drops the
                        // gesture and tells the listener the view no longer owns the touch.
                        if (pointYCache != null && Math.abs(event.getY() - pointYCache.y) > mHeight / 4) {
                            IXLog.d("123456   onTouchEvent: ACTION_MOVE Math.abs(event.getY()");
                            SHOW_CROSS = false;
                            touchMode = 0;
                            if (onViewTouchListener != null) {
                                onViewTouchListener.onViewTouch(false);
                            }
                        }
                    } catch (Exception e) {
                        IXLog.d("123456   onTouchEvent: ACTION_MOVE Exception 1");
                        e.printStackTrace();
                    }

                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * @param canvas 二级指标
     */
    public void drawIndicators(@NonNull Canvas canvas) {
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        // Index values 1 to 20 each select one indicator, and any other value falls back to MACD.
        switch (StockHelper.deputy_index) {
            case 1:
                drawMACD(canvas);
                break;
            case 2:
                drawARBR(canvas);
                break;
            case 3:
                drawATR(canvas);
                break;
            case 4:
                drawBIAS(canvas);
                break;
            case 5:
                drawCCI(canvas);
                break;
            case 6:
                drawDKBY(canvas);
                break;
            case 7:
                drawKD(canvas);
                break;
            case 8:
                drawKDJ(canvas);
                break;
            case 9:
                drawLWR(canvas);
                break;
            case 10:
                drawQHLSR(canvas);
                break;
            case 11:
                drawRSI(canvas);
                break;
            case 12:
                drawWR(canvas);
                break;
            case 13:
                drawPSY(canvas);
                break;
            case 14:
                drawVR(canvas);
                break;
            case 15:
                drawOBV(canvas);
                break;
            case 16:
                drawCR(canvas);
                break;
            case 17:
                drawDMI(canvas);
                break;
            case 18:
                drawMTM(canvas);
                break;
            case 19:
                drawROC(canvas);
                break;
            case 20:
                drawBOLL(canvas);
                break;
            default:
                drawMACD(canvas);
                break;
        }
    }

    protected List<BOOL> boollist = null;
    private float ytextStartx;
    private static float FONT_HEIGHT = 0f;

    /**
     * 绘制BOLL的中轨和上下轨道
     *
     * @param canvas 画布
     */
    private void drawBool(Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        float startx = left;
        PointF mbPoint = null;
        PointF dnPoint = null;
        PointF upPoint = null;
        List<Float> closeAll = new ArrayList<>();
        // Closes from up to 60 bars before the window are seeded so the 26-period average already
        // has data at the first visible bar; with displayFrom at 10, only bars 0 to 9 are seeded.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }
        boollist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float close = entity.getClose();
            closeAll.add(close);
            float MB = 0;
            float MA = 0;
            float MD = 0;
            int size = closeAll.size();
            // Until 26 closes have accumulated, MA and MD stay 0, so UP and DN are 0 as well; the
            // != 0 checks below then leave those segments undrawn.
            if (size >= 26) {
                List<Float> m = closeAll.subList(size - 26, size);
                MA = DrawUtil.getMA(m, 26);
            }
            if (size >= 26) {
                MD = DrawUtil.getMD(closeAll.subList(size - 26, size), MA, 26);
            }
            float UP = MA + 2 * MD;
            float DN = MA - 2 * MD;
            // The shared price range is widened to include the bands before any band is mapped to
            // Y, so every band point uses the same scale as the candles.
            highprice = DrawUtil.getMaxVal(highprice, MB, UP, DN);
            lowprice = DrawUtil.getMinVal(lowprice, MB, UP, DN);
            boollist.add(new BOOL(MA, UP, DN));
        }
        int listSize = boollist.size();
        for (int j = 0; j < listSize; j++) {
            BOOL bool = boollist.get(j);
            float mbheight = topHeight * ((highprice - bool.getMA()) / (highprice - lowprice));
            float dnheight = topHeight * ((highprice - bool.getDN()) / (highprice - lowprice));
            float upheight = topHeight * ((highprice - bool.getUP()) / (highprice - lowprice));
            // Each segment runs from the previous bar's point to the current one, so the first bar
            // (j == 0) only records a starting point.
            if (j > 0 && mbPoint != null) {
                if (bool.getMA() != 0) {
                    if (mbPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_MID);
                        canvas.drawLine(mbPoint.x, mbPoint.y, startx, mbheight + top, mPaint);
                    }
                }
            }
            if (j > 0 && dnPoint != null) {
                if (bool.getDN() != 0) {
                    if (dnPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_LOW);
                        canvas.drawLine(dnPoint.x, dnPoint.y, startx, dnheight + top, mPaint);
                    }
                }
            }
            if (j > 0 && upPoint != null) {
                if (bool.getUP() != 0) {
                    if (upPoint.y <= top + topHeight) {
                        mPaint.setColor(COLOR_MAIN_BOLL_UP);
                        canvas.drawLine(upPoint.x, upPoint.y, startx, upheight + top, mPaint);
                    }
                }
            }
            mbPoint = new PointF(startx, top + mbheight);
            dnPoint = new PointF(startx, top + dnheight);
            upPoint = new PointF(startx, top + upheight);
            startx += itemWidth;
        }
    }
}
