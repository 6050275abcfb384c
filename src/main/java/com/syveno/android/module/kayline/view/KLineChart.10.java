package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.module.kayline.view.bean.FundControl;
import com.syveno.android.module.kayline.view.bean.KDJ;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.bean.Quote;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

public class KLineChart extends BaseView implements IZoomable {

    /**
     * These statics are shared by every instance, and the zoom methods change them in place.
     */
    public static short DEFAULT_K_NUM = 60;
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    private static float FONT_HEIGHT = 0.0F;
    protected ArrayList<IXTagKayLineRsp> beans;
    protected float bottomLimit;
    protected Paint indexPaint;
    protected float itemWidth;
    protected float itemoffsetwidth;
    protected Paint mPaint;
    private float maxYText;
    private float minYText;
    private int pointNum;
    private Quote quote;
    private float ytextStartx;
    @Nullable
    protected List<IXTagKayLineRsp> displayList = null;

    private int lastSize = 0;

    private int setcode;
    @Nullable
    protected List<MACD> macdEntitys = null;

    //资金控盘数据
    @Nullable
    protected List<FundControl> fcs = null;

    // KDJ
    @Nullable
    protected List<KDJ> kdjEntitys = null;


    private ITouchable.OnDoubleClickListener onDoubleClickListener;


    protected IZoomable.OnSlipGetDataListerer onSlipGetDataListerer;
    protected IZoomable.OnBtnClickListener onBtnClickListener;
    protected ITouchable.OnViewTouchListener onViewTouchListener;

    /**
     * Y轴数值大小位数，默认是2
     */
    private int indexDigit = 2;

    @NonNull
    public Context mcontext;


    /**
     * 画KDJ指标
     */
    private void drawKDJ(@NonNull Canvas canvas) {

        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2) + itemoffsetwidth;
        float ln = Float.MAX_VALUE;
        float hn = Float.MIN_VALUE;

        PointF kPoint = null, dPoint = null, jPoint = null;
        float maxval = Float.MIN_VALUE, minval = Float.MAX_VALUE;

        // The KDJ series is rebuilt only when the bar count differs from the count at the last
        // build, so an edit that keeps the size reuses stale values.
        if (kdjEntitys == null || (kdjEntitys.isEmpty()) || lastSize != beans.size()) {

            kdjEntitys = new ArrayList<>();

            ArrayList<Float> klist = new ArrayList<>();
            ArrayList<Float> dlist = new ArrayList<>();

            for (int i = 0; i < beans.size(); i++) {

                float kValue, dValue, jValue;

                // K and D are seeded with 50 for the first bar. Its entry is stored as all zeros
                // so the drawing loop skips it.
                if (i == 0) {
                    kValue = 50;
                    dValue = 50;
                    klist.add(kValue);
                    dlist.add(dValue);
                    // the first entry is stored as zeros so that it is not drawn
                    kdjEntitys.add(new KDJ(0, 0, 0));

                } else {

                    IXTagKayLineRsp entity = beans.get(i);
                    float close = entity.getClose();

                    // The RSV window covers at most nine bars, ending at bar i. For example, i = 3
                    // takes bars 0..3 and i = 20 takes bars 12..20. The upper bound never exceeds
                    // beans.size(), because i + 1 <= size.
                    List<IXTagKayLineRsp> subentitys = beans.subList(
                            i - 9 + 1 < 0 ? 0 : i - 9 + 1, i + 1 > beans.size() ? beans.size() : i + 1);

                    for (IXTagKayLineRsp item : subentitys) {

                        float low = item.getLow();
                        float high = item.getHigh();

                        if (low < ln) {
                            ln = low;
                        }

                        if (high > hn) {
                            hn = high;
                        }
                    }

                    float rsv = 0;
                    // When every bar in the window has the same high and low, RSV stays 0 instead
                    // of dividing by zero.
                    if (hn != ln)
                        rsv = (close - ln) / (hn - ln) * 100.f;

                    //计算K值
                    kValue = (DrawUtil.SMA(rsv, 3, 1, klist.get(i - 1)));

                    //计算D值
                    dValue = (DrawUtil.SMA(kValue, 3, 1, dlist.get(i - 1)));

                    //计算J值
                    jValue = (3 * kValue - 2 * dValue);

                    // Reset the window low and high after each bar so the next bar's nine-bar
                    // range starts fresh instead of carrying earlier extremes.
                    ln = Float.MAX_VALUE;
                    hn = Float.MIN_VALUE;

                    klist.add(kValue);
                    dlist.add(dValue);

                    kdjEntitys.add(new KDJ(kValue, dValue, jValue));
                }
            }
            // The Y label precision only grows with the first bar's digit count and is never
            // lowered.
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
            lastSize = beans.size();
        }
        //计算Y轴信息
        for (int m = displayFrom; m < displayEnd; m++) {
            KDJ entity = kdjEntitys.get(m);
            maxval = DrawUtil.getMaxVal(maxval, entity.getKvalue(), entity.getDvalue(), entity.getJvalue());
            minval = DrawUtil.getMinVal(minval, entity.getKvalue(), entity.getDvalue(), entity.getJvalue());
        }
        maxYText = maxval;
        minYText = minval;

        float yBottomStartx;

        //计算Y轴数值开始位置
        {
            indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
            indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Rect rect = new Rect();

            String yText = DataUtils
                    .rahToStr(maxYText, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            FONT_HEIGHT = rect.height();
            // Y labels are right-aligned 10 px left of the plot edge. In landscape both labels
            // move to half the text height from the view edge.
            ytextStartx = left - rect.width() - 10;

            yText = DataUtils
                    .rahToStr(minYText, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            yBottomStartx = left - rect.width() - 10;

            if (LANDSCAPE) {
                yBottomStartx = rect.height() / 2;
                ytextStartx = yBottomStartx;
            }
        }

        //Y轴上下值
        {
            if (maxYText != Float.MAX_VALUE) {
                canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
            }

            if (minYText != Float.MIN_VALUE) {
                canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
            }
        }

        for (int j = displayFrom; j < displayEnd; j++) {

            // startx moves before the point is placed, so the first visible KDJ point sits one
            // itemWidth to the right of the start. MACD moves it after drawing instead.
            startx = startx + itemWidth;

            KDJ kdj = kdjEntitys.get(j);

            float dkval = kdj.getKvalue();
            float ddval = kdj.getDvalue();
            float djval = kdj.getJvalue();

            if ((dkval == 0 && ddval == 0 && djval == 0)) {
                continue;
            }

            // The largest visible value maps to bottomLimit and the smallest to bottomLimit +
            // bottomHeight. For example, max 100, min 0, value 25 and height 200 give bottomLimit
            // + 150.
            float kHeight = bottomLimit + ((maxval - dkval) / (maxval - minval) * bottomHeight);
            float dHeight = bottomLimit + ((maxval - ddval) / (maxval - minval) * bottomHeight);
            float jHeight = bottomLimit + ((maxval - djval) / (maxval - minval) * bottomHeight);


            // A segment is drawn only once a previous point exists, so the first drawn bar yields
            // no lines.
            if (j > 0 && kPoint != null && dPoint != null && jPoint != null) {
                //画线
                mPaint.setColor(K_KDJ_DCOLOR);
                canvas.drawLine(kPoint.x, kPoint.y, startx,
                        kHeight, mPaint);
                mPaint.setColor(K_KDJ_KCOLOR);
                canvas.drawLine(dPoint.x, dPoint.y, startx,
                        dHeight, mPaint);
                mPaint.setColor(K_KDJ_JCOLOR);
                canvas.drawLine(jPoint.x, jPoint.y, startx,
                        jHeight, mPaint);
            }

            kPoint = new PointF(startx, kHeight);
            dPoint = new PointF(startx, dHeight);
            jPoint = new PointF(startx, jHeight);

        }
    }


    private void drawMACD(@NonNull Canvas canvas) {

        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2) + itemoffsetwidth;
        float ema12 = 0.0f;
        float ema26 = 0.0f;
        float dea9 = 0.0f;

        float difmax = Float.MIN_VALUE, difmin = Float.MAX_VALUE;

        // The MACD cache is keyed on the size of its own list matching beans, unlike KDJ, which
        // uses lastSize.
        if (macdEntitys == null || macdEntitys.isEmpty() || macdEntitys.size() != beans.size()) {

            macdEntitys = new ArrayList<>();

            for (int i = 0; i < beans.size(); i++) {

                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();

                if (i == 0) {
                    ema26 = ema12 = close;
                    dea9 = 0;
                    macdEntitys.add(new MACD(dea9, ema26 - ema12, dea9));

                } else {

                    // This is an exponential average with weight 2/(n+1), seeded with the first
                    // close. For example, ema12 = 10 and close = 13 give (26 + 110) / 13 ≈ 10.46.
                    ema12 = (close * 2 + (12 - 1) * ema12) / (12 + 1);
                    ema26 = (close * 2 + (26 - 1) * ema26) / (26 + 1);

                    float dif = ema12 - ema26;
                    dea9 = (dif * 2 + (9 - 1) * dea9) / (9 + 1);
                    float macd = 2 * (dif - dea9);
                    macdEntitys.add(new MACD(macd, dif, dea9));
                }

            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }
        //计算Y轴信息
        for (int m = displayFrom; m < displayEnd; m++) {

            MACD entity = macdEntitys.get(m);

            float macdVal = entity.getMacd();
            float diffVal = entity.getDif();
            float deaVal = entity.getDea();


            difmax = DrawUtil.getMaxVal(difmax, diffVal, deaVal, macdVal);
            difmin = DrawUtil.getMinVal(difmin, diffVal, deaVal, macdVal);
        }
        float maxdif;
        // The larger absolute extreme scales both halves around the midline, so positive and
        // negative values share one scale.
        if (Math.abs(difmax) > Math.abs(difmin)) {
            maxdif = Math.abs(difmax);
        } else {
            maxdif = Math.abs(difmin);
        }

        double buttomitemHeight = bottomHeight * 1. / 2;

        maxYText = maxdif;
        minYText = difmin;

        float maxdiftext = maxdif;
        float yBottomStartx;

        //计算Y轴数值开始位置
        {
            indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
            indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Rect rect = new Rect();


            String yText = DataUtils
                    .rahToStr(maxdiftext, indexDigit, (short) -1);
            indexPaint.getTextBounds(yText, 0, yText.length(), rect);
            FONT_HEIGHT = rect.height();
            ytextStartx = left - rect.width() - 10;

            String yBottomText = DataUtils
                    .rahToStr(minYText, indexDigit, (short) -1);

            indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
            yBottomStartx = left - rect.width() - 10;
            if (LANDSCAPE) {
                yBottomStartx = rect.height() / 2;
                ytextStartx = yBottomStartx;
            }
        }

        //Y轴上下值
        {
            if (maxdiftext != Float.MAX_VALUE) {
                canvas.drawText(DataUtils.rahToStr(maxdiftext, indexDigit, (short) -1), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
            }

            if (minYText != Float.MIN_VALUE) {
                canvas.drawText(DataUtils.rahToStr(minYText, indexDigit, (short) -1), yBottomStartx, mHeight - bottom, indexPaint);
            }
        }
        // The midline of the lower panel. Positive values go up from it and negative values go
        // down.
        float macdStarty = (float) (mHeight - bottom - (bottomHeight * 1. / 2));

        PointF difPoint = null, deaPoint = null;
        for (int i = displayFrom, count = 0; i < displayEnd; i++, count++) {

            MACD entity = macdEntitys.get(i);

            float macd = entity.getMacd();
            float dif = entity.getDif();
            float dea = entity.getDea();


            //柱状图
            {
                mPaint.setStrokeWidth(BOLD_STORKEWIDTH);
                mPaint.setColor(((macd > 0) ?
                        Constant.K_RISE_COLOR : Constant.K_FALL_COLOR));

                // This reduces to |macd| / maxdif * half height. For example, maxdif 4, macd -1
                // and half height 50 give a 12.5 px bar below the midline.
                float macdheight = (float)
                        ((1 - ((maxdif - Math.abs(macd)) / maxdif)) * buttomitemHeight);

                canvas.drawLine(startx, macdStarty,
                        startx, ((macd > 0)
                                ? macdStarty - macdheight : macdStarty + macdheight), mPaint);
            }

            //DIF
            {
                mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

                float difheight = (float)
                        ((1 - ((maxdif - Math.abs(dif)) / maxdif)) * buttomitemHeight);
                if (dif > 0) {
                    difheight = macdStarty - difheight;
                } else {
                    difheight = macdStarty + difheight;
                }

                if (difPoint != null && difPoint != null) {
                    mPaint.setColor(K_MACD_DIF_COLOR);
                    canvas.drawLine(difPoint.x, difPoint.y,
                            startx, difheight, mPaint);
                }

                //DEA
                float deaheight = (float) ((1 - ((maxdif - Math.abs(dea)) / maxdif)) * buttomitemHeight);
                if (dea > 0) {
                    deaheight = macdStarty - deaheight;
                } else {
                    deaheight = macdStarty + deaheight;
                }
                if (difPoint != null && deaPoint != null) {
                    mPaint.setColor(K_MACD_DEA_COLOR);
                    canvas.drawLine(deaPoint.x, deaPoint.y,
                            startx, deaheight, mPaint);
                }

                difPoint = new PointF(startx, difheight);
                deaPoint = new PointF(startx, deaheight);
            }

            startx = startx + itemWidth;
        }
    }

    //资金控盘
    private void drawFundControl(@NonNull Canvas canvas) {
        float startx = left;
        float buttomitemHeight = (float) (bottomHeight * 1. / 2);
        float midH = (float) (mHeight - bottom - (bottomHeight * 1. / 2));

        // These shadow the fields and are derived from the visible bar count. For example,
        // DEFAULT_K_NUM 60 gives an offset of about 2.67 and a width of xWidth / 60.
        float itemoffsetwidth = 160 * 1f / (DEFAULT_K_NUM * 1f);
        float itemWidth = (xWidth * 1f / DEFAULT_K_NUM * 1f);

        List<Float> closeList = new ArrayList<>();
        List<Float> kps = new ArrayList<>();
        List<FundControl> fcList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            IXTagKayLineRsp bean = beans.get(i);
            closeList.add(bean.getClose());
        }

        List<Float> lines = EMAF(closeList, 43);
        List<Float> doubleEma = EMAF(EMAF(closeList, 9), 9);
        EMAF(EMAF(lines, 2), 2);

        for (int i = 0; i < doubleEma.size(); i++) {
            float currEMA = doubleEma.get(i);
            float kp = 0.0f;
            if (i > 0) {
                float preEma = doubleEma.get(i - 1);
                // Per-mille change of the double-smoothed close against the previous bar. For
                // example, 100 to 100.5 gives 5. The first bar gets 0.
                kp = (currEMA - preEma) / preEma * 1000;
            }
            kps.add(kp);
        }

        float maxChange = 0.0f;

        for (int i = 0; i < kps.size(); i++) {
            float kp = kps.get(i);
            float lastKp = 0;
            if (i > 0) {
                lastKp = kps.get(i - 1);
            }
            float change = kp - lastKp;

            // maxChange spans all bars, not just the visible ones, so visible bar heights are
            // relative to the whole series.
            if (Math.abs(change) > maxChange) {
                maxChange = Math.abs(change);
            }

            // At most one flag is set. Rising and non-negative counts as high, positive but not
            // rising counts as balance, and negative counts as disorder. A kp of exactly 0 that
            // does not rise sets none, so no bar is drawn.
            boolean highControl = (kp > lastKp && kp >= 0);
            boolean balanceControl = (kp > 0 && !highControl);
            boolean disorderControl = (kp < 0);
            FundControl fc = new FundControl(change, highControl, balanceControl, disorderControl);
            fcList.add(fc);
        }
        // fcs is a view over fcList for the visible range. It is not a separate copy.
        fcs = fcList.subList(displayFrom, displayEnd);

        for (int i = displayFrom; i < displayEnd; i++) {
            FundControl fc = fcList.get(i);
            float rateH = Math.abs(fc.getHeight()) / maxChange;
            float height = (float) (buttomitemHeight * rateH);

            if (fc.isHighControl()) {
                mPaint.setColor(COLOR3);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH - height, startx + itemWidth, midH), mPaint);
            }

            if (fc.isBalanceControl()) {
                mPaint.setColor(COLOR2);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH - height, startx + itemWidth, midH), mPaint);
            }

            //kp<0
            if (fc.isDisorderControl()) {
                mPaint.setColor(COLOR1);
                canvas.drawRect(new RectF(startx + itemoffsetwidth, midH, startx + itemWidth, midH + height), mPaint);
            }

            startx = startx + itemWidth;
        }
    }

    /**
     * The EMA is seeded with the first element and uses weight 2/(n+1). The list must be
     * non-empty, because get(0) throws on an empty list.
     */
    @NonNull
    private List<Float> EMAF(@NonNull List<Float> list, int n) {
        List<Float> fList = new ArrayList<>();

        float preEma = list.get(0);

        for (int i = 0, j = list.size(); i < j; i++) {
            float currEMA = (preEma * (n - 1) + list.get(i) * 2) / (n + 1);
            fList.add(currEMA);
            preEma = currEMA;
        }
        return fList;
    }

    /**
     * 缩放
     */
    @Override
    public void zoomIn() {
        // Each zoom step shows 8 fewer bars, down to a floor of 20. When clamped, displayFrom is
        // left unchanged.
        DEFAULT_K_NUM -= 8;
        if (DEFAULT_K_NUM < 20) {
            DEFAULT_K_NUM = 20;
        } else {//放大
            if (LANDSCAPE) {
                displayFrom += 4;
            } else {
                displayFrom += 8;
            }
        }
    }

    @Override
    public void zoomOut() {
        // Each step shows 8 more bars and moves the start back by 4 in landscape or 8 otherwise,
        // but never below 60. If the end passes the data, the count shrinks to the bars from
        // displayFrom to the end.
        DEFAULT_K_NUM += 8;
        if (LANDSCAPE) {
            displayFrom -= 4;
        } else {
            displayFrom -= 8;
        }
        if (displayFrom < 60)
            displayFrom = 60;
        if (displayEnd > beans.size()) {
            DEFAULT_K_NUM = (short) (beans.size() - displayFrom);
        }
    }

    /**
     * 左滑结束回调接口
     */
    @Override
    public void setOnSlipGetDataListener(IZoomable.OnSlipGetDataListerer listener) {
        this.onSlipGetDataListerer = listener;
    }

    /**
     * 按钮点击回调事件
     */
    @Override
    public void setOnBtnClickListener(IZoomable.OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    /**
     * 触摸事件接口
     */
    @Override
    public void setOnViewTouchListener(ITouchable.OnViewTouchListener listener) {
        this.onViewTouchListener = listener;
    }


    @Override
    public void setOnDoubleClickListener(ITouchable.OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    private IZoomable.OnScrossListener onScrossListener;

    @Override
    public void setOnScrossListener(IZoomable.OnScrossListener listener) {
        this.onScrossListener = listener;
    }

    private IZoomable.OnScrossShowInfoListener onScrossShowInfoListener;

    @Override
    public void setOnScrossShowInfoListener(IZoomable.OnScrossShowInfoListener listener) {
        this.onScrossShowInfoListener = listener;
    }

    /**
     * Returns six strings: arrows for h, p and w, then their colors as decimal strings. The state
     * left gets a down arrow in COLOR4 and the state entered gets an up arrow in COLOR3. When
     * several pairs match, the later check wins.
     */
    @NonNull
    private String[] setArrow(boolean lastH, boolean lastP, boolean lastW, boolean h, boolean p, boolean w) {
        String harr = "", parr = "", warr = "";
        int hc = COLOR5, pc = COLOR5, wc = COLOR5;
        if (lastH && p) {
            harr = "↓";
            parr = "↑";
            warr = "";
            hc = COLOR4;
            pc = COLOR3;
        }
        if (lastH && w) {
            harr = "↓";
            warr = "↑";
            parr = "";
            hc = COLOR4;
            wc = COLOR3;
        }
        if (lastP && h) {
            parr = "↓";
            harr = "↑";
            warr = "";
            pc = COLOR4;
            hc = COLOR3;
        }
        if (lastP && w) {
            parr = "↓";
            warr = "↑";
            harr = "";
            pc = COLOR4;
            wc = COLOR3;
        }
        if (lastW && h) {
            warr = "↓";
            harr = "↑";
            parr = "";
            wc = COLOR4;
            hc = COLOR3;
        }
        if (lastW && p) {
            warr = "↓";
            parr = "↑";
            harr = "";
            wc = COLOR4;
            pc = COLOR3;
        }
        return new String[]{harr, parr, warr, hc + "", pc + "", wc + ""};
    }

    /**
     * 是否显示二级指数
     */
    private boolean showL2Index() {
        // quote must be non-null here, because getCode() is called on it directly.
        return (setcode == 0 || setcode == 1)
                && !quote.getCode().equals("000001") && !quote.getCode().equals("399001");
    }

    /**
     * 是否是买过二级
     */
    private boolean isL2Vip() {
        // Always false.
        return false;
    }

    @Nullable
    private ArrayList<IXTagKayLineRsp> getCurTouchEntity() {

        ArrayList<IXTagKayLineRsp> entityList = new ArrayList<>();

        if (touchPoint != null && SHOW_CROSS) {

            float touchX = touchPoint.x - left;
            // The touch position as a fraction of the width, scaled to the visible count. For
            // example, half of xWidth with 60 bars gives 30.
            pointNum = (int) ((touchX / xWidth) * DEFAULT_K_NUM);

            // k数量小于默认数量值时特殊处理
            if (displayList != null && displayList.size() < DEFAULT_K_NUM) {
                // With fewer bars than the default, the index comes from actual bar widths and
                // reduces to touchX / itemWidth. For example, 125 / 10 gives 12.
                pointNum = (int) ((touchX / (itemWidth * displayList.size())) * displayList.size());
            }

            if (pointNum >= 0 && displayList != null && pointNum < displayList.size()) {
                if (touchMode != 0) {

                    // The result holds the previous bar at index 0 and the touched bar at index 1.
                    // At the first bar, both entries are the same bar.
                    entityList.add(displayList.get(pointNum));

                    if (pointNum == 0) {
                        entityList.add(0, displayList.get(0));
                    } else {
                        entityList.add(0, displayList.get(pointNum - 1));
                    }

                } else {

                    if (beans != null && displayList != null) {

                        // Without an active touch mode, the last bar is used as both previous and
                        // current. With three or more displayed bars, the second-to-last is added
                        // at both ends, giving four entries.
                        IXTagKayLineRsp entity = beans.get((displayList.size() - 1));

                        entityList.add(entity);

                        entityList.add(0, entity);
                    }

                    if (displayList != null && ((displayList.size() - 1) > 1)) {
                        IXTagKayLineRsp entity = displayList.get((displayList.size() - 2));
                        entityList.add(entity);
                        entityList.add(0, entity);
                    }
                }
            } else {

                if (beans != null && displayList != null) {
                    IXTagKayLineRsp entity = beans.get((displayList.size() - 1));
                    entityList.add(entity);
                    entityList.add(0, entity);
                }

                if (displayList != null && ((displayList.size() - 1) > 1)) {
                    IXTagKayLineRsp entity = displayList.get((displayList.size() - 2));
                    entityList.add(entity);
                    entityList.add(0, entity);
                }
            }

        } else if (displayList != null) {
            // With no touch, the list holds the bar at the last displayed position twice.
            IXTagKayLineRsp entity = beans.get((displayList.size() - 1));
            entityList.add(entity);
            entityList.add(0, entity);
        }

        return entityList;
    }
}
