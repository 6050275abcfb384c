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
import com.syveno.android.module.kayline.view.bean.BIAS;
import com.syveno.android.module.kayline.view.bean.OBV;
import com.syveno.android.module.kayline.view.bean.VOL;
import com.syveno.android.module.kayline.view.bean.VR;
import com.syveno.android.module.kayline.view.bean.WR;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the sub-pane indicators and volume for bars displayFrom to displayEnd, in the band
 * starting at bottomLimit and bottomHeight pixels tall.
 */
public class KLineChart extends BaseView implements IZoomable {

    protected static float mVol = Float.MIN_VALUE;
    /**
     * Static and rewritten by each draw method from the measured label. It is then used as the
     * baseline offset for the top label.
     */
    private static float FONT_HEIGHT = 0;
    /**
     * The visible bars run from displayFrom inclusive to displayEnd exclusive. Both are static, so
     * every chart shares one window.
     */
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    protected ArrayList<IXTagKayLineRsp> beans;
    @Nullable
    protected List<VOL> vollist = null;
    @Nullable
    protected List<WR> wrlist = null;
    @Nullable
    protected List<BIAS> biaslist = null;
    @Nullable
    protected List<VR> vrlist = null;
    @Nullable
    private List<OBV> obvlist = null;

    private float ytextStartx;
    private int indexDigit = 2;
    private int volDigit = 2;
    private int grouptype;
    private float maxYText;
    private float minYText;

    private boolean showvolma1 = false;
    private boolean showvolma2 = false;
    protected float itemoffsetwidth;
    protected float itemWidth;
    protected float bottomLimit;
    protected Paint mPaint;
    protected Paint indexPaint;
    @NonNull
    public Context mcontext;

    private void drawOBV(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so max starts
        // just above zero.
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        obvlist = new ArrayList<>();
        List<Float> vls = new ArrayList<>();
        PointF obvPoint = null;
        PointF maPoint = null;
        int chart_days = 60;
        int ma = 30;
        for (int i = displayFrom - chart_days < 0 ? 0 : displayFrom - chart_days; i < displayEnd; i++) {
            float curval = 0;
            float curma = 0;
            // OBV stays 0 unless displayFrom is above 61. With displayFrom 100, the loop starts at
            // bar 40, sums bars 40 up to i (exclusive), and uses the close of bar 39 as the base.
            if ((displayFrom - chart_days - 1) > 0) {

                List<IXTagKayLineRsp> subobvlist = beans.subList(displayFrom - chart_days, i);
                curval = DrawUtil.getOBV(subobvlist, beans.get(displayFrom - chart_days - 1).getClose());
            }
            vls.add(curval);
            // Bars before displayFrom only feed the 30-value average. obvlist holds visible bars
            // only, so obvlist index i is bar displayFrom + i.
            if (i >= displayFrom) {
                if (vls.size() >= ma) {
                    List<Float> vlsub = vls.subList(vls.size() - ma, vls.size());
                    curma = DrawUtil.getMA(vlsub, ma);
                }

                max = DrawUtil.getMaxVal(max, curval, curma);
                min = DrawUtil.getMinVal(min, curval,curma);
                obvlist.add(new OBV(curval, curma));
            }
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx, bottomLimit + FONT_HEIGHT, mPaint);
        for (int i = 0; i < obvlist.size(); i++) {
            OBV obv = obvlist.get(i);
            // Maps max to bottomLimit, the top of the pane, and min to bottomLimit + bottomHeight.
            float y = bottomLimit + (max - obv.getObvval()) / (max - min) * bottomHeight;
            float mayy = bottomLimit + (max - obv.getObvma()) / (max - min) * bottomHeight;
            // The first visible point is only stored; lines join each later point to the one
            // before.
            if (i > 0 && obvPoint != null && maPoint != null) {
                mPaint.setColor(K_OBV_N_COLOR);
                canvas.drawLine(obvPoint.x, obvPoint.y, startx, y, mPaint);
                mPaint.setColor(K_OBV_MA_COLOR);
                canvas.drawLine(maPoint.x, maPoint.y, startx, mayy, mPaint);
            }
            obvPoint = new PointF(startx, y);
            maPoint = new PointF(startx, mayy);
            startx += itemWidth;
        }

    }

    private void drawVR(@NonNull Canvas canvas) {

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        vrlist = new ArrayList<>();
        PointF VRPoint = null;
        PointF VRmaPoint = null;
        int chart_days = 60;
        int day = 26;
        int ma = 6;
        List<Float> vls = new ArrayList<>();
        int closeNDay = day;
        for (int i = displayFrom - chart_days < 0 ? 0 : displayFrom - chart_days; i < displayEnd; i++) {
            float vr_curval = 0;
            float ma_curval = 0;

            // VR needs the close 26 bars back as its base. For i = 30, the window is bars 5 to 30
            // and the base close is bar 4. Earlier bars get 0 and are not added to vls.
            if (i - closeNDay >= 0) {
                vr_curval = DrawUtil.getVR(beans.subList(i - closeNDay + 1, i + 1), beans.get(i - closeNDay).getClose(), day);
                vls.add(vr_curval);
            }
            if (i >= displayFrom) {
                // vls holds only computed VR values, so the average appears once six of them
                // exist, counting warm-up bars before displayFrom.
                if (vls.size() >= ma) {
                    List<Float> vlsub = vls.subList(vls.size() - ma, vls.size());
                    ma_curval = DrawUtil.getMA(vlsub, ma);
                }

                max = DrawUtil.getMaxVal(max, vr_curval, ma_curval);
                min = DrawUtil.getMinVal(min, vr_curval,ma_curval);
                vrlist.add(new VR(vr_curval, ma_curval));
            }
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(String.valueOf(DataUtils.roundAndHalf(max)), ytextStartx, bottomLimit + FONT_HEIGHT, mPaint);
        for (int i = 0; i < vrlist.size(); i++) {
            VR vr = vrlist.get(i);
            float y = bottomLimit + (max - vr.getVrval()) / (max - min) * bottomHeight;
            float mayy = bottomLimit + (max - vr.getVrma()) / (max - min) * bottomHeight;
            if (i > 0 && VRPoint != null && VRmaPoint != null) {
                mPaint.setColor(K_VR_N_COLOR);
                canvas.drawLine(VRPoint.x, VRPoint.y, startx, y, mPaint);
                mPaint.setColor(K_VR_MA_COLOR);
                canvas.drawLine(VRmaPoint.x, VRmaPoint.y, startx, mayy, mPaint);
            }
            VRPoint = new PointF(startx, y);
            VRmaPoint = new PointF(startx, mayy);
            startx += itemWidth;
        }
    }

    /**
     * Float elements must not be null, since unboxing them throws. With no values, the given min
     * comes back unchanged.
     */
    private float getMinVal(float min, @NonNull Float... vals) {
        for (Float val : vals) {
            if (val < min){
                min = val;
            }
        }
        return min;
    }

    private void drawBIAS(@NonNull Canvas canvas) {


        // Created on first use and shared by drawBIAS and drawWR.
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF bias1Point = null;
        PointF bias2Point = null;
        PointF bias3Point = null;
        // The cache is rebuilt only when it is missing, empty, or a different length from beans.
        // Same-length data keeps the old values.
        if (biaslist==null||biaslist.isEmpty()||biaslist.size()!=beans.size()){

            biaslist= new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                IXTagKayLineRsp entity = beans.get(i);
                float closeToday = entity.getClose();
                int bias1Day = 6;
                int bias2Day = 12;
                int bias3Day = 24;
                float cur_val1 = 0;
                float cur_val2 = 0;
                float cur_val3 = 0;
                // A full six-bar window ending at today is needed; for i = 6 it covers bars 1 to
                // 6. Earlier bars keep 0.
                if (i >= bias1Day) {
                    cur_val1 = DrawUtil.getBIAS(beans.subList(i - bias1Day + 1, i + 1), closeToday, bias1Day);
                }
                if (i >= bias2Day) {
                    cur_val2 = DrawUtil.getBIAS(beans.subList(i - bias2Day + 1, i + 1), closeToday, bias2Day);
                }
                if (i >= bias3Day) {
                    cur_val3 = DrawUtil.getBIAS(beans.subList(i - bias3Day + 1, i + 1), closeToday, bias3Day);
                }
                biaslist.add(new BIAS(cur_val1, cur_val2, cur_val3));
            }
            // beans must be non-empty here. indexDigit only ever grows, so label precision keeps
            // the largest digit seen.
            int digit = beans.get(0).getDigit();
            if (digit>indexDigit){
                indexDigit = digit;
            }
        }
        // biaslist is indexed by absolute bar index, with one entry per bean. obvlist and vrlist
        // instead start at displayFrom.
        for (int i = displayFrom; i < displayEnd; i++) {
            max = DrawUtil.getMaxVal(max,biaslist.get(i).getBias1(),biaslist.get(i).getBias2(),biaslist.get(i).getBias3());
            min = getMinVal(min,biaslist.get(i).getBias1(),biaslist.get(i).getBias2(),biaslist.get(i).getBias3());
        }

        maxYText = max;
        minYText = min;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect bounds = new Rect();
        String maxText = DataUtils.rahToStr(maxYText, indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        // Right-aligns the label 10 px left of the chart edge.
        ytextStartx = left - bounds.width() - 10;
        maxText = DataUtils.rahToStr(minYText,indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        float ytextEndx = left - bounds.width() - 10;
        // 横屏时，Y轴文字改为靠左绘制
        if (LANDSCAPE){
            // In landscape, both labels move to x = half the text height.
            ytextEndx = bounds.height()/2;
            ytextStartx = bounds.height()/2;
        }
        if (maxYText != Float.MAX_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,indexDigit,(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,indexDigit,(short) -1)), ytextEndx, mHeight - bottom, indexPaint);
        }



        for (int i = displayFrom; i < displayEnd; i++) {
            BIAS bias = biaslist.get(i);
            float bias1y = bottomLimit + (max - bias.getBias1()) / (max - min) * bottomHeight;
            float bias2y = bottomLimit + (max - bias.getBias2()) / (max - min) * bottomHeight;
            float bias3y = bottomLimit + (max - bias.getBias3()) / (max - min) * bottomHeight;
            // Clamp so no BIAS line rises above the top of the pane.
            bias1y = bias1y>bottomLimit?bias1y:bottomLimit;
            bias2y = bias2y>bottomLimit?bias2y:bottomLimit;
            bias3y = bias3y>bottomLimit?bias3y:bottomLimit;
            if (i > 0 && bias1Point != null && bias2Point != null && bias3Point != null) {
                mPaint.setColor(K_BIAS_N1_COLOR);
                // A zero BIAS means its window was not yet full, so no segment is drawn to that
                // bar.
                if (0 != bias.getBias1())
                    canvas.drawLine(bias1Point.x, bias1Point.y, startx, bias1y, mPaint);
                mPaint.setColor(K_BIAS_N2_COLOR);
                if (0 != bias.getBias2())
                    canvas.drawLine(bias2Point.x, bias2Point.y, startx, bias2y, mPaint);
                mPaint.setColor(K_BIAS_N3_COLOR);
                if (0 != bias.getBias3())
                    canvas.drawLine(bias3Point.x, bias3Point.y, startx, bias3y, mPaint);
            }
            bias1Point = new PointF(startx, bias1y);
            bias2Point = new PointF(startx, bias2y);
            bias3Point = new PointF(startx, bias3y);
            startx += itemWidth;
        }
    }

    private void drawWR(@NonNull Canvas canvas) {

        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        wrlist = new ArrayList<>();

        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF wr1Point = null;
        PointF wr2Point = null;
        for (int i = 0; i < beans.size(); i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float closeToday = entity.getClose();

            int n = 6;
            int m = 10;
            float cur_val1 = 0;
            float cur_val2 = 0;
            // WR is recomputed over every bean on each draw. Bars before a full 6- or 10-bar
            // window keep 0.
            if (i >= n) {
                cur_val1 = DrawUtil.getWR(beans.subList(i - n + 1, i + 1), closeToday);
            }
            if (i >= m) {
                cur_val2 = DrawUtil.getWR(beans.subList(i - m + 1, i + 1), closeToday);
            }

            wrlist.add(new WR(cur_val1, cur_val2));
        }
        int digit = beans.get(0).getDigit();
        if (digit>indexDigit){
            indexDigit = digit;
        }
        for (int i = displayFrom; i < displayEnd; i++) {
            WR wr = wrlist.get(i);
            float wr1 = wr.getWr1();
            float wr2 = wr.getWr2();

            max = DrawUtil.getMaxVal(max, wr1, wr2);
            min = DrawUtil.getMinVal(min, wr1, wr2);
        }
        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect bounds = new Rect();
        String maxText = DataUtils.rahToStr(maxYText, indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        ytextStartx = left - bounds.width() - 10;
        maxText = DataUtils.rahToStr(minYText,indexDigit,(short) -1);
        indexPaint.getTextBounds(maxText, 0, maxText.length(), bounds);
        float ytextEndx = left - bounds.width() - 10;
        // 横屏时，Y轴文字改为靠左绘制
        if (LANDSCAPE){
            ytextEndx = bounds.height()/2;
            ytextStartx = bounds.height()/2;
        }
        if (maxYText != Float.MAX_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText,4,(short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);
        }
        if (minYText != Float.MIN_VALUE){
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText,4,(short) -1)), ytextEndx, mHeight - bottom, indexPaint);
        }
        for (int i = displayFrom; i < displayEnd; i++) {
            WR wr = wrlist.get(i);
            float wr1y = bottomLimit + (max - wr.getWr1()) / (max - min) * bottomHeight;
            float wr2y = bottomLimit + (max - wr.getWr2()) / (max - min) * bottomHeight;
            if (i > 0 && wr1Point != null && wr2Point != null) {
                mPaint.setColor(K_WR_N1_COLOR);
                canvas.drawLine(wr1Point.x, wr1Point.y, startx, wr1y, mPaint);
                mPaint.setColor(K_WR_N2_COLOR);
                canvas.drawLine(wr2Point.x, wr2Point.y, startx, wr2y, mPaint);
            }
            wr1Point = new PointF(startx, wr1y);
            wr2Point = new PointF(startx, wr2y);
            startx += itemWidth;
        }
    }

    /**
     * 画成交量
     */
    private void drawVol(@NonNull Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setTextSize(Y_TEXT_SIZE);
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float stopY = mHeight - bottom;
        int baseHeight = bottomHeight;
        List<Float> vls = new ArrayList<>();
        // 可见区之前最多60根，用于均线预热
        List<IXTagKayLineRsp> prevBeans = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : prevBeans) {
            float vol = entity.getnVolume();
            vls.add(vol);

            int digit = entity.getDigit();
            if (digit > volDigit) {
                volDigit = digit;
            }
        }
        PointF vol_ma1_Point = null;
        PointF vol_ma2_Point = null;

        float mABCDayNo = 5;// 默认显示5日和10日均线
        float DayNo2 = 10;
        float bottomstartY = mHeight - bottom - bottomHeight;
        paint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Rect bounds = new Rect();
        // This label reads mVol before the loop below raises it, so it shows the scale left by
        // earlier draws.
        String maxText = DataUtils.formatVolStr2((int) mVol, volDigit);
        paint.getTextBounds(maxText, 0, maxText.length(), bounds);
        FONT_HEIGHT = bounds.height();
        ytextStartx = left - bounds.width() - 10;
        if (grouptype != 1 && grouptype != 4 && grouptype != 2) {
            canvas.drawText(maxText, ytextStartx, FONT_HEIGHT + bottomstartY, paint);
        } else {
            canvas.drawText(maxText, ytextStartx, FONT_HEIGHT + bottomstartY, paint);
        }
        vollist = new ArrayList<>();
        for (int i = displayFrom; i < displayEnd; i++) {
            float vol = beans.get(i).getnVolume();
            vls.add(vol);
            float vol_ma_val1 = 0;
            float vol_ma_val2 = 0;
            // Day counts are floats, so they are cast to int for the sublist bounds.
            if (vls.size() >= mABCDayNo) {
                showvolma1 = true;
                List<Float> vol_sub = vls.subList((int) (vls.size() - mABCDayNo), vls.size());
                vol_ma_val1 = DrawUtil.getMA(vol_sub, (int) mABCDayNo);
            }
            if (vls.size() >= DayNo2) {
                showvolma2 = true;
                List<Float> vol_sub = vls.subList((int) (vls.size() - DayNo2), vls.size());
                vol_ma_val2 = DrawUtil.getMA(vol_sub, (int) DayNo2);
            }

            // mVol is static and is passed back in as the starting value, so the volume scale
            // carries over between draws and between chart instances. The long cast drops any
            // fraction.
            mVol = (long) DrawUtil.getMaxVal(mVol, vol_ma_val1, vol_ma_val2);

            vollist.add(new VOL(vol_ma_val1, vol_ma_val2, vol));
        }

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);
            float openval = entity.getOpen();
            float closeval = entity.getClose();
            // A zero close borrows the previous bar's close, so the colour still compares against
            // a real price.
            if (closeval == 0 && (i - 1) >= 0) {
                try {
                    IXTagKayLineRsp kentity2 = beans.get(i - 1);
                    closeval = kentity2.getClose();
                } catch (Exception e) {
                }

            }
            float vol = entity.getnVolume();

            // Equal open and close use the rise colour.
            if (openval > closeval) {
                mPaint.setColor(Constant.K_FALL_COLOR);
            } else if (openval < closeval) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            } else if (openval == closeval) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            }
            // For example, vol 500 against mVol 2000 gives ratevol 0.75. The bar top then sits
            // three quarters of the way down the pane, and the bar fills the lowest quarter.
            float ratevol = 1 - (1.0f * vol) / (mVol * 1.0f);
            float volstartY = (baseHeight * ratevol);
            canvas.drawRect(new RectF(itemoffsetwidth + startx, bottomLimit + volstartY, itemWidth + startx, stopY), mPaint);
            startx += itemWidth;
        }
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
        startx = left;
        for (int i = 0; i < vollist.size(); i++) {
            VOL volentity = vollist.get(i);
            float ma1_volstartY = baseHeight * (1 - (volentity.getMa1() * 1.0f) / (mVol * 1.0f));
            float ma2_volstartY = baseHeight * (1 - (volentity.getMa2() * 1.0f) / (mVol * 1.0f));

            // A zero average lands exactly on the baseline. Skipping when the current value is
            // zero or the previous point sits on the baseline keeps warm-up bars from drawing a
            // line up from the floor.
            if (i > 0 && vol_ma1_Point != null && showvolma1 && volentity.getMa1() != 0 && ((bottomLimit + bottomHeight) != vol_ma1_Point.y)) {
                mPaint.setColor(K_MA1_COLOR);
                canvas.drawLine(vol_ma1_Point.x, vol_ma1_Point.y, startx, ma1_volstartY + bottomLimit, mPaint);
            }
            if (i > 0 && vol_ma2_Point != null && showvolma2 && volentity.getMa2() != 0 && ((bottomLimit + bottomHeight) != vol_ma2_Point.y)) {
                mPaint.setColor(K_MA2_COLOR);
                canvas.drawLine(vol_ma2_Point.x, vol_ma2_Point.y, startx, ma2_volstartY + bottomLimit, mPaint);
            }
            vol_ma1_Point = new PointF(startx, bottomLimit + ma1_volstartY);
            vol_ma2_Point = new PointF(startx, bottomLimit + ma2_volstartY);
            startx += itemWidth;
        }

    }
}
