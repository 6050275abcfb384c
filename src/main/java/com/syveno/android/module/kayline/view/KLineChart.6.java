package com.syveno.android.module.kayline.view;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.Constant;
import com.syveno.android.module.kayline.view.bean.BOLL;
import com.syveno.android.module.kayline.view.bean.CR;
import com.syveno.android.module.kayline.view.bean.DMI;
import com.syveno.android.module.kayline.view.bean.MTM;
import com.syveno.android.module.kayline.view.bean.ROC;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws candles and indicator lines in the bottom area. displayFrom and displayEnd are static, so
 * every instance shares one half-open visible range [displayFrom, displayEnd) of indices into
 * beans.
 */
public class KLineChart extends BaseView implements IZoomable {
    protected ArrayList<IXTagKayLineRsp> beans;
    private static float FONT_HEIGHT = 0;
    protected float bottomLimit;
    protected float itemWidth;
    protected float itemoffsetwidth;
    @Nullable
    private List<BOLL> bolllist = null;
    private float ytextStartx;
    protected static float highprice = Float.MIN_VALUE;
    protected static float lowprice = Float.MAX_VALUE;
    public static int displayFrom = -1;
    public static int displayEnd = 0;
    protected Paint mPaint;
    protected IXTagKayLineRsp perEntity;
    @Nullable
    private List<ROC> roclist = null;
    @Nullable
    private List<MTM> mtmlist = null;
    @Nullable
    private List<DMI> dmilist = null;
    @Nullable
    private List<CR> crlist = null;
    private float maxYText, minYText;
    /**
     * 画BOLL
     *
     * @param canvas
     */
    private void drawBOLL(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF bollPoint = null;
        PointF upPoint = null;
        PointF lowPoint = null;

        // The BOLL cache is rebuilt only when it is null, empty or a different size from beans.
        // New beans of the same count reuse the old bands.
        if (bolllist == null || bolllist.isEmpty() || bolllist.size() != beans.size()) {
            bolllist = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // subList excludes its end, so each band uses up to 20 beans before i and never
                // bean i itself. For example, i=5 uses beans[0..4] and i=30 uses beans[10..29].
                BOLL boll = DrawUtil.getBOLL(beans.subList(i - 20 < 0 ? 0 : i - 20, i), 20);
                bolllist.add(boll);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        //找出这段数据内的最大，最小值——Y轴最大，最小值
        for (int j = displayFrom; j < displayEnd; j++) {
            BOLL boll = bolllist.get(j);
            IXTagKayLineRsp bean = beans.get(j);
            max = DrawUtil.getMaxVal(max, boll.getBollval(), boll.getUpper(), boll.getLower(), bean.getHigh(),
                    bean.getLow(), bean.getOpen(), bean.getClose());
            min = DrawUtil.getMinVal(min, boll.getBollval(), boll.getUpper(), boll.getLower(), bean.getHigh(),
                    bean.getLow(), bean.getOpen(), bean.getClose());
        }
        maxYText = max;
        minYText = min;

        // Only the maximum is labelled, with its baseline one font height below bottomLimit.
        // maxYText and minYText keep the range this indicator used.
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);

        for (int j = displayFrom; j < displayEnd; j++) {
            BOLL boll = bolllist.get(j);
            IXTagKayLineRsp bean = beans.get(j);
            float open = bean.getOpen();
            float close = bean.getClose();
            float high = bean.getHigh();
            float low = bean.getLow();

            if (open > close) {
                mPaint.setColor(Constant.K_FALL_COLOR);
            } else if (open < close) {
                mPaint.setColor(Constant.K_RISE_COLOR);
            } else if (open == close) {
                // A flat candle, where open equals close, takes the rise colour.
                mPaint.setColor(Constant.K_RISE_COLOR);
            }
            // Candles are scaled by the static highprice and lowprice, not by the max and min
            // found above: y = bottomLimit + (highprice - v) / (highprice - lowprice) *
            // bottomHeight. For example, high 110, low 100, v 105 and bottomHeight 200 give
            // bottomLimit + 100.
            float num = highprice - lowprice;
            float op = highprice - open;
            float cp = highprice - close;
            float startPoint;
            //---------画蜡烛图---------
            //                                startPoint为每个单位位置
            float topStartY = bottomLimit
                    + ((highprice - high) / num) * bottomHeight;

            float lowEndY = bottomLimit + ((highprice - low) / num)
                    * bottomHeight;

            float openY = bottomLimit + (op / num) * bottomHeight;
            float closeY = bottomLimit + (cp / num) * bottomHeight;
            // The wick sits at the item's centre. The open tick runs from the left edge to the
            // centre, and the close tick from the centre to the right edge.
            startPoint = startx + (itemWidth + itemoffsetwidth) / 2;
            //画“线”
            canvas.drawLine(startPoint, topStartY, startPoint, lowEndY,
                    mPaint);
            //画“开”“收”线
            canvas.drawLine(startx, openY, startPoint, openY, mPaint);
            canvas.drawLine(startPoint, closeY,
                    startx + itemWidth, closeY, mPaint);

            //---------画BOLL---------
            float bollheight = bottomLimit + (max - boll.getBollval()) / (max - min)
                    * bottomHeight;
            float upheight = bottomLimit + (max - boll.getUpper()) / (max - min)
                    * bottomHeight;
            float lowheight = bottomLimit + (max - boll.getLower()) / (max - min)
                    * bottomHeight;
            // Each segment joins the previous item's point, so the first visible item only records
            // its points.
            if (j > 0) {
                if (bollPoint != null && upPoint != null && lowPoint != null) {
                    mPaint.setColor(COLOR1);
                    canvas.drawLine(bollPoint.x, bollPoint.y, startx, bollheight, mPaint);
                    mPaint.setColor(COLOR2);
                    canvas.drawLine(upPoint.x, upPoint.y, startx, upheight, mPaint);
                    mPaint.setColor(COLOR3);
                    canvas.drawLine(lowPoint.x, lowPoint.y, startx, lowheight, mPaint);
                }
            }
            bollPoint = new PointF(startx, bollheight);
            upPoint = new PointF(startx, upheight);
            lowPoint = new PointF(startx, lowheight);

            // Items advance by itemWidth. itemoffsetwidth is added only once, to the starting x.
            startx += itemWidth;
        }
    }

    /**
     * 画ROC
     *
     * @param canvas
     */
    private void drawROC(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF rocPoint = null;
        PointF maPoint = null;
        roclist = new ArrayList<>();
        List<Float> rocmalist = new ArrayList<>();
        //在前面预留60个数据
        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float rocval = 0f;
            // ROC compares with the close 12 items back. Earlier items keep 0 and add nothing to
            // the MA list.
            if (i - 12 > 0) {
                rocval = DrawUtil.getROC(beans.get(i).getClose(), beans.get(i - 12).getClose());
                rocmalist.add(rocval);
            }
            // Only visible items are stored, so roclist index j belongs to bean displayFrom + j.
            if (i >= displayFrom) {
                float rocma = 0f;
                // The MA averages the last 6 ROC values once more than 6 exist. Until then it
                // stays 0.
                if (rocmalist.size() > 6) {
                    rocma = DrawUtil.getMA(rocmalist.subList(rocmalist.size() - 6,
                            rocmalist.size()), 6);
                }

                roclist.add(new ROC(rocval, rocma));

                max = DrawUtil.getMaxVal(max, rocval, rocma);
                min = DrawUtil.getMinVal(min, rocval, rocma);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        // This loop walks roclist from 0, which matches displayFrom, not from displayFrom itself.
        for (int j = 0; j < roclist.size(); j++) {
            ROC roc = roclist.get(j);
            float rocheight = bottomLimit + (max - roc.getRocval()) / (max - min)
                    * bottomHeight;
            float maheight = bottomLimit + (max - roc.getRocma()) / (max - min)
                    * bottomHeight;
            if (j > 0) {
                if (rocPoint != null && maPoint != null) {
                    mPaint.setColor(K_ROC_COLOR);
                    canvas.drawLine(rocPoint.x, rocPoint.y, startx, rocheight, mPaint);
                    mPaint.setColor(K_ROC_MA_COLOR);
                    canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
                }
            }
            rocPoint = new PointF(startx, rocheight);
            maPoint = new PointF(startx, maheight);

            startx += itemWidth;
        }
    }


    /**
     * 画MTM
     *
     * @param canvas
     */
    private void drawMTM(@NonNull Canvas canvas) {

        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF mtmPoint = null;
        PointF maPoint = null;
        mtmlist = new ArrayList<>();
        List<Float> mtmmalist = new ArrayList<>();
        //在前面预留60个数据
        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float mtmval = 0f;
            if (i - 12 > 0) {
                mtmval = DrawUtil.getMTM(beans.get(i).getClose(), beans.get(i - 12).getClose());
                mtmmalist.add(mtmval);
            }
            if (i >= displayFrom) {
                float mtmma = 0f;
                if (mtmmalist.size() > 6) {
                    mtmma = DrawUtil.getMA(mtmmalist.subList(mtmmalist.size() - 6,
                            mtmmalist.size()), 6);
                }

                max = DrawUtil.getMaxVal(max, mtmval, mtmma);
                min = DrawUtil.getMinVal(min, mtmval, mtmma);

                mtmlist.add(new MTM(mtmval, mtmma));
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);

        // mtmlist index 0 is the item at displayFrom.
        for (int j = 0; j < mtmlist.size(); j++) {
            MTM mtm = mtmlist.get(j);
            float mtmheight = bottomLimit + (max - mtm.getMtmval()) / (max - min)
                    * bottomHeight;
            float maheight = bottomLimit + (max - mtm.getMtmma()) / (max - min)
                    * bottomHeight;
            if (j > 0) {
                if (mtmPoint != null && maPoint != null) {
                    mPaint.setColor(K_MTM_COLOR);
                    canvas.drawLine(mtmPoint.x, mtmPoint.y, startx, mtmheight, mPaint);
                    mPaint.setColor(K_MTM_MA_COLOR);
                    canvas.drawLine(maPoint.x, maPoint.y, startx, maheight, mPaint);
                }
            }
            mtmPoint = new PointF(startx, mtmheight);
            maPoint = new PointF(startx, maheight);
            startx += itemWidth;
        }
    }

    /**
     * 画DMI
     *
     * @param canvas
     */
    private void drawDMI(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        PointF pdiPoint = null;
        PointF mdiPoint = null;
        PointF adxPoint = null;
        PointF adxrPoint = null;
        List<Float> adxlist = new ArrayList<>();
        List<Float> adxrlist = new ArrayList<>();
        dmilist = new ArrayList<>();

        //动态参数
        float perTR = 0f, perDMP = 0f, perDMM = 0f, perADXMA = 0f, perADXMAR = 0f;
        // DMI runs over all beans, not only the visible ones. Each step feeds its smoothed TR and
        // DM values into the next step, so the visible values depend on the full history.
        for (int i = 0; i < beans.size(); i++) {

            // -1 marks "no value yet". The range and drawing loops skip it.
            float pdi = -1, mdi = -1;
            if (i > 14) { // 14 是计算周期
                // This is the bar just before the 14-bar window. For i=15 the window is
                // beans[1..14] and the reference is beans[0].
                IXTagKayLineRsp perEntity = beans.get(i - 14 - 1 < 0 ? 0 : i - 14 - 1);
                float perclose = perEntity.getClose();
                float perhigh = perEntity.getHigh();
                float perlow = perEntity.getLow();
                // getDMI takes the previous smoothed TR, DM+ and DM-. It returns pdi and mdi at
                // [0] and [1] and the updated smoothed values at [2] to [4].
                float[] pdimdi = DrawUtil.getDMI(beans.subList(i - 14, i),
                        perclose, perhigh, perlow, 14, perTR, perDMP, perDMM);
                pdi = pdimdi[0];
                mdi = pdimdi[1];
                perTR = pdimdi[2];
                perDMP = pdimdi[3];
                perDMM = pdimdi[4];

                // For example, pdi 30 and mdi 10 give |10 - 30| / 40 * 100 = 50.
                adxlist.add(Math.abs(mdi - pdi) / (mdi + pdi) * 100f);
            }
            float adxma = -1, adxr = -1;
            //ADX为ADX列表的6周期EMA
            if (adxlist.size() >= 6) {
                float adxItem;
                for (int j = 0; j < adxlist.size(); j++) {
                    adxItem = adxlist.get(j);
                    if (j == 0) {
                        //动态保留上一次计算所得的第一项的值
                        adxma = (perADXMA == 0 ? adxItem : perADXMA);
                    } else {
                        adxma = DrawUtil.getEMA(adxItem, 6, adxma);
                    }
                }
                perADXMA = adxma;
                // Each ADX result also feeds the ADXR list. ADXR is smoothed the same way once 6
                // ADX values exist.
                adxrlist.add(adxma);
            }
            if (adxrlist.size() >= 6) {
                float adxrItem;
                for (int j = 0; j < adxrlist.size(); j++) {
                    adxrItem = adxrlist.get(j);
                    if (j == 0) {
                        //动态保留上一次计算所得的第一项的值
                        adxr = (perADXMAR == 0 ? adxrItem : perADXMAR);
                    } else {
                        adxr = DrawUtil.getEMA(adxrItem, 6, adxr);
                    }
                }
                perADXMAR = adxr;
            }

            dmilist.add(new DMI(pdi, mdi, adxma, adxr));
        }

        for (int j = displayFrom; j < displayEnd; j++) {
            DMI dmi = dmilist.get(j);
            float pdi = dmi.getPdi();
            float mdi = dmi.getMdi();
            float adx = dmi.getAdx();
            float adxr = dmi.getAdxr();
            // The maximum may include the -1 markers, but the minimum leaves them out.
            max = DrawUtil.getMaxVal(max, pdi, mdi, adx, adxr);
            if (pdi != -1)
                min = DrawUtil.getMinVal(min, pdi);
            if (mdi != -1)
                min = DrawUtil.getMinVal(min, mdi);
            if (adx != -1)
                min = DrawUtil.getMinVal(min, adx);
            if (adxr != -1)
                min = DrawUtil.getMinVal(min, adxr);
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = max;
        minYText = min;
        canvas.drawText(DataUtils.rahToStr(max, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        for (int j = displayFrom; j < displayEnd; j++) {
            DMI dmi = dmilist.get(j);
            float pdi = dmi.getPdi();
            float mdi = dmi.getMdi();
            float adx = dmi.getAdx();
            float adxr = dmi.getAdxr();

            float num = max - min;
            float pdiheight = bottomLimit + (max - pdi) / num * bottomHeight;
            float mdiheight = bottomLimit + (max - mdi) / num * bottomHeight;
            float adxheight = bottomLimit + (max - adx) / num * bottomHeight;
            float adxrheight = bottomLimit + (max - adxr) / num * bottomHeight;

            if (j > 0) {
                // The DI pair is drawn when either DI has a value, joined to the last points that
                // had one.
                if ((pdi != -1 || mdi != -1) && pdiPoint != null && mdiPoint != null) {
                    mPaint.setColor(COLOR1);
                    canvas.drawLine(pdiPoint.x, pdiPoint.y, startx, pdiheight, mPaint);
                    mPaint.setColor(COLOR2);
                    canvas.drawLine(mdiPoint.x, mdiPoint.y, startx, mdiheight, mPaint);
                }
                if (adx != -1 && adxPoint != null) {
                    mPaint.setColor(COLOR3);
                    canvas.drawLine(adxPoint.x, adxPoint.y, startx, adxheight, mPaint);
                }
                if (adxr != -1 && adxrPoint != null) {
                    mPaint.setColor(COLOR4);
                    canvas.drawLine(adxrPoint.x, adxrPoint.y, startx, adxrheight, mPaint);
                }
            }
            // A point moves only when its value exists, so a line bridges items marked -1.
            if (pdi != -1)
                pdiPoint = new PointF(startx, pdiheight);

            if (mdi != -1)
                mdiPoint = new PointF(startx, mdiheight);

            if (adx != -1)
                adxPoint = new PointF(startx, adxheight);

            if (adxr != -1)
                adxrPoint = new PointF(startx, adxrheight);
            startx += itemWidth;
        }
    }

    /**
     * 画CR
     *
     * @param canvas
     */
    private void drawCR(@NonNull Canvas canvas) {
        float startx = left + BOLD_STORKEWIDTH / 2 + itemoffsetwidth;
        float crmax = Float.MIN_VALUE;
        float crmin = Float.MAX_VALUE;
        PointF crPoint = null;
        PointF ma1Point = null;
        PointF ma2Point = null;
        PointF ma3Point = null;
        crlist = new ArrayList<>();

        List<Float> crvals = new ArrayList<>();
        List<Float> ma1list = new ArrayList<>();
        List<Float> ma2list = new ArrayList<>();
        List<Float> ma3list = new ArrayList<>();

        // With more than 62 items before the visible range, CR values are pre-seeded from
        // beans[1..n-1], using beans[0] high and low as the reference bar, so the MAs have
        // history.
        if (displayFrom - 60 > 2) {
            for (int n = 2; n < displayFrom - 60; n++) {
                crvals.add(DrawUtil.getCR(beans.subList(1, n), beans.get(0).getHigh(),
                        beans.get(0).getLow()));
                if (crvals.size() >= 10) {
                    ma1list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 10,
                            crvals.size()), 10));
                }
                if (crvals.size() >= 20) {
                    ma2list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 20,
                            crvals.size()), 20));
                }
                if (crvals.size() >= 30) {
                    ma3list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 30,
                            crvals.size()), 30));
                }
            }
        }

        // Like ROC, this loop starts up to 60 items before displayFrom.
        for (int i = displayFrom - 60 < 0 ? 0 : displayFrom - 60; i < displayEnd; i++) {
            float crval = 0f;
            // CR uses the 26 bars before i and takes bar i-27 as the previous bar. The first value
            // comes at i=27; earlier items keep 0.
            if (i > 26) {
                //传进半开半闭区间[i-26,i-26+26)
                crval = DrawUtil.getCR(beans.subList(i - 26, i), beans.get(i - 26 - 1).getHigh(),
                        beans.get(i - 26 - 1).getLow());
                crvals.add(crval);
                // MA10, MA20 and MA30 values are appended only once that many CR values exist.
                if (crvals.size() >= 10) {
                    ma1list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 10,
                            crvals.size()), 10));
                }
                if (crvals.size() >= 20) {
                    ma2list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 20,
                            crvals.size()), 20));
                }
                if (crvals.size() >= 30) {
                    ma3list.add(DrawUtil.getMA(crvals.subList(crvals.size() - 30,
                            crvals.size()), 30));
                }
            }

            if (i >= displayFrom) {
                // The three CR MAs are derived from the whole MA lists for every visible item,
                // even when no new CR value was added.
                float crma1 = DrawUtil.getCRMA(ma1list, 10);
                float crma2 = DrawUtil.getCRMA(ma2list, 20);
                float crma3 = DrawUtil.getCRMA(ma3list, 30);

                crlist.add(new CR(crval, crma1, crma2, crma3));
                crmax = DrawUtil.getMaxVal(crmax, crval, crma1, crma2, crma3);
                crmin = DrawUtil.getMinVal(crmin, crval, crma1, crma2, crma3);
            }
        }

        mPaint.setColor(Y_TEXT_DEFALUT_COLOR);
        maxYText = crmax;
        minYText = crmin;
        canvas.drawText(DataUtils.rahToStr(crmax, 2, (short) -1), ytextStartx,
                bottomLimit + FONT_HEIGHT, mPaint);
        // crlist index 0 is the item at displayFrom.
        for (int j = 0; j < crlist.size(); j++) {
            CR cr = crlist.get(j);
            float crheight = bottomLimit + (crmax - cr.getCrval()) / (crmax - crmin)
                    * bottomHeight;
            float ma1height = bottomLimit + (crmax - cr.getCrma1()) / (crmax - crmin)
                    * bottomHeight;
            float ma2height = bottomLimit + (crmax - cr.getCrma2()) / (crmax - crmin)
                    * bottomHeight;
            float ma3height = bottomLimit + (crmax - cr.getCrma3()) / (crmax - crmin)
                    * bottomHeight;
            if (j > 0) {
                if (crPoint != null && ma1Point != null && ma2Point != null && ma3Point != null) {
                    mPaint.setColor(K_CR_COLOR);
                    canvas.drawLine(crPoint.x, crPoint.y, startx, crheight, mPaint);
                    mPaint.setColor(K_CR_M1_COLOR);
                    canvas.drawLine(ma1Point.x, ma1Point.y, startx, ma1height, mPaint);
                    mPaint.setColor(K_CR_M2_COLOR);
                    canvas.drawLine(ma2Point.x, ma2Point.y, startx, ma2height, mPaint);
                    mPaint.setColor(K_CR_M3_COLOR);
                    canvas.drawLine(ma3Point.x, ma3Point.y, startx, ma3height, mPaint);
                }
            }
            crPoint = new PointF(startx, crheight);
            ma1Point = new PointF(startx, ma1height);
            ma2Point = new PointF(startx, ma2height);
            ma3Point = new PointF(startx, ma3height);
            startx += itemWidth;
        }
    }
}
