package com.syveno.android.module.kayline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.bean.ARBR;
import com.syveno.android.module.kayline.view.bean.ATR;
import com.syveno.android.module.kayline.view.bean.BBI;
import com.syveno.android.module.kayline.view.bean.MIKE;
import com.syveno.android.module.kayline.view.bean.PBX;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws indicator lines for the visible bars. BBI, MIKE and PBX are drawn over the main area and
 * share one price scale (highprice/lowprice). ATR and ARBR are drawn in the lower area below
 * bottomLimit, each scaled to its own visible min and max.
 */
public class KLineChart extends BaseView implements IZoomable {
    protected ArrayList<IXTagKayLineRsp> beans;

    /**
     * These bounds are static, so every instance shares them. Each overlay method widens them with
     * its own values before drawing, so the scale depends on everything folded in before the draw
     * loop runs.
     */
    protected static float highprice = Float.MIN_VALUE;
    protected static float lowprice = Float.MAX_VALUE;

    // Start and end indices of the visible range of data
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    protected float bottomLimit;
    protected float itemWidth;
    protected float itemoffsetwidth;
    protected Paint mPaint;

    protected Paint indexPaint;
    @NonNull
    public Context mcontext;
    /**
     * This is the bean count when the ATR/ARBR caches were last rebuilt. A different count forces
     * a rebuild.
     */
    private int lastSize = 0;
    // Glyph height
    private static float FONT_HEIGHT = 0;

    private float maxYText;
    private float minYText;
    private float ytextStartx;


    // BBI line data list
    protected List<BBI> bbilist = null;
    // MIKE line data list
    protected List<MIKE> mikelist = null;
    // PBX cycle data list
    protected List<PBX> pbxlist = null;
    // BR-AR line data list
    protected List<ARBR> arbrlist = null;
    // The data list for the TR-ATR line
    protected List<ATR> atrlist = null;
    /**
     * Decimal places for the lower-area axis labels. The value only ever rises and never drops
     * below 2.
     */
    private int indexDigit = 2;

    /*********************************************************************************
     * BBI query method****************************************************************
     *********************************************************************************/

    /**
     * Draw the BBI line
     *
     * @param canvas Canvas for the painter
     */
    private void drawBbi(Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF bbiPoint = null;

        List<Float> closeAll = new ArrayList<Float>();

        // Up to 60 bars before displayFrom are added as warm-up history, so averages at the left
        // edge already have data. For displayFrom=100 this takes bars 40..99. For displayFrom=20
        // it takes bars 0..19. 60 covers the longest window, 24.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }

        bbilist = new ArrayList<BBI>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float close = entity.getClose();
            closeAll.add(close);

            float bbi1price = 0;
            float bbi2price = 0;
            float bbi3price = 0;
            float bbi4price = 0;
            int size = closeAll.size();
            // Each moving average is computed only once enough closes exist; until then it stays
            // 0. An average that is not yet available adds 0 to the sum, which is still divided by
            // 4.
            if (size >= 3) {
                bbi1price = DrawUtil.getBBI(closeAll.subList(size - 3, size), 3);

            }
            if (size >= 6) {
                bbi2price = DrawUtil.getBBI(closeAll.subList(size - 6, size), 6);

            }
            if (size >= 12) {
                bbi3price = DrawUtil.getBBI(closeAll.subList(size - 12, size), 12);

            }
            if (size >= 24) {
                bbi4price = DrawUtil.getBBI(closeAll.subList(size - 24, size), 24);

            }
            //保存中见信息
            highprice = DrawUtil.getMaxVal(highprice, bbi1price, bbi2price, bbi3price, bbi4price);
            lowprice = DrawUtil.getMinVal(lowprice, bbi1price, bbi2price, bbi3price, bbi4price);

            bbilist.add(new BBI((bbi1price + bbi2price + bbi3price + bbi4price) / 4));
        }

        //绘制BBI曲线
        int listsize = bbilist.size();
        for (int i = 0; i < listsize; i++) {
            BBI bbi = bbilist.get(i);

            // Maps a price to y, with highprice at top and lowprice at top+topHeight. For high
            // 110, low 90, price 105 and topHeight 200: 200*(5/20)=50, so y=top+50.
            float bbiheight = topHeight * ((highprice - bbi.getBbiPrice()) / (highprice - lowprice));
            // A segment needs a previous point. It is skipped when this value is 0 (still warming
            // up) or when the previous point lies below the main area. Points advance by itemWidth
            // from left.
            if (i > 0 && bbiPoint != null && bbi.getBbiPrice() != 0 && bbiPoint.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_BBI);
                canvas.drawLine(bbiPoint.x, bbiPoint.y, startx, top + bbiheight, mPaint);
            }
            bbiPoint = new PointF(startx, top + bbiheight);
            startx += itemWidth;
        }

    }


    /**
     * MIKE查询方法*********************************************************************
     */

    /**
     * Draw the MIKE line
     *
     * @param canvas Canvas for the painter
     */
    private void drawMike(Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF wrPoint = null;
        PointF mrPoint = null;
        PointF srPoint = null;
        PointF wsPoint = null;
        PointF msPoint = null;
        PointF ssPoint = null;

        List<Float> highAll = new ArrayList<Float>();
        List<Float> lowAll = new ArrayList<Float>();

        // Highs and lows get the same 60-bar warm-up as closes in drawBbi.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {

            highAll.add(entity.getHigh());
            lowAll.add(entity.getLow());
        }

        mikelist = new ArrayList<MIKE>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float high = entity.getHigh();
            float low = entity.getLow();
            float close = entity.getClose();
            highAll.add(high);
            lowAll.add(low);

            float wr = 0, mr = 0, sr = 0, ws = 0, ms = 0, ss = 0;
            float[] mymike = new float[2];

            // typ is the typical price. Example: high 12, low 9, close 10.5 give typ=10.5. With
            // hh=13 and ll=8: wr=13, mr=15.5, sr=18, ws=8, ms=5.5, ss=3.
            float typ = (high + low + close) / 3;
            // MIKE needs 12 bars of highs and lows. Before that, mymike is a fresh zero array, so
            // ll=hh=0 and all six lines come from typ alone.
            if (highAll.size() >= 12) {
                mymike = DrawUtil.getMIKE(highAll.subList(highAll.size() - 12, highAll.size()), lowAll.subList(lowAll.size() - 12, lowAll.size()));
            }
            //ll此处表示元计算中的low
            float ll = mymike[0];
            //hh此处表示元计算中的high
            float hh = mymike[1];

            //初级阻力线
            wr = 2 * typ - ll;
            //中级阻力线
            mr = typ + hh - ll;
            //强级阻力线
            sr = 2 * hh - ll;
            //初级支撑线
            ws = 2 * typ - hh;
            //中级支撑线
            ms = typ - hh + ll;
            //强级支撑线
            ss = 2 * ll - hh;
            //保存最高，最低信息
            highprice = DrawUtil.getMaxVal(highprice, wr, mr, sr, ws, ms, ss);
            lowprice = DrawUtil.getMinVal(lowprice, wr, mr, sr, ws, ms, ss);

            mikelist.add(new MIKE(wr, mr, sr, ws, ms, ss));
        }

        //绘制MIKE曲线
        int listsize = mikelist.size();
        for (int i = 0; i < listsize; i++) {
            MIKE mike = mikelist.get(i);

            //初级阻力线
            float wrHeight = topHeight * ((highprice - mike.getWr()) / (highprice - lowprice));
            //中级阻力线
            float mrHeight = topHeight * ((highprice - mike.getMr()) / (highprice - lowprice));
            //强级阻力线
            float srHeight = topHeight * ((highprice - mike.getSr()) / (highprice - lowprice));
            //初级支撑线
            float wsHeight = topHeight * ((highprice - mike.getWs()) / (highprice - lowprice));
            //中级支撑线
            float msHeight = topHeight * ((highprice - mike.getMs()) / (highprice - lowprice));
            //强级支撑线
            float ssHeight = topHeight * ((highprice - mike.getSs()) / (highprice - lowprice));

            IXLog.d("MIKE      topHeight:" + topHeight + "   top:" + top + "   ssHeight:" + ssHeight);

            //绘制初级阻力线
            if (i > 0 && wrPoint != null && mike.getWr() != 0 && wrPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_WR);
                canvas.drawLine(wrPoint.x, wrPoint.y, startx, top + wrHeight, mPaint);
            }
            //绘制中级阻力线
            if (i > 0 && mrPoint != null && mike.getMr() != 0 && mrPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_MR);
                canvas.drawLine(mrPoint.x, mrPoint.y, startx, top + mrHeight, mPaint);
            }
            //绘制强级阻力线
            if (i > 0 && srPoint != null && mike.getSr() != 0 && srPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_SR);
                canvas.drawLine(srPoint.x, srPoint.y, startx, top + srHeight, mPaint);
            }

            //绘制初级支撑线
            if (i > 0 && wsPoint != null && mike.getWs() != 0 && wsPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_WS);
                canvas.drawLine(wsPoint.x, wsPoint.y, startx, top + wsHeight, mPaint);
            }
            //绘制中级支撑线
            if (i > 0 && msPoint != null && mike.getMs() != 0 && msPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_MS);
                canvas.drawLine(msPoint.x, msPoint.y, startx, top + msHeight, mPaint);
            }
            //绘制强级支撑线
            if (i > 0 && ssPoint != null && mike.getSs() != 0 && ssPoint.y <= top + topHeight) {

                mPaint.setColor(COLOR_MAIN_MIKE_SS);
                canvas.drawLine(ssPoint.x, ssPoint.y, startx, top + ssHeight, mPaint);
            }

            // Points are stored even when no segment was drawn, so the next bar always connects to
            // this one.
            wrPoint = new PointF(startx, top + wrHeight);
            mrPoint = new PointF(startx, top + mrHeight);
            srPoint = new PointF(startx, top + srHeight);
            wsPoint = new PointF(startx, top + wsHeight);
            msPoint = new PointF(startx, top + msHeight);
            ssPoint = new PointF(startx, top + ssHeight);
            startx += itemWidth;
        }
    }


    /**
     * 周期线查询 ********************************************************************
     */

    /**
     * 绘制周期器曲线
     *
     * @param canvas
     */
    private void drawPbx(Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);

        float startx = left;
        PointF pbx1Point = null;
        PointF pbx2Point = null;
        PointF pbx3Point = null;
        PointF pbx4Point = null;

        List<Float> closeAll = new ArrayList<Float>();
        // Closes get the same 60-bar warm-up. The longest PBX input, 52 closes, fits inside it.
        List<IXTagKayLineRsp> entitys = beans.subList(displayFrom - 60 < 0 ? 0 : displayFrom - 60, displayFrom);
        for (IXTagKayLineRsp entity : entitys) {
            closeAll.add(entity.getClose());
        }


        pbxlist = new ArrayList<PBX>();
        for (int i = displayFrom; i < displayEnd; i++) {
            IXTagKayLineRsp entity = beans.get(i);

            float close = entity.getClose();
            closeAll.add(close);

            float ppx1 = 0;
            float pbx2 = 0;
            float pbx3 = 0;
            float pbx4 = 0;
            int size = closeAll.size();
            // Each PBX line uses windows of n, 2n and 4n closes, so it needs 4n closes. With
            // size=16, the n=4 line uses the last 4, 8 and 16. The lines start at 16, 24, 36 and
            // 52 closes; below that they stay 0.
            if (size >= 16) {
                //4天
                ppx1 = DrawUtil.getPBX(closeAll.subList(size - 4, size), closeAll.subList(size - 8, size), closeAll.subList(size - 16, size), close, 4);
            }
            if (size >= 24) {
                //6天线
                pbx2 = DrawUtil.getPBX(closeAll.subList(size - 6, size), closeAll.subList(size - 12, size), closeAll.subList(size - 24, size), close, 6);

            }
            if (size >= 36) {
                //9天
                pbx3 = DrawUtil.getPBX(closeAll.subList(size - 9, size), closeAll.subList(size - 18, size), closeAll.subList(size - 36, size), close, 9);

            }
            if (size >= 52) {
                //13天
                pbx4 = DrawUtil.getPBX(closeAll.subList(size - 13, size), closeAll.subList(size - 26, size), closeAll.subList(size - 52, size), close, 13);

            }
            //保存PBX的最大最小值
            highprice = DrawUtil.getMaxVal(highprice, ppx1, pbx2, pbx3, pbx4);
            lowprice = DrawUtil.getMinVal(lowprice, ppx1, pbx2, pbx3, pbx4);

            pbxlist.add(new PBX(ppx1, pbx2, pbx3, pbx4));
        }

        //绘制PBX曲线
        int listsize = pbxlist.size();
        for (int i = 0; i < listsize; i++) {
            PBX pbx = pbxlist.get(i);

            float pbx1height = topHeight * ((highprice - pbx.getPbx1()) / (highprice - lowprice));
            float pbx2height = topHeight * ((highprice - pbx.getPbx2()) / (highprice - lowprice));
            float pbx3height = topHeight * ((highprice - pbx.getPbx3()) / (highprice - lowprice));
            float pbx4height = topHeight * ((highprice - pbx.getPbx4()) / (highprice - lowprice));
            if (i > 0 && pbx1Point != null && pbx.getPbx1() != 0 && pbx1Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX1);
                canvas.drawLine(pbx1Point.x, pbx1Point.y, startx, pbx1height + top,
                        mPaint);
            }
            if (i > 0 && pbx2Point != null && pbx.getPbx2() != 0 && pbx2Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX2);
                canvas.drawLine(pbx2Point.x, pbx2Point.y, startx, pbx2height + top,
                        mPaint);
            }
            if (i > 0 && pbx3Point != null && pbx.getPbx3() != 0 && pbx3Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX3);
                canvas.drawLine(pbx3Point.x, pbx3Point.y, startx, pbx3height + top,
                        mPaint);
            }
            if (i > 0 && pbx4Point != null && pbx.getPbx4() != 0 && pbx4Point.y <= top + topHeight) {
                mPaint.setColor(COLOR_MAIN_PBX4);
                canvas.drawLine(pbx4Point.x, pbx4Point.y, startx, pbx4height + top,
                        mPaint);
            }

            pbx1Point = new PointF(startx, top + pbx1height);
            pbx2Point = new PointF(startx, top + pbx2height);
            pbx3Point = new PointF(startx, top + pbx3height);
            pbx4Point = new PointF(startx, top + pbx4height);
            startx += itemWidth;
        }

    }

    /*********************************************************************************
     * ATR query method****************************************************************
     *********************************************************************************/

    /**
     * 绘制ATR曲线
     *
     * @param canvas
     */
    private void drawATR(Canvas canvas) {
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        // Lower-area lines start half a bold stroke plus itemoffsetwidth to the right of left. The
        // overlays start exactly at left.
        float startx = left + (BOLD_STORKEWIDTH / 2.0F) + itemoffsetwidth;

        float atrMax = Float.MIN_VALUE, atrMin = Float.MAX_VALUE;

        PointF trPoint = null;
        PointF atrPoint = null;

        float[] myatr = new float[2];

        // The ATR list covers all beans, not just the visible ones, so atrlist index i matches
        // beans index i. It is cached and rebuilt only when missing, empty or when the bean count
        // changed. Rebuilding reads beans.get(0), so beans must not be empty.
        if (atrlist == null || atrlist.isEmpty() || lastSize != beans.size()) {
            atrlist = new ArrayList<ATR>();
            for (int i = 0; i < beans.size(); i++) {
                // Entries before index 14 hold zeros. From i=14 on, the 14 bars ending at i are
                // used; for example, i=14 uses bars 1..14.
                if (i >= 14) {
                    myatr = DrawUtil.getATR(beans.subList(i - 14 + 1, i + 1), 14);
                }
                atrlist.add(new ATR(myatr[0], myatr[1]));
            }

            //保留原来的digit
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) indexDigit = tempDigit;

            lastSize = beans.size();
        }

        // The scale comes from the visible bars only, so it changes as the view scrolls.
        for (int i = displayFrom; i < displayEnd; i++) {

            ATR Atr = atrlist.get(i);
            //tr->
            float tr = Atr.getTr();

            //ATR->
            float atr = Atr.getAtr();

            atrMax = DrawUtil.getMaxVal(atrMax, tr, atr);
            atrMin = DrawUtil.getMinVal(atrMin, tr, atr);

        }

        maxYText = atrMax;
        minYText = atrMin;

        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String startYText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(startYText, 0, startYText.length(), rect);
        // The max label's height sets its baseline, so its top sits at bottomLimit.
        FONT_HEIGHT = rect.height();
        // Labels end 10 px left of the chart, measured from each label's own width. In landscape
        // both start at half the text height instead.
        ytextStartx = left - rect.width() - 10;
        String endYText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(endYText, 0, endYText.length(), rect);
        float minYPos = left - rect.width() - 10;
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
            minYPos = rect.height() / 2;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, indexDigit, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);

        }
        // The min label's baseline sits on the lower area's bottom edge, mHeight - bottom.
        canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, indexDigit, (short) -1)), minYPos, mHeight - bottom, indexPaint);


        for (int i = displayFrom; i < displayEnd; i++) {
            ATR atrVal = atrlist.get(i);
            // Maps a value to y, with atrMax at bottomLimit and atrMin at
            // bottomLimit+bottomHeight. For max 2, min 0, tr 1.5 and bottomHeight 100:
            // y=bottomLimit+25.
            float trHeight = bottomLimit + (atrMax - atrVal.getTr()) / (atrMax - atrMin) * bottomHeight;
            float atrHeight = bottomLimit + (atrMax - atrVal.getAtr()) / (atrMax - atrMin) * bottomHeight;
            // atrPoint is null for the first visible bar, so lines start at the second visible
            // bar.
            if (i > 0 && atrPoint != null) {
                mPaint.setColor(K_TR_COLOR);
                canvas.drawLine(trPoint.x, trPoint.y, startx, trHeight, mPaint);

                mPaint.setColor(K_ATR_COLOR);
                canvas.drawLine(atrPoint.x, atrPoint.y, startx, atrHeight, mPaint);
            }

            trPoint = new PointF(startx, trHeight);
            atrPoint = new PointF(startx, atrHeight);

            startx += itemWidth;
        }

    }


    /*********************************************************************************
     * ARBR query method****************************************************************
     *********************************************************************************/

    /**
     * 绘制ARBR曲线
     *
     * @param canvas
     */
    private void drawARBR(Canvas canvas) {
        if (indexPaint == null) {
            indexPaint = new Paint();
            indexPaint.setDither(true);
            indexPaint.setAntiAlias(true);
            indexPaint.setTextSize(Y_TEXT_SIZE);
        }

        float startx = left + (BOLD_STORKEWIDTH / 2.0F) + itemoffsetwidth;

        float arbrMax = Float.MIN_VALUE, arbrMin = Float.MAX_VALUE;

        PointF arPoint = null;
        PointF brPoint = null;

        float[] myarbr = new float[2];
        myarbr[0] = 0;
        myarbr[1] = 0;

        // Same caching rule as the ATR list, with entries indexed like beans.
        if (arbrlist == null || arbrlist.isEmpty() || lastSize != beans.size()) {
            arbrlist = new ArrayList<ARBR>();
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                // From i=26 on, each ARBR value uses the 27 bars i-26..i; for example, i=26 uses
                // bars 0..26. Earlier entries hold zeros.
                if (i >= 26) {
                    myarbr = DrawUtil.getARBR(beans.subList(i - 26, i + 1));
                }
                arbrlist.add(new ARBR(myarbr[0], myarbr[1]));
            }
            //保留原来的digit
            int tempDigit = beans.get(0).getDigit();
            if (tempDigit > indexDigit) indexDigit = tempDigit;

            lastSize = beans.size();
        }

        for (int i = displayFrom; i < displayEnd; i++) {
            ARBR arbr = arbrlist.get(i);

            float ar = arbr.getAR();
            float br = arbr.getBR();

            arbrMax = DrawUtil.getMaxVal(arbrMax, ar, br);
            arbrMin = DrawUtil.getMinVal(arbrMin, ar, br);
        }

        maxYText = arbrMax;
        minYText = arbrMin;

        indexPaint.setColor(mcontext.getResources().getColor(R.color.stock_font_uncheck_color));
        indexPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Rect rect = new Rect();
        String startYText = DataUtils.rahToStr(maxYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(startYText, 0, startYText.length(), rect);
        FONT_HEIGHT = rect.height();
        ytextStartx = left - rect.width() - 10;
        String endYText = DataUtils.rahToStr(minYText, indexDigit, (short) -1);
        indexPaint.getTextBounds(endYText, 0, endYText.length(), rect);
        float minYPos = left - rect.width() - 10;
        if (LANDSCAPE) {
            ytextStartx = rect.height() / 2;
            minYPos = rect.height() / 2;
        }
        if (maxYText != Float.MAX_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(maxYText, 3, (short) -1)), ytextStartx, bottomLimit + FONT_HEIGHT, indexPaint);

        }
        if (minYText != Float.MIN_VALUE) {
            canvas.drawText(String.valueOf(DataUtils.rahToStr(minYText, 3, (short) -1)), minYPos, mHeight - bottom, indexPaint);
        }

        for (int i = displayFrom; i < displayEnd; i++) {
            ARBR arbr = arbrlist.get(i);

            // Same mapping as ATR: arbrMax at bottomLimit and arbrMin at the bottom of the lower
            // area.
            float arHeight = bottomLimit + (arbrMax - arbr.getAR()) / (arbrMax - arbrMin) * bottomHeight;
            float brHeight = bottomLimit + (arbrMax - arbr.getBR()) / (arbrMax - arbrMin) * bottomHeight;

            // The stroke width is reset on each bar because mPaint is shared with the other draw
            // methods.
            mPaint.setStrokeWidth(DEFALUT_STORKEWIDTH);
            if (i > 0 && arPoint != null && brPoint != null) {
                mPaint.setColor(K_AR_COLOR);
                canvas.drawLine(arPoint.x, arPoint.y, startx, arHeight, mPaint);

                mPaint.setColor(K_BR_COLOR);
                canvas.drawLine(brPoint.x, brPoint.y, startx, brHeight, mPaint);
            }
            arPoint = new PointF(startx, arHeight);
            brPoint = new PointF(startx, brHeight);
            startx += itemWidth;
        }

    }

}
