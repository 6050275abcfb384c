package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.module.kayline.view.bean.DKBY;
import com.syveno.android.module.kayline.view.bean.PSY;
import com.syveno.android.module.kayline.view.bean.RSI;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

public class KLineChart extends BaseView implements IZoomable {

    /**
     * Index of the first visible bar, shared by every chart instance. The draw methods index the
     * indicator lists from it, so it must lie between 0 and displayEnd before drawing; at -1 the
     * list lookups throw.
     */
    public static int displayFrom = -1;

    /**
     * Exclusive end of the visible bars; it must not exceed beans.size().
     */
    public static int displayEnd = 0;
    /**
     * This is static, so the label height measured by the last index draw of any chart is reused
     * everywhere, including by drawPSY, which never measures it.
     */
    private static float FONT_HEIGHT = 0;
    @NonNull
    public Context mcontext;
    protected float itemoffsetwidth;
    /**
     * 宽度
     */
    protected float itemWidth;
    protected float bottomLimit;
    protected Paint mPaint;
    protected Paint indexPaint;
    protected ArrayList<IXTagKayLineRsp> beans;
    /**
     * Bar count the DKBY cache was built from; only drawDKBY reads or updates it.
     */
    private int lastSize = 0;
    @Nullable
    protected List<RSI> rsiList = null;
    @Nullable
    protected List<PSY> psylist = null;
    @Nullable
    protected List<DKBY> dkbylist = null;
    @Nullable
    protected List<Float> ccilist = null;
    private float maxYText;
    private float minYText;
    private float ytextStartx;
    /**
     * Decimal places used to measure index labels. It only grows, taking the first bar's digit
     * when that is larger.
     */
    private int indexDigit = 2;

    /**
     * 绘制CCI
     */
    private void drawCCI(@NonNull Canvas canvas){
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float ccimax = Float.MIN_VALUE;
        float ccimin = Float.MAX_VALUE;
        float cci = 0;
        List<Float> ptValueList = new ArrayList<>(14);
        // Rebuilt only when the bar count changes; replacing bars while keeping the count keeps
        // the cached values.
        if(ccilist == null || ccilist.isEmpty() || ccilist.size() != beans.size()) {
            ccilist = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();
                float hn = entity.getHigh();
                float ln = entity.getLow();
                float ptValue = DrawUtil.calcPtValue(hn,ln,close);
                ptValueList.add(ptValue);
                int num = ptValueList.size();
                // Drops the oldest value so the window holds the latest 14 bars.
                if(num>14){
                    ptValueList.remove(0);
                }
                if(ptValueList.size() == 14){
                    double ptavgvalue = DrawUtil.calcPtSMAValue(ptValueList);
                    double ptmaevalue = DrawUtil.calcPtMAEValue(ptValueList, ptavgvalue);
                    double ccivalue = DrawUtil.calcCCIValue(ptValue, ptmaevalue, ptavgvalue);
                    cci = (float) ccivalue;
                    ccilist.add(cci);
                }else{
                    ccilist.add(0f);
                }
            }
            // With an empty bean list this get(0) throws, so drawing needs at least one bar.
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }

        for (int m = displayFrom; m < displayEnd; m++) {
            ccimax = DrawUtil.getMaxVal(ccimax, ccilist.get(m));
            ccimin = DrawUtil.getMinVal(ccimin, ccilist.get(m));
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = ccimax;
        minYText = ccimin;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        // Places the label 10 px left of the chart's left edge, with its right end there.
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        // In landscape both labels start at half the text height from the view's edge.
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        PointF cciPoint = null;
        for (int j = displayFrom; j < displayEnd; j++) {
            cci = ccilist.get(j);
            if(cci==0){
                startx += itemWidth;
            }else {
                // Maps ccimax to bottomLimit and ccimin to bottomLimit + bottomHeight. For
                // example, max 100, min -100, value 0 and bottomHeight 200 give bottomLimit + 100.
                float stopy = bottomLimit + (ccimax - cci) / (ccimax - ccimin) * bottomHeight;
                // The negated test also catches NaN from 0/0 when all visible values are equal,
                // putting such points on bottomLimit.
                if (!(stopy > bottomLimit)) {
                    stopy = bottomLimit;
                }
                // cciPoint is not reset on zero values, so the line runs straight from the last
                // non-zero point across any skipped bars.
                if (j > 0 && cciPoint != null) {
                    mPaint.setColor(K_CCI_NCOLOR);
                    canvas.drawLine(cciPoint.x, cciPoint.y, startx, stopy, mPaint);
                }
                cciPoint = new PointF(startx, stopy);
                startx += itemWidth;
            }
        }
    }

    /**
     * 绘制DKBY
     */
    private void drawDKBY(@NonNull Canvas canvas){
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float ene1 = 0, ene2 = 0,ene1a = 0,ene2a = 0;
        float ln = Float.MAX_VALUE, hn = Float.MIN_VALUE;
        PointF ene1Point = null;
        PointF ene2Point = null;
        float maxval = Float.MIN_VALUE;
        float minval = Float.MAX_VALUE;


        // This cache is keyed on lastSize rather than on the list size.
        if(dkbylist == null || dkbylist.isEmpty() || lastSize != beans.size()){
            dkbylist = new ArrayList<>();
            ArrayList<Float> ene1list = new ArrayList<>();
            ArrayList<Float> ene2list = new ArrayList<>();
            for (int i=0;i<beans.size();i++) {
                // The first bar seeds both smoothing chains with 50 and stores (0,0), which the
                // drawing loop skips.
                if(i==0){
                    ene1list.add(50f);
                    ene2list.add(50f);
                    dkbylist.add(new DKBY(0,0));
                    continue;
                }
                IXTagKayLineRsp entity = beans.get(i);
                float close = entity.getClose();
                // Covers the 21 bars ending at i. For example, i = 30 gives bars 10..30, and for i
                // below 20 the window starts at bar 0.
                int start = i >= 21 ? i-21+1 : 0;
                int end = (i+1) > beans.size() ? beans.size() : (i+1);
                List<IXTagKayLineRsp> subentitys = beans.subList(start, end);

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
                ene1 = 0;
                ene2 = 0;
                ene1a = 0;
                ene2a = 0;
                // A flat window leaves ene1a, ene2a and the seed ene1 at 0, which avoids dividing
                // by zero.
                if(hn!=ln) {
                    ene1a = (hn - close) / (hn - ln) * 100 - 10;
                    ene2a = (close - ln) / (hn - ln) * 100;
                    ene1 = ene2a;
                }
                // Order matters here. ene2 first holds a temporary average seeded by ene1, that
                // result is smoothed into ene1, and only then is ene2 overwritten with its own
                // chain.
                ene2 = DrawUtil.SMA(ene2a, 13,8,ene1);
                ene1 = DrawUtil.SMA(ene2, 13,8,ene1list.get(i-1));
                ene2 = DrawUtil.SMA(ene1a, 21,8,ene2list.get(i-1));
                //复位
                ln = Float.MAX_VALUE;
                hn = Float.MIN_VALUE;
                // Appended every bar so that get(i-1) in the next iteration reads this bar's
                // values.
                ene1list.add(ene1);
                ene2list.add(ene2);
                dkbylist.add(new DKBY(ene1,ene2));
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
            lastSize = beans.size();
        }

        for(int m=displayFrom ;m<displayEnd;m++) {
            DKBY entity = dkbylist.get(m);
            maxval = DrawUtil.getMaxVal(maxval,entity.getEne1(),entity.getEne2());
            minval = DrawUtil.getMinVal(minval,entity.getEne1(),entity.getEne2());
        }
        maxYText = maxval;
        minYText = minval;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        for(int j=displayFrom;j<displayEnd;j++) {
            // x advances before plotting, so DKBY points sit one itemWidth right of the CCI, PSY
            // and RSI points.
            startx += itemWidth;
            DKBY dkby = dkbylist.get(j);
            ene1 = dkby.getEne1();
            ene2 = dkby.getEne2();
            // A (0,0) pair is treated as no data and neither draws nor moves the previous point.
            if(ene1!=0||ene2!=0){
                float stopy1 = bottomLimit + (maxval - ene1) / (maxval - minval) * bottomHeight;
                float stopy2 = bottomLimit + (maxval - ene2) / (maxval - minval) * bottomHeight;
                if (j > 0 && ene1Point != null && ene2Point != null) {
                    mPaint.setColor(K_DKBY_COLOR1);
                    canvas.drawLine(ene1Point.x, ene1Point.y, startx, stopy1, mPaint);
                    mPaint.setColor(K_DKBY_COLOR2);
                    canvas.drawLine(ene2Point.x, ene2Point.y, startx, stopy2, mPaint);
                }
                ene1Point = new PointF(startx, stopy1);
                ene2Point = new PointF(startx, stopy2);
            }
        }
    }

    /**
     * 绘制PSY
     */
    private void drawPSY(@NonNull Canvas canvas){
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        float psy = 0f;
        float psyma = 0f;
        int psycount = 0;
        float psymax = Float.MIN_VALUE;
        float psymin = Float.MAX_VALUE;
        PointF psyPoint = null;
        PointF maPoint = null;

        //PSY
        List<Float> plist = new ArrayList<>();

        // PSY is not cached and is recomputed on every draw.
        psylist = new ArrayList<>();
        // Starts up to 60 bars before the visible range so that the first visible bars already
        // have PSY and its average.
        int start_i = (displayFrom-60) < 0 ? 0 : displayFrom-60;
        //同样也要计算在可视范围外的
        for (int i = start_i; i < displayEnd; i++) {
            // PSY begins on the 13th processed bar. It uses bars i-11..i against bar i-12's close,
            // and i-12 is never before start_i.
            if(psycount>12){
                IXTagKayLineRsp lastkay = beans.get(i-12);
                List<IXTagKayLineRsp> subpsybeans = beans.subList(i-12+1,i+1);
                //计算psy
                psy = DrawUtil.getPSY(subpsybeans,lastkay.getClose(),12);
                plist.add(psy);
            }
            // Only visible bars are stored, so psylist index 0 corresponds to displayFrom.
            if(i>=displayFrom){
                //计算psyma
                if(plist.size()>6){
                    psyma = DrawUtil.getMA(plist.subList(plist.size()-6,plist.size()),6);
                }
                //计算一个ma和psy的最大值和最小值
                psymax = DrawUtil.getMaxVal(psymax,psy,psyma);
                psymin = DrawUtil.getMinVal(psymin,psy,psyma);
                PSY psybean = new PSY(psy,psyma);
                psylist.add(psybean);
            }

            psycount ++;
        }
        int tempDigit = beans.get(0).getDigit();
        if (tempDigit > indexDigit) {
            indexDigit = tempDigit;
        }
        // The max label reuses ytextStartx and FONT_HEIGHT as left by the last other index draw;
        // no min label is drawn.
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = psymax;
        minYText = psymin;
        //先绘制最高点
        canvas.drawText(String.valueOf(DataUtils.roundAndHalf(psymax)), ytextStartx,
                    bottomLimit + FONT_HEIGHT, mPaint);
        // Loops over psylist from 0 because it already holds only the visible range. Unlike CCI
        // and RSI, no clamp is applied.
        for (int j = 0; j < psylist.size(); j++) {
            PSY item = psylist.get(j);
            float psyval = item.getPsy();
            float psymaval = item.getPsyma();
            //获取当前点高度
            float psyheight = bottomLimit + (psymax - psyval) / (psymax - psymin) * bottomHeight;
            float maheight = bottomLimit + (psymax - psymaval) / (psymax - psymin) * bottomHeight;

            if (j > 0 && psyPoint != null && maPoint != null) {
                mPaint.setColor(K_PSY_NCOLOR);
                canvas.drawLine(psyPoint.x, psyPoint.y, startx, psyheight, mPaint);

                mPaint.setColor(K_PSY_MCOLOR);
                canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
            }
            psyPoint = new PointF(startx, psyheight);
            maPoint = new PointF(startx, maheight);

            startx += itemWidth;
        }
    }

    /**
     * 绘制RSI指标曲线
     */
    private void drawRSI(@NonNull Canvas canvas) {
        if(indexPaint == null){
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }
        float startx = left + BOLD_STORKEWIDTH / 2f + itemoffsetwidth;
        // The first bar has no previous close and keeps 100 for all three lines.
        float rsi1 = 100, rsi2 = 100, rsi3 = 100;
        float maxrsi = Float.MIN_VALUE;
        float minrsi = Float.MAX_VALUE;

        // Rebuilt only when the bar count changes, like the CCI cache.
        if (rsiList == null || rsiList.isEmpty() || rsiList.size() != beans.size()) {
            rsiList = new ArrayList<>();
            float lcpclose = 0;

            float rsi1abs = 0;
            float rsi1max = 0;
            float rsi2abs = 0;
            float rsi2max = 0;
            float rsi3abs = 0;
            float rsi3max = 0;
            //rsi指标计算参数
            //rsi1
            ArrayList<Float> rsi1Maxlist = new ArrayList<>();
            ArrayList<Float> rsi1Abslist = new ArrayList<>();
            //rsi2
            ArrayList<Float> rsi2Maxlist = new ArrayList<>();
            ArrayList<Float> rsi2Abslist = new ArrayList<>();
            //rsi3
            ArrayList<Float> rsi3Maxlist = new ArrayList<>();
            ArrayList<Float> rsi3Abslist = new ArrayList<>();

            // All six lists get one entry per bar, including zeros for bar 0, so get(i-1) always
            // reads the previous bar's averages.
            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp beankay = beans.get(i);
                float today = beankay.getClose();
                // Bar 0 compares with itself, giving a change of 0.
                float lastdayclose = beans.get(i - 1 < 0 ? 0 : i - 1).getClose();
                //今日收盘-昨日收盘
                lcpclose = today - lastdayclose;

                // Each RSI is the smoothed gain over the smoothed absolute change, times 100, over
                // 6, 12 and 24 bars. For example, 0.3 / 0.5 gives 60.
                if(i > 0){
                    rsi1max = lcpclose> 0 ? lcpclose: 0;
                    rsi1max = DrawUtil.SMA(rsi1max,6,1,rsi1Maxlist.get(i-1));

                    rsi1abs = Math.abs(lcpclose);
                    rsi1abs = DrawUtil.SMA(rsi1abs,6,1,rsi1Abslist.get(i-1));

                    //赋值第二组
                    rsi2max = lcpclose> 0 ? lcpclose: 0;
                    rsi2max = DrawUtil.SMA(rsi2max,12,1,rsi2Maxlist.get(i-1));

                    rsi2abs = Math.abs(lcpclose);
                    rsi2abs = DrawUtil.SMA(rsi2abs,12,1,rsi2Abslist.get(i-1));

                    //赋值第三组
                    rsi3max = lcpclose> 0 ? lcpclose: 0;
                    rsi3max = DrawUtil.SMA(rsi3max,24,1,rsi3Maxlist.get(i-1));

                    rsi3abs = Math.abs(lcpclose);
                    rsi3abs = DrawUtil.SMA(rsi3abs,24,1,rsi3Abslist.get(i-1));

                    //=rsi_maxavg_1/rsi_absavg_1*100
                    //计算rsi1
                    rsi1 = rsi1max/rsi1abs*100;
                    //计算rsi2
                    rsi2 = rsi2max/rsi2abs*100;
                    //计算rsi3
                    rsi3 = rsi3max/rsi3abs*100;
                }
                //装第一组
                rsi1Maxlist.add(rsi1max);
                rsi1Abslist.add(rsi1abs);
                //装第二组
                rsi2Maxlist.add(rsi2max);
                rsi2Abslist.add(rsi2abs);
                //装第三组
                rsi3Maxlist.add(rsi3max);
                rsi3Abslist.add(rsi3abs);

                RSI rsi = new RSI(rsi1,rsi2,rsi3);
                rsiList.add(rsi);
            }
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) {
                indexDigit = tempDigit;
            }
        }

        //遍历一次rsiList，获取最大值和最小值，用于后续y轴刻度划分
        for (int m = displayFrom; m < displayEnd; m++) {
            maxrsi = DrawUtil.getMaxVal(maxrsi, rsiList.get(m).getRsi1(),rsiList.get(m).getRsi2(),rsiList.get(m).getRsi3());
            minrsi = DrawUtil.getMinVal(minrsi, rsiList.get(m).getRsi1(),rsiList.get(m).getRsi2(),rsiList.get(m).getRsi3());
        }
        maxYText = maxrsi;
        minYText = minrsi;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String yText = DataUtils.rahToStr(maxYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yText, 0, yText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String yBottomText = DataUtils.rahToStr(minYText,indexDigit, (short) -1);
        indexPaint.getTextBounds(yBottomText, 0, yBottomText.length(), rect);
        float yBottomStartx = left - rect.width() - 10;
        if (LANDSCAPE) {
            yBottomStartx = rect.height() / 2;
            ytextStartx = yBottomStartx;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,3, (short) -1)), yBottomStartx, mHeight - bottom, indexPaint);
        }

        PointF rsi1Point = null;
        PointF rsi2Point = null;
        PointF rsi3Point = null;
        for (int j = displayFrom; j < displayEnd; j++) {
            RSI item = rsiList.get(j);
            rsi1 = item.getRsi1();
            rsi2 = item.getRsi2();
            rsi3 = item.getRsi3();
            //获取当前点的Y坐标（需要转化）,就是把RSI变成应该在图标上Y轴坐标位置
            float rsi1stopy = bottomLimit + (maxrsi - rsi1) / (maxrsi - minrsi) * bottomHeight;
            float rsi2stopy = bottomLimit + (maxrsi - rsi2) / (maxrsi - minrsi) * bottomHeight;
            float rsi3stopy = bottomLimit + (maxrsi - rsi3) / (maxrsi - minrsi) * bottomHeight;

            // The negated test also sends NaN, such as 0/0 from a zero average change or equal max
            // and min, to bottomLimit.
            if(!(rsi1stopy>bottomLimit)){
                rsi1stopy = bottomLimit;
            }
            if(!(rsi2stopy>bottomLimit)){
                rsi2stopy = bottomLimit;
            }
            if(!(rsi3stopy>bottomLimit)){
                rsi3stopy = bottomLimit;
            }

            // The first visible bar only records its points; lines start from the second.
            if (j > 0 && rsi1Point != null && rsi2Point != null && rsi3Point != null) {
                mPaint.setColor(K_RSI_1COLOR);
                canvas.drawLine(rsi1Point.x, rsi1Point.y, startx, rsi1stopy, mPaint);
                mPaint.setColor(K_RSI_2COLOR);
                canvas.drawLine(rsi2Point.x, rsi2Point.y, startx, rsi2stopy, mPaint);
                mPaint.setColor(K_RSI_3COLOR);
                canvas.drawLine(rsi3Point.x, rsi3Point.y, startx, rsi3stopy, mPaint);
            }
            rsi1Point = new PointF(startx, rsi1stopy);
            rsi2Point = new PointF(startx, rsi2stopy);
            rsi3Point = new PointF(startx, rsi3stopy);

            startx += itemWidth;
        }
    }

}
