package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;
import com.syveno.android.module.kayline.view.util.StockHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * K线图：绘制均线、计算可见数据范围以及手指触摸处的十字线与数值标签。
 */
public class KLineChart extends BaseView implements IZoomable {

    protected Paint mPaint;//公用画笔
    protected Paint mDashPaint;//手指焦点画笔
    //表示当前K线图上的最高最低价
    protected static float highprice = Float.MIN_VALUE;//最高价
    protected static float lowprice = Float.MAX_VALUE;//最低价
    protected static float mVol = Float.MIN_VALUE;//量最大的一个

    protected float itemWidth;//每一条蜡烛图实体的宽度
    protected float itemoffsetwidth;//每一条蜡烛图实体的偏移量宽度
    public static short DEFAULT_K_NUM = 60;
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    protected float bottomLimit; //成交量区域的上边界
    private float MSG_BOX_WIDTH = 0;//消息框的宽度
    @Nullable
    protected List<IXTagKayLineRsp> displayList = null;
    protected List<MA> malist = null;
    private IZoomable.OnScrossListener onScrossListener;
    private IZoomable.OnScrossShowInfoListener onScrossShowInfoListener;
    protected IXTagKayLineRsp currEntity;
    protected IXTagKayLineRsp perEntity;
    private float ytextStartx;
    private float maxYText;
    private float minYText;
    protected ArrayList<IXTagKayLineRsp> beans;
    private int grouptype;
    private int setcode;
    private static float FONT_HEIGHT = 0;
    private int CURRINDEX = 0;
    @NonNull
    public Context mcontext;

    private boolean showma1 = false;
    private boolean showma2 = false;
    private boolean showma3 = false;
    private boolean showma4 = false;

    /**
     * 绘制MA
     *
     * @param canvas 画布
     */
    private void drawMa(@NonNull Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        float startx = left;
        PointF ma1Point = null;//上一次MA1点的坐标
        PointF ma2Point = null;//上一次MA2点的坐标
        PointF ma3Point = null;//上一次MA3点的坐标
        PointF ma4Point = null;//上一次MA4点的坐标
        List<Float> closeAll = new ArrayList<>();
        int ma1date = 5;
        int ma2date = 10;
        int ma3date = 20;
        int ma4date = 60;
        // Seeds the close list with up to 60 bars before the window, so the first visible bars can
        // already have averages. For example, displayFrom 30 takes bars 0 to 29, and displayFrom 0
        // takes none.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add((float) entity.getClose());
        }
        malist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float close = (float) entity.getClose();
            closeAll.add(close);
            float ma1price = 0;
            float ma2price = 0;
            float ma3price = 0;
            float ma4price = 0;
            // An average is computed only once enough closes exist for its period. Until then it
            // stays 0, and the drawing loop skips 0 values.
            if (closeAll.size() >= ma1date) {
                showma1 = true;
                ma1price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma1date, closeAll.size()), ma1date);
            }
            if (closeAll.size() >= ma2date) {
                showma2 = true;
                ma2price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma2date, closeAll.size()), ma2date);
            }
            if (closeAll.size() >= ma3date) {
                showma3 = true;
                ma3price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma3date, closeAll.size()), ma3date);
            }
            if (closeAll.size() >= ma4date) {
                showma4 = true;
                ma4price = DrawUtil.getMA(closeAll.subList(closeAll.size() - ma4date, closeAll.size()), ma4date);
            }
            // The averages widen the shared price range so the lines fit the same vertical scale
            // as the candles.
            highprice = DrawUtil.getMaxVal(highprice, ma1price, ma2price, ma3price, ma4price);
            lowprice = DrawUtil.getMinVal(lowprice, ma1price, ma2price, ma3price, ma4price);
            malist.add(new MA(ma1price, ma2price, ma3price, ma4price));
        }
        int size = malist.size();
        for (int j = 0; j < size; j++) {
            MA ma = malist.get(j);
            // Maps a price to a y offset where highprice sits at top and lowprice at top +
            // topHeight. For example, high 110, low 90, topHeight 200 and MA 100 give 100.
            float ma1height = topHeight * ((highprice - ma.getMa1()) / (highprice - lowprice));
            float ma2height = topHeight * ((highprice - ma.getMa2()) / (highprice - lowprice));
            float ma3height = topHeight * ((highprice - ma.getMa3()) / (highprice - lowprice));
            float ma4height = topHeight * ((highprice - ma.getMa4()) / (highprice - lowprice));
            // A segment joins the previous point to this one, and is drawn only when the previous
            // point lies within the upper chart area.
            if (j > 0 && ma1Point != null && showma1 && ma.getMa1() != 0 && ma1Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA1);
                canvas.drawLine(ma1Point.x, ma1Point.y, startx, ma1height + top, mPaint);
            }
            if (j > 0 && ma2Point != null && showma2 && ma.getMa2() != 0 && ma2Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA2);
                canvas.drawLine(ma2Point.x, ma2Point.y, startx, ma2height + top, mPaint);
            }
            if (j > 0 && ma3Point != null && showma3 && ma.getMa3() != 0 && ma3Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA3);
                canvas.drawLine(ma3Point.x, ma3Point.y, startx, ma3height + top, mPaint);
            }
            if (j > 0 && ma4Point != null && showma4 && ma.getMa4() != 0 && ma4Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_MA4);
                canvas.drawLine(ma4Point.x, ma4Point.y, startx, ma4height + top, mPaint);
            }
            ma1Point = new PointF(startx, top + ma1height);
            ma2Point = new PointF(startx, top + ma2height);
            ma3Point = new PointF(startx, top + ma3height);
            ma4Point = new PointF(startx, top + ma4height);
            // Each bar advances the x position by one item width.
            startx += itemWidth;
        }
    }

    private void initData() {
        IXLog.d("123456   initData displayFrom: " + displayFrom);
        // -1 means no position has been chosen yet. The default window then starts at 180 - 60 =
        // 120.
        if (displayFrom == -1) {
            displayFrom = 180 - DEFAULT_K_NUM;
        }
        displayEnd = displayFrom + DEFAULT_K_NUM;

        // If the window runs past the data, it is pulled back so it ends at the last bar and still
        // spans DEFAULT_K_NUM bars when there are enough. For example, 100 bars give from 40 and
        // end 100.
        if (displayEnd > beans.size()) {
            displayEnd = beans.size();
            displayFrom = displayEnd - DEFAULT_K_NUM < 0 ? 0 : displayEnd - DEFAULT_K_NUM;
        }
        IXLog.d("123456   initData beans.size(): " + beans.size());
        IXLog.d("123456   initData caculate displayFrom: " + displayFrom);
        IXLog.d("123456   initData displayEnd: " + displayEnd);
        // The plot width is split evenly over DEFAULT_K_NUM bars, whatever the number of bars
        // actually shown.
        itemWidth = xWidth * 1.0f / DEFAULT_K_NUM * 1.0f;
        itemoffsetwidth = 160.0f / (DEFAULT_K_NUM * 1.0f);
        bottomLimit = mHeight - bottom - bottomHeight;//底部值
        IXLog.d("123456   initData bottomLimit: " + bottomLimit);
        // These extremes are static, so every instance of this view shares them. They must be
        // reset before each scan.
        highprice = Float.MIN_VALUE;
        lowprice = Float.MAX_VALUE;
        // Starting below zero lets any volume, including 0, become the maximum.
        mVol = -2.1474836E09F;//最大的值设置一个负数
        // 计算蜡烛图的最高最低价以及最大成交量
        displayFrom = displayFrom >= 0 ? displayFrom : 0;
        displayEnd = displayEnd > beans.size() ? beans.size() - 1 : displayEnd;
        displayList = beans.subList(displayFrom, displayEnd);
        List<IXTagKayLineRsp> beanlits = beans.subList(displayFrom < 0 ? displayFrom : displayFrom,
                displayEnd);

        for (IXTagKayLineRsp entity : beanlits) {
            float high = (float) entity.getHigh();
            float low = (float) entity.getLow();
            float vol = (float) entity.getnVolume();
            if (highprice < high) highprice = high;
            if (lowprice > low) lowprice = low;
            if (mVol < vol) mVol = vol;
        }
        // The message box is one seventh of the view width.
        MSG_BOX_WIDTH = mWidth / 7;
    }


    /**
     * 绘制手指滑动的线以及坐标文字
     *
     * @param canvas
     */
    private void drawHorizontalLine(@NonNull Canvas canvas) {
        // Nothing is drawn without a touch point or while touchMode is 0.
        if (touchPoint == null || touchMode == 0) return;
        float uplimit = topHeight + top;
        float ugroundy = mHeight - bottom - bottomHeight;
        int tpflag = 2;
        // Falls back to 2 decimal digits when no current bar is set.
        if (currEntity != null) {
            tpflag = currEntity.getDigit();
        }
        //注意这里的坐标是绝对坐标不是相对坐标哦
        if (touchPoint.x > left && touchPoint.x < mWidth - right && touchPoint.y > top && touchPoint.y < uplimit
                || touchPoint.y > ugroundy && touchPoint.y < mHeight - bottom) {//表示点到了绘图区域
            //绘制虚线
            Path horizonLinePath = new Path();
            horizonLinePath.moveTo(left, touchPoint.y);
            horizonLinePath.lineTo(mWidth - right, touchPoint.y);
            canvas.drawPath(horizonLinePath, mDashPaint);
            String textstr = "";
            ArrayList<IXTagKayLineRsp> touchEntityList = getCurTouchEntity();

            // Index 1 holds the touched bar and index 0 holds the bar before it.
            IXTagKayLineRsp curEntity = touchEntityList.get(1);
            IXTagKayLineRsp preEntity = touchEntityList.get(0);
            String datestr = DataUtils.formatDate(StockHelper.K_TYPE, curEntity.getN1970Time())
                    + " " + DataUtils.getWeekOfDateStr(mcontext, new Date(curEntity.getN1970Time()));
            float preClose = (float) preEntity.getClose();
            float open = (float) curEntity.getOpen();
            float high = (float) curEntity.getHigh();
            float low = (float) curEntity.getLow();
            float close = (float) curEntity.getClose();
            long volume = curEntity.getnVolume();
            long amount = curEntity.getnAmount();
            if (touchPoint.y > ugroundy && touchPoint.y < mHeight - bottom) {//底部区域
                if (CURRINDEX == 0) {//底部为成交量视图
                    // Maps y linearly from mVol at the top of the lower area down to 0 at its
                    // bottom. For example, mVol 1000, bottomHeight 100 and a point 50 below the
                    // top give 500.
                    float val = mVol - (touchPoint.y - uplimit - middle) * 1.0f / bottomHeight * mVol;
                    // Group types 1, 2 and 4 show the value as is. All others show it divided by
                    // 100.
                    if (grouptype == 1 || grouptype == 4 || grouptype == 2)
                        textstr = DataUtils.amount2Str(val, tpflag);
                    else
                        textstr = DataUtils.amount2Str(val / 100, tpflag);
                } else {
                    // Only labels when the indicator range has been set away from its sentinel
                    // values.
                    if (maxYText != Float.MIN_VALUE && maxYText != Float.MAX_VALUE) {
                        float val = maxYText - (touchPoint.y - uplimit - middle) * 1.0f / bottomHeight * (maxYText - minYText);
                        val = val > maxYText ? maxYText : val;
                        val = val < minYText ? minYText : val;
                        textstr = DataUtils.rahToStr(val, tpflag, (short) setcode);
                    }
                }
            } else {
                // Inverts the price mapping. For example, high 110, low 90, topHeight 200 and a
                // point 50 below top give 105. The result is clamped to the visible range.
                float price = highprice - (touchPoint.y - top) * 1.0f / topHeight * (highprice - lowprice);
                price = price > highprice ? highprice : price;
                price = price < lowprice ? lowprice : price;
                textstr = DataUtils.rahToStr(price, tpflag, (short) setcode);
            }
            DrawUtil.drawScrollTextBox(mcontext, 0, left, mWidth, textstr, MSG_BOX_FONT_SIZE, canvas,
                    ytextStartx, touchPoint.y, true, LANDSCAPE);
            // Reports the touched bar together with the previous close, or 0 when there is no
            // previous bar.
            if (onScrossListener != null && currEntity != null) {
                float yclose = 0.0f;
                if (perEntity != null) {
                    yclose = (float) perEntity.getClose();
                }
                onScrossListener.onScross(perEntity, currEntity, yclose);
            }
            float pointX = getPosition(touchPoint);
            // The date label is drawn only when the touched bar's x lies within the plot.
            if (pointX > left && pointX < mWidth - right) {// 在可绘制的区域内
                DrawUtil.drawScrollTextBox(mcontext, 1, left, mWidth, datestr, MSG_BOX_FONT_SIZE, canvas,
                        touchPoint.x, mHeight - bottom + FONT_HEIGHT, true, false);
            }
            // A touch on the right half passes 0 and a touch on the left half passes 1. A touch
            // exactly at the midpoint notifies nothing.
            if (touchPoint.x > left + mWidth / 2) {
                if (onScrossShowInfoListener != null)
                    onScrossShowInfoListener.onScrossShow((short) 0, tpflag, datestr, preClose, open, high, low,
                            close, volume, amount);
            } else if (touchPoint.x < left + mWidth / 2) {
                if (onScrossShowInfoListener != null)
                    onScrossShowInfoListener.onScrossShow((short) 1, tpflag, datestr, preClose, open, high, low,
                            close, volume, amount);
            }
        }
    }
}
