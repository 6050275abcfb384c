/*
 * Static helpers for a candlestick chart. Drawing routines paint labels, boxes and polygons onto
 * an Android Canvas. Indicator routines reduce a window of IXTagKayLineRsp bars or a float series
 * to a value or a small array. Aggregators merge finer bars into week, month or m-bar groups in
 * one forward pass, so their grouping relies on the input being in time order. No state is kept
 * between calls: callers pass the window plus any previous close or previous smoothed value that a
 * chained calculation needs, and getDMI, getPBX, getBIAS and getATR build on getEMA, getMA and
 * getMaxVal.
 */
package com.syveno.android.module.kayline.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.module.kayline.view.CommonParams;
import com.syveno.android.module.kayline.view.bean.BOLL;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class DrawUtil {

    /**
     * 绘制带Html样式的字串
     */
    public static void drawStyleText(Paint mPaint, @NonNull Context context, int source, @NonNull Canvas canvas,float translateX,float translateY,int xwidth, Object... args){
        // Constructing TextPaint from mPaint copies its size, colour and flags, so the layout uses
        // the caller's styling without changing the caller's paint object.
        TextPaint textPaint = new TextPaint(mPaint);
        // The string resource is formatted with args and is expected to hold HTML markup, which
        // Html.fromHtml turns into styled spans below.
        String text = context.getResources().getString(source,args);
        canvas.save();
        canvas.translate(translateX,translateY);
        // Text wraps at xwidth pixels, with line spacing multiplier 1.0, no extra spacing and no
        // font padding.
        StaticLayout sl = new StaticLayout(Html.fromHtml(text), textPaint, xwidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        sl.draw(canvas);
        // Only the height is logged; the method itself returns nothing about the drawn size.
        IXLog.d("distance sl.getHeight()  = " + sl.getHeight());
        canvas.restore();
    }


    /**
     * 只绘制带Html样式字串的第一行
     */
    public static void drawStyleTextLine(Paint mPaint, @NonNull Context context, int source, @NonNull Canvas canvas,float translateX,float translateY,int xwidth, Object... args){
        // Same setup as drawStyleText, but this routine lays the text out twice so only the first
        // wrapped line is painted.
        TextPaint textPaint = new TextPaint(mPaint);
        String text = context.getResources().getString(source,args);
        canvas.save();
        canvas.translate(translateX,translateY);

        StaticLayout sl = new StaticLayout(Html.fromHtml(text), textPaint, xwidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // fromHtml runs again on the same text, so its character indices match the ones reported
        // by sl. For example, if the first line wraps after character 12, subSequence(0, 12) keeps
        // the styled characters 0 to 11.
        CharSequence str = Html.fromHtml(text).subSequence(sl.getLineStart(0),sl.getLineEnd(0));
        // The slice is laid out again at the same width, so it draws as a single line with its
        // spans kept.
        StaticLayout sl1 = new StaticLayout(str, textPaint, xwidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        sl1.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the rectangle it filled, so the caller knows where the button was drawn; it is
     * right-aligned at translateX and vertically centred on translateY.
     */
    @Nullable
    public static RectF drawIndexBtn(@NonNull String text, float textSize, @NonNull Canvas canvas, float translateX, float translateY, float offsetwidth) {
        RectF rect = null;
        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0.5F);
        textPaint.setColor(CommonParams.BTN_BACKGOUND_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // fontMetrics.top is negative, so the box runs from translateY + top to translateY - top.
        // For example, with top = -20 and translateY = 50 it spans y = 30..70, is 40 px tall, and
        // spans x from translateX - offsetwidth to translateX.
        rect = new RectF(translateX - offsetwidth, textPaint.getFontMetrics().top + translateY, translateX, translateY - textPaint.getFontMetrics().top);
        // A negative bottom is clamped to 0.
        rect.bottom = !(rect.bottom< 0) ? rect.bottom:0;
        // The background uses the same paint, coloured with CommonParams.BTN_BACKGOUND_COLOR and
        // filled, before the paint is switched to white for the label.
        canvas.drawRect(rect, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // Centres the text vertically: the spare height (box height minus bottom - top of the
        // font) is split in half, and subtracting top moves from the glyph top to the baseline.
        // With a 40 px box, top = -20 and bottom = 5: (40 - 25) / 2 = 7.5, so the baseline is
        // rect.top + 27.5.
        float baseline = rect.top + ((rect.bottom - rect.top) - fontMetrics.bottom + fontMetrics.top) / 2F - fontMetrics.top;
        // Align.CENTER on the paint makes centerX the middle of the label rather than its left
        // edge.
        canvas.drawText(text, rect.centerX(), baseline, textPaint);
        return rect;
    }

    /**
     * For each bar, refY is the midpoint of the previous bar's high and low; the passed refhigh
     * and reflow serve as that previous bar for the first item. The result is the sum of highs
     * above refY over the sum of refY above lows, times 100.
     */
    public static float getCR(@NonNull List<IXTagKayLineRsp> subList, float refhigh, float reflow){
        float sumhigh = 0f, sumlow = 0f;
        IXTagKayLineRsp item = null;
        for(int i = 0; i < subList.size();i++){
            item = subList.get(i);
            // Example: with ref 10/8, refY = 9; a bar with high 11 and low 8.5 adds 2 to sumhigh
            // and 0.5 to sumlow, which alone gives 400.
            float refY = (refhigh + reflow)/2;
            float high = item.getHigh();
            float low = item.getLow();
            if((high - refY) > 0){
                sumhigh += (high - refY);
            }
            if((refY - low) > 0){
                sumlow += (refY - low);
            }
            // The current bar becomes the reference for the next one, so the order of the list
            // matters.
            refhigh = high;
            reflow = low;
        }
        // Float division: a zero sumlow gives Infinity, or NaN when sumhigh is also zero.
        return sumhigh / sumlow * 100.0f;
    }

    public static float getCRMA(@NonNull List<Float> malist,int m){

        // The shift is m / 2.5 + 1, truncated: m = 10 gives n = 5, and m = 6 gives 3.4, so n = 3.
        int n = (int) (m/2.5 + 1);
        // Returns the n-th value from the end, for example index 3 when the list has 8 items and n
        // = 5; lists with n or fewer items give 0.
        if(malist.size() > n){
            return malist.get(malist.size() - n);
        }else{
            return 0;
        }
    }

    /**
     * VR=AVS+(CVS/2)/BVS+(CVS/2)×100%。式中，AVS——N日中股价上涨日成交量之和；
     * BVS——N日中股价下跌日成交量之和；
     * CVS——N日中股价不涨不跌日成交量之和。
     */
    public static float getVR(@NonNull List<IXTagKayLineRsp> subList, float perclose, int n){
        // Volume of each bar goes into avs (close above the previous close), bvs (below) or cvs
        // (equal); half of cvs is added to both sides of the ratio.
        float avs=0f,bvs=0f,cvs=0f;
        IXTagKayLineRsp item = null;
        for(int i = 0; i < subList.size();i++){
            item = subList.get(i);
            float close = item.getClose();
            float vol = item.getnVolume();
            if(perclose > close){
                bvs += vol;
            }else if(perclose < close){
                avs += vol;
            }else if(perclose == close){
                cvs += vol;
            }
            perclose = close;
        }
        // Example: perclose 10, then closes 11 (vol 100), 11 (vol 50) and 9 (vol 80) give avs 100,
        // cvs 50 and bvs 80, so (100 + 25) / (80 + 25) * 100 ≈ 119.05.
        return (avs + cvs/2f) / (bvs + cvs / 2f) * 100f;
    }

    /**
     *
     * @param X  Xi为第n日股票的收盘价
     * @param N  N为移动平均天数
     * @param M   M为权重
     * @return
     */
    public static float SMA(float X,int N,int M,float perValue){
        // Weighted blend where X gets weight M out of N and the previous value gets the rest.
        // Example: X = 12, N = 3, M = 1 and perValue = 9 give (12 + 18) / 3 = 10.
        return (X*M + perValue*(N-M)) / N;
    }

    /**
     * PSY=N日内的上涨天数／N *100。
     * @return
     */
    public static float getPSY(@NonNull List<IXTagKayLineRsp> entitys, float perClose,int n){
        // Counts bars whose close is strictly above the previous close; perClose seeds the first
        // comparison and equal closes do not count.
        float upcount = 0f;
        for(IXTagKayLineRsp item:entitys){
            float close = item.getClose();
            if((close - perClose) > 0){
                upcount++;
            }
            perClose = close;
        }
        // Divides by n, not by the list size: 6 up bars with n = 12 give 50.
        return upcount/n*100f;
    }

    /**
     * 强弱量比指标
     * 强弱量比指标表现的是 比出来的强弱关系,是一项重量比指标。设定价格上升为强,价格下降为弱,上升期和下降期的成交量之比.可说明在一定时间周期中,价势上升变化与成交量的关系
     * @return
     */
    public static float getQHL5(@NonNull List<Float> subList){
        // Pass one sums the positive entries into upvol and the negative ones into downvol over
        // the whole list; the result is the positive share of the total magnitude.
        float upvol = 0f;
        float downvol=0f;
        // This is the same list object, not a copy; the method only reads it.
        List<Float> qhl5List = subList;
        for(float item:qhl5List){
            upvol += (item>0?item:0f);
            downvol += (item<0?item:0f);
        }
        float qhl5 = 0.0f;
        // When every entry is zero the ratio is skipped and qhl5 stays 0.
        if((upvol + Math.abs(downvol))!=0){
            qhl5 = upvol/(upvol + Math.abs(downvol));
        }
        float up = 0;
        float down = 0;
        // Reads indexes 0 to 4 unconditionally, so the list needs at least five entries or get
        // throws IndexOutOfBoundsException. Example: [3, -1, 2, -2, 4] gives 9 / 12 = 0.75, and
        // with three positives no override applies.
        for(int i = 0; i < 5; i++){
            float item=qhl5List.get(i);
            up += (item>0?1f:0f);
            down += (item<0?1f:0f);
        }
        //前五个值都为正，则qhl5定义为1
        if(up==5){
            qhl5 = 1f;
        }
        //前五个值都为负，则qhl5定义为0
        else if(down==5){
            qhl5 = 0f;
        }
        return qhl5;
    }

    /**
     * Unlike getQHL5, only the first ten entries count, and the list must hold at least ten. The
     * result is the positive share of their total magnitude, or 0 when all ten are zero.
     */
    public static float getQHL10(@NonNull List<Float> subList){
        float upvol = 0f;
        float downvol=0f;
        List<Float> qhl10List = subList;
        for(int i = 0; i < 10; i++){
            float item = qhl10List.get(i);
            upvol += (item>0?item:0f);
            downvol += (item<0?item:0f);
        }
        float qhl10=0;
        if((upvol + Math.abs(downvol))!=0){
            qhl10 = upvol/(upvol + Math.abs(downvol));
        }
        return qhl10;
    }

    /**
     * 公式:
     * WR(10)=(C10日高-今天收盘)/(10日高10日低)*100
     * WR(20)=(C20日高-今天收盘)/(20日高20日低)*100
     * @return
     */
    public static float getWR(@NonNull List<IXTagKayLineRsp> subList, float close){
        // Scans the window for the highest high and lowest low; close is the value being placed
        // within that range.
        float maxprice = Float.MIN_VALUE,minprice=Float.MAX_VALUE;
        for(IXTagKayLineRsp item:subList){
            float high = item.getHigh();
            float low = item.getLow();
            if(high > maxprice){
                maxprice = high;
            }
            if(low < minprice){
                minprice = low;
            }
        }
        // Example: highest high 20, lowest low 10 and close 14 give 100 * 6 / 10 = 60. A flat
        // window (max == min) divides by zero and gives Infinity or NaN.
        return 100.0f*(maxprice - close)/(maxprice - minprice);
    }

    /**
     * 公式：N日BIAS=( 当日收盘价－N日平均价 ) / N日平均价
     * @param subList
     * @return
     */
    public static float getBIAS(@NonNull List<IXTagKayLineRsp> subList, float close, int n){
        // Collects the window's closes so getMA can average them.
        List<Float> closeall = new ArrayList<>();
        for(IXTagKayLineRsp item:subList){
            closeall.add(item.getClose());
        }
        // getMA divides the sum by n, not by the list size, so a list shorter than n pulls the
        // average down.
        float ma = getMA(closeall, n);
        // Example: closes summing to 100 with n = 10 give ma = 10; close 11 gives (11 - 10) / 10 *
        // 100 = 10.
        return (close - ma) / ma * 100f;
    }


    /**
     * 一、计算方法
     * 以某日为基期,逢上涨日,基期OBV值加上第二日成交量,成为第二日的OBV值;
     * 逢下跌日,基期OBV值减去第二日成交量,成为第二日的OBV值。逢平盘日,则OBV不变。
     * @return 万手为单位
     */

    public static float getOBV(@NonNull List<IXTagKayLineRsp> subList, float perclose){
        // Adds a bar's volume when its close rises above the previous close and subtracts it when
        // the close falls; equal closes leave obv unchanged.
        int obv = 0;
        IXTagKayLineRsp item = null;
        for(int i = 0; i < subList.size();i++){
            item = subList.get(i);
            float close = item.getClose();
            if(close > perclose){
                obv += item.getnVolume();
            }else if(close < perclose){
                obv -= item.getnVolume();
            }
            perclose = close;
        }
        // obv is an int, so this is integer division, truncating toward zero before the result
        // widens to float: 25000 gives 2.0 and -25000 gives -2.0.
        return obv/10000;
    }

    /**
     *<br>MTR1=MAX(H-L,REF1(C,1))-MIN(H-L,REF1(C,1))
     *<br>DMP=SUM(DM,N) <br>DMM=SUM(DM,N)
     *<br>HG=H-REF1(H,1)
     *<br>LG=REF1(L,1)-L
     *<br>DM=HG>0&HG>LG,HG,0
     *<br>TR=MA(MTR1,N)
     *<br>PDI=DMP*100/TR
     *<br>MDI=DMM*100/TR
     *<br>ADX=MA(ABS(MDI-PDI)/(MDI+PDI)*100,N)
     *<br>ADXR=(ADX+REF(ADX,M))/2
     *<br>DMP : 上升DMP动向值
     *<br>DMM : 下降DMM动向值
     *<br>TR : TR平均值
     * @param subList 需要做移动平均的列表
     * @return PDI,MDI,TR,DMP,DMM
     */
    @NonNull
    public static float[] getDMI(@NonNull List<IXTagKayLineRsp> subList, float perclose, float perhigh, float perlow, int n, float perTr, float perDMP, float perDMM){
        // Computes PDI and MDI from an EMA-smoothed true range and EMA-smoothed directional moves.
        // The returned tr, dmp and dmm sit in the same order as the perTr, perDMP and perDMM
        // parameters, so one result can seed the next call; passing 0 makes the first bar seed
        // itself.
        float tr=0;
        float dmp=0,dmm=0;
        IXTagKayLineRsp item = null;
        List<Float> hdlist = new ArrayList<>();
        List<Float> ldlist = new ArrayList<>();
        for( int i = 0; i < subList.size();i++){
            item = subList.get(i);
            float high = item.getHigh();
            float low = item.getLow();
            float close = item.getClose();
            float max = Float.MIN_VALUE;
            //真实波幅，perclose为上日收盘
            max = getMaxVal(max,high - low, Math.abs(high - perclose),Math.abs(perclose - low));
            if(i==0){
                // On the first bar a non-zero perTr continues an earlier smoothing; otherwise that
                // bar's own range starts it. Later bars go through getEMA with period n.
                if(perTr==0){
                    tr = max;
                }else{
                    tr = perTr;
                }
            }else{
                tr = DrawUtil.getEMA(max, n, tr);
            }
            // The raw up-move (high change) and down-move (low change) are stored for the second
            // pass; updating perhigh, perlow and perclose afterwards makes each bar compare with
            // its predecessor.
            hdlist.add(high - perhigh);
            ldlist.add(perlow - low);
            perhigh = high;
            perlow = low;
            perclose = close;
        }

        for(int i = 0; i < hdlist.size(); i++){
            float hd = hdlist.get(i);
            float ld = ldlist.get(i);
            // A move counts only if it is positive and larger than the opposite move. For example,
            // hd = 2 and ld = 1 give mHd = 2 and mLd = 0; hd = -1 and ld = 3 give 0 and 3; and hd
            // = ld = 2 gives 0 for both.
            float mHd = (hd > 0 && hd > ld)?hd:0f;
            float mLd = (ld > 0 && ld > hd)?ld:0f;
            // Seeding follows the same rule as tr: a non-zero perDMP or perDMM carries over,
            // otherwise the first bar's move starts the EMA.
            if(i==0){
                if(perDMP==0){
                    dmp = mHd;
                }else{
                    dmp = perDMP;
                }
                if(perDMM==0){
                    dmm = mLd;
                }else{
                    dmm = perDMM;
                }
            }else{
                dmp = DrawUtil.getEMA(mHd, n, dmp);
                dmm = DrawUtil.getEMA(mLd, n, dmm);
            }
        }
        // Both indices scale the smoothed moves by the smoothed true range; a zero tr yields
        // Infinity or NaN.
        float pdi = 100f * dmp / tr;
        float mdi = 100f * dmm / tr;
        return new float[]{pdi, mdi,tr,dmp, dmm};
    }

    /**
     * EMA with smoothing factor 2 / (n + 1). Example: x = 12, n = 3 and perY = 10 give (24 + 20) /
     * 4 = 11.
     */
    public static float getEMA(float x,int n,float perY){
        return (x*2.0f+(n-1)*perY)/(n+1);
    }

    public static float getMTM(float close, float perNClose){
        return close - perNClose;
    }

    /**
     * Percentage change over the reference close. Example: 11 against 10 gives 10; a zero
     * perNClose divides by zero.
     */
    public static float getROC(float close, float perNClose){
        return 100f * (close - perNClose) / perNClose;
    }


    @NonNull
    public static BOLL getBOLL(@NonNull List<IXTagKayLineRsp> subList,int n){
        List<Float> sumClose = new ArrayList<>();
        float stdsum =0f;
            for(IXTagKayLineRsp item:subList){
                sumClose.add(item.getClose());
            }
        int size = sumClose.size();
        // Example: 30 bars give n = 20 and start = 10; 12 bars give n = 12 and start = 0. An empty
        // list gives n = 0, so the mean becomes 0/0 = NaN.
        if(size < 20){
            n = size;
        }else{
            n = 20;
        }
        int start = (size - n) < 0? 0:size - n;

        float boll = DrawUtil.getMA(sumClose.subList(start,size),n);
        // Squared deviations from the middle band are summed over every bar in subList, and then
        // divided by n.
        for(IXTagKayLineRsp item:subList){
            stdsum += Math.pow(item.getClose()-boll, 2);
        }
        double std = Math.sqrt(stdsum / n);
        float upper = (float) (boll + 2*std);
        float lower = (float) (boll - 2*std);
       return new BOLL(boll,upper,lower);
    }

    /**
     *
     * @param context 上下文
     * @param xOrY 表示图标类型 0=y轴 1=x轴
     * @param right 最右侧看左后的位置
     * @param mWidth 图表最右位置
     * @param text 字串内容
     * @param textSize 字串大小
     * @param canvas 画布
     * @param translateX 原点X轴位置
     * @param translateY 原点Y轴位置
     * @param isxbox 是否需要显示字串框
     * @param showRight 是否需要往右边显示
     */
    public static void drawScrollTextBox(@NonNull Context context, int xOrY, float right, float mWidth, @NonNull String text, float textSize, @NonNull Canvas canvas, float translateX, float translateY, boolean isxbox, boolean showRight) {
        RectF rect = null;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0.5F);
        // The box fill colour comes from R.color.dash_color; the label is then drawn in white on
        // top of it.
        textPaint.setColor(context.getResources().getColor(R.color.dash_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The box is 40 px wider than the measured text, giving 20 px of margin on each side at
        // this size.
        float width = textPaint.measureText(text) + 40f;
        // When showRight is true, the anchor moves left by the full box width before the box is
        // built.
        if(showRight)
            translateX -= width;
        if(isxbox){
            if(xOrY==0) {
                // The vertical extent is asymmetric: top/2 above translateY, then the full |top|
                // below it.
                rect = new RectF(0, textPaint.getFontMetrics().top / 2 + translateY, right, translateY - textPaint.getFontMetrics().top);
            }else{
                float xLeft = translateX - width/2;
                float xRight = translateX + width/2;
                // Keeps the box inside the plot: with width 100, translateX 30 and right 50, xLeft
                // = -20 < 50, so the box becomes 50..150. If instead it would cross mWidth, it is
                // pinned to end at mWidth.
                if(xLeft < right){
                    xLeft = right;
                    xRight = right + width;
                }else if(xRight > mWidth){
                    xLeft = mWidth-width;
                    xRight = mWidth;
                }
                rect = new RectF(xLeft, textPaint.getFontMetrics().top / 2 + translateY, xRight, translateY - textPaint.getFontMetrics().top);
            }
        }
        if(rect!=null){
            textPaint.setStyle(Paint.Style.FILL);
            // Each negative coordinate is clamped to 0 so the box never starts off the top or left
            // of the canvas.
            rect.bottom = rect.bottom< 0 ? 0:rect.bottom;
            rect.left = rect.left< 0 ? 0:rect.left;
            rect.right = rect.right< 0 ? 0:rect.right;
            rect.top = rect.top< 0 ? 0:rect.top;
            canvas.drawRect(rect, textPaint);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setTextSize(context.getResources().getDimension(R.dimen.y_text_size));
            float baseline = rect.top + ((rect.bottom - rect.top) - fontMetrics.bottom + fontMetrics.top) / 2F - fontMetrics.top;
            // The y-axis label is nudged 5 px right of the box centre; the x-axis label stays
            // centred.
            if(xOrY==0) {
                canvas.drawText(text, rect.centerX() + 5, baseline, textPaint);
            }else{
                canvas.drawText(text, rect.centerX(), baseline, textPaint);
            }
        }

    }

    /**
     * Draws a filled box that hugs the text (15 px wider than it), outlines it and writes the text
     * centred inside, all only when isxbox is true. With showRight the box moves left by its
     * width, so its right edge lands on the given translateX.
     */
    public static void drawTextBox(@NonNull String text, float textSize, @NonNull Canvas canvas, float translateX, float translateY, boolean isxbox, boolean showRight) {
        RectF rect = null;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0.5F);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        float width = textPaint.measureText(text) + 15F;
        if(showRight)
            translateX -= width;
        if(isxbox){
            // The box spans |top|/2 above and below translateY, so its height equals
            // |fontMetrics.top|.
            rect = new RectF(translateX, textPaint.getFontMetrics().top / 2 + translateY, translateX + width, translateY - textPaint.getFontMetrics().top / 2);
        }
        if(rect!=null){
            rect.bottom = rect.bottom< 0 ? 0:rect.bottom;
            rect.left = rect.left< 0 ? 0:rect.left;
            rect.right = rect.right< 0 ? 0:rect.right;
            rect.top = rect.top< 0 ? 0:rect.top;
            // The first drawRect uses the paint's default FILL style in white; the paint is then
            // switched to STROKE for the outline, and to FILL_AND_STROKE for the text.
            canvas.drawRect(rect, textPaint);
            textPaint.setColor(Color.parseColor("#333333"));
            textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, textPaint);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.parseColor("#333333"));
            float baseline = rect.top + ((rect.bottom - rect.top) - fontMetrics.bottom + fontMetrics.top) / 2F - fontMetrics.top;
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }

    }

    @NonNull
    public static RectF getRect(float translateX, float translateY,float rightbottom, float offsetwidth){
        // Builds the rectangle that ends at translateX, is offsetwidth wide, and is inset 3 px
        // from translateY at the top and from rightbottom at the bottom. Example: (100, 10, 50,
        // 40) gives left 60, top 13, right 100, bottom 47.
        RectF rect = new RectF(translateX-offsetwidth, translateY + 3, translateX,rightbottom - 3);
        return rect;
    }

    /**
     * Paints a box from (translateX, translateY) to (translateX + boxwidth, stopy) in boxcolor
     * with a gray outline, then lays the HTML text out inside it.
     */
    public static void drawMsgBox(String text, float textSize, @NonNull Canvas canvas, float translateX, float translateY, float stopy, float boxwidth, int boxcolor, float padding) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(boxcolor);
        RectF rect = new RectF(translateX, translateY, translateX+boxwidth, stopy);
        canvas.drawRect(rect, textPaint);
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.translate(translateX+padding,translateY+padding);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        // Wrap width is boxwidth truncated to int.
        StaticLayout sl = new StaticLayout(Html.fromHtml(text), textPaint, (int)boxwidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        sl.draw(canvas);
        canvas.restore();
    }

    /**
     *
     * @param subList 需要做移动平均的列表
     * @param m 计算n天
     * @return 平均值
     */
    public static float getMA(@NonNull List<Float> subList,int m){
        float sum=0;
        for(float item:subList){
            sum += item;
        }
        return sum / m;
    }

    /**
     * Returns {TR of the last bar, sum of all TRs / m}. Each bar's TR is the largest of high - low
     * and the distances of the previous close to high and low.
     */
    public static float[] getATR(List<IXTagKayLineRsp> subList,int m){
        float tr = Float.MIN_VALUE;
        float []dst = new float[2];
        int len = subList.size();
        float curHigh = 0f;
        float curLow = 0f;
        float preClose = 0f;
        float trSum = 0f;
        float h_l = 0f;
        float h_pc  = 0f;
        float l_pc = 0f;
        IXTagKayLineRsp entity = null;
        for(int i = 0; i<len;i++){
           entity = subList.get(i);
            // The first bar has no predecessor, so its own close stands in as the previous close.
            if(i==0){
                curHigh = entity.getHigh();
                curLow = entity.getLow();
                preClose = entity.getClose();
            }else{
                curHigh = entity.getHigh();
                curLow = entity.getLow();
                preClose = subList.get(i-1).getClose();
            }
            h_l = Math.abs(curHigh - curLow);
            h_pc = Math.abs(preClose - curHigh);
            l_pc = Math.abs(preClose - curLow);
            // Example: a bar with high 10, low 8 and close 9 gives TR 2; then high 11 and low 9.5
            // with previous close 9 give max(1.5, 2, 0.5) = 2. With m = 2, atr = 4 / 2 = 2. An
            // empty list returns {Float.MIN_VALUE, 0}.
            tr = getMaxVal(Float.MIN_VALUE,h_l,h_pc,l_pc);
            trSum += tr;
        }
        float atr = (trSum/ m);
        dst[0] = tr;
        dst[1] = atr;
        return dst;
    }

    /**
     *<br>AR(26)=SUM(HO,26)/SUM(OL,26)*100
     *<br>BR(26)=SUM(HC,26)/SUM(CL,26)*100
     *<br>AR 代表当天开盘做多的能量。
     *<br>BR 代表积压的多头能量再加上当天开盘做多的能量。
     * @param subList 需要计算的列表
     * @return AR值 与BR值
     */
    public static float[] getARBR(List<IXTagKayLineRsp> subList){
        // AR compares each bar's high and low with its own open; BR compares them with the
        // previous close. Both are ratios of summed up-distance to summed down-distance, times
        // 100.
        float arValue = 0f;
        float brValue = 0f;
        float[]   dst = {0,0};
        int len = subList.size();
        float high = 0f;
        float low = 0f;
        float open = 0f;
        float perClose = 0f;
        float sumOpenHigh = 0f;
        float sumOpenLow = 0f;
        float sumCloseHigh = 0f;
        float sumCloseLow = 0f;
        IXTagKayLineRsp entity = null;
        // The loop starts at index 1 because BR needs the previous close; the first bar supplies
        // only its close. Fewer than two bars leave every sum at 0, so both results are 0/0 = NaN.
        for(int i = 1; i<len;i++){
            entity = subList.get(i);
            high = entity.getHigh();
            low = entity.getLow();
            open = entity.getOpen();
            perClose = subList.get(i-1).getClose();
            sumOpenHigh += high - open;
            sumOpenLow += open - low;
            sumCloseHigh += high - perClose;
            sumCloseLow += perClose - low;
        }
        // Example: previous close 10 and a bar with open 10.5, high 12 and low 9 give AR = 1.5 /
        // 1.5 * 100 = 100 and BR = 2 / 1 * 100 = 200.
        arValue = sumOpenHigh / sumOpenLow * 100;
        brValue = sumCloseHigh / sumCloseLow * 100;
        dst[0] = arValue;
        dst[1] = brValue;
        return dst;
    }

    /**
     * 计算标准差MD
     * @param subList
     * @param ma
     * @return
     */
    public static float getMD(List<Float> subList, float ma, int m){
        // Root of the summed squared deviations from ma, divided by m rather than by the list
        // size. Example: [1, 3] with ma 2 and m 2 gives sqrt(2 / 2) = 1.
        float sum = 0;
        for(float item:subList){
            sum+=Math.pow(item-ma,2);
        }
        return (float) Math.sqrt(sum/m);
    }

    /**
     * <br>BBI：列表之和除以m
     * @return
     */
    public static float getBBI(List<Float> subList, int m){
        // Computed the same way as getMA: the sum divided by m.
        float sum = 0;
        for(float item:subList){
            sum+=item;
        }
        return sum / m;
    }

    /**
     * 支撑：最低价
     * 压力：最高价
     * @return 最低价与最高价
     */
    public static float[] getMIKE(List<Float> highList, List<Float> lowList){
        // Returns {lowest of lowList, highest of highList}; the two lists are scanned
        // independently and need not be the same length.
        float[] dst = new float[2];
        // With empty lists the starting values come back unchanged: Float.MAX_VALUE as the low and
        // the tiny positive Float.MIN_VALUE as the high.
        float maxPrice = Float.MIN_VALUE;
        float minPrice = Float.MAX_VALUE;
        for(float lowItem:lowList){
            if(lowItem < minPrice){
                minPrice = lowItem;
            }
        }
        for(float highItem:highList){
            if(highItem > maxPrice){
                maxPrice = highItem;
            }
        }
        dst[0] = minPrice;
        dst[1] = maxPrice;
        return dst;
    }

    /**
     * PBX：IA的N日指数移动平均值与2N日、4N日均线的平均值
     * @param sub1List
     * @param sub2List
     * @param sub4List
     * @return
     */
    public static float getPBX(List<Float> sub1List, List<Float> sub2List, List<Float> sub4List,float perClose, int n) {
        // Averages three lines: an EMA over sub1List, the sum of sub2List divided by 2n, and the
        // sum of sub4List divided by 4n.
        float IA1 = 0,MA2 = 0,MA4 = 0;
        int size = sub1List.size();
        for(int i = 0; i < size; i++){
            float close = sub1List.get(i);
            // The EMA is seeded with perClose, so the first entry of sub1List is not itself folded
            // in; each later close goes through getEMA with period n. An empty sub1List leaves IA1
            // at 0.
            if(i==0){
                IA1 = perClose;
            }else{
                IA1 = DrawUtil.getEMA(close, n, IA1);
            }
            perClose = IA1;
        }
        MA2 = DrawUtil.getMA(sub2List,n*2);
        MA4 = DrawUtil.getMA(sub4List,n*4);
        return (IA1+MA2+MA4)/3f;
    }

    @NonNull
    public static short getCurMunitesOfDay(@NonNull long time){
        short totalMunites = (short) ((time / 60) %1440);
        return totalMunites;
    }

    @NonNull
    public static ArrayList<IXTagKayLineRsp> getMonthKLineData(@NonNull ArrayList<IXTagKayLineRsp> subList){
        ArrayList<IXTagKayLineRsp> kList = new ArrayList<>();
        int year = 0;
        int month = 0;
        int priceOpen = 0;
        int priceHigh = 0;
        int priceLow = 0;
        int priceClose = 0;
        long nVolume = 0;
        long nAmout = 0;
        short length = 0;
        int lastYear = 0;
        int lastMonth = 0;
        String ntTimeStr;
        long longntTime;


        int maxLen = subList.size();

        Long time;
        IXLog.d("123456     月K计算  step into getMonthKLineData for :" + maxLen );
        int startIndex = 0;//标记从第几个index开始索引priceOpen值

            for (int i = 0; i < subList.size(); i++) {
                // The string time is converted by DataUtils and scaled by 1000 before the year and
                // month lookups.
                time = Long.parseLong(DataUtils.string2Time(subList.get(i).getN1970Time()))*1000;
                year = DataUtils.getYearOfDate(time);
                month = DataUtils.getMonthOfDate(time);
                //跨年或跨月时，把上一个月的数据合并为一根K柱，并重新处理当前数据
                if (i != 0 && (lastYear != year || lastMonth != month)) {
                    // startIndex marks the first bar of the new month, whose open will seed the
                    // next group.
                    startIndex = i;
                    // Stepping i back makes the i++ revisit the current bar, so the first bar of
                    // the new month is merged on the next pass instead of skipped. It also makes
                    // subList.get(i) on the next lines the last bar of the closing month, whose
                    // time labels the emitted bar. Example: bars dated day 30, day 31 and then the
                    // 1st of the next month emit the first month at i = 2, then reprocess index 2.
                    i -= 1;
                    IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                    ntTimeStr = subList.get(i).getN1970Time();
                    longntTime = subList.get(i).getLong1970Time();
                    KLineEntity.setN1970Time(ntTimeStr);
                    KLineEntity.setLong1970Time(longntTime);
                    KLineEntity.setnOpen(priceOpen);
                    KLineEntity.setnHigh(priceHigh);
                    KLineEntity.setnLow(priceLow);
                    KLineEntity.setnClose(priceClose);
                    // Volume and amount are the month's totals, as getWeekKLineData stores the
                    // week's.
                    KLineEntity.setnVolume(nVolume);
                    KLineEntity.setnAmount(nAmout);
                    kList.add(KLineEntity);
                    // Every running total is reset, so the next group starts empty; lastYear and
                    // lastMonth already hold the new month when the bar is revisited, so it takes
                    // the merge branch.
                    length = 0;
                    priceOpen = 0;
                    priceHigh = 0;
                    priceLow = 0;
                    priceClose = 0;
                    nVolume = 0;
                    nAmout = 0;
                } else {
                    //下面是合并运算
                    //最高和最低价格都取第一次，之后再进行比较更新，收盘价每次更新就是最后一次
                    if (priceOpen <= 0) {
                        priceOpen = subList.get(startIndex).getnOpen();//开盘价取本月第一个数据的开盘价
                    }
                    priceClose = subList.get(i).getnClose();

                    int maxPriceHigh = subList.get(i).getnHigh();
                    if (priceHigh <= 0 || priceHigh < maxPriceHigh) {
                        priceHigh = maxPriceHigh;
                    }

                    int pricemin = subList.get(i).getnLow();
                    if (priceLow <= 0 || priceLow > pricemin) {
                        priceLow = pricemin;
                    }
                    nVolume += subList.get(i).getnVolume();
                    nAmout += subList.get(i).getnAmount();
                    length += 1;
                }

                //最后一个数据直接插入K柱集合
                if (i == (maxLen - 1)) {
                    IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                    ntTimeStr = subList.get(i).getN1970Time();
                    longntTime = subList.get(i).getLong1970Time();
                    KLineEntity.setN1970Time(ntTimeStr);
                    KLineEntity.setLong1970Time(longntTime);
                    KLineEntity.setnOpen(priceOpen);
                    KLineEntity.setnHigh(priceHigh);
                    KLineEntity.setnLow(priceLow);
                    KLineEntity.setnClose(priceClose);
                    KLineEntity.setnVolume(nVolume);
                    KLineEntity.setnAmount(nAmout);
                    kList.add(KLineEntity);
                }
                lastYear = year;
                lastMonth = month;
            }
        IXLog.d("123456     getMonthKLineData month resultList.size(): " + kList.size());
        return kList;

    }

    @NonNull
    public static ArrayList<IXTagKayLineRsp> getWeekKLineData(@NonNull ArrayList<IXTagKayLineRsp> subList){
        ArrayList<IXTagKayLineRsp> kList = new ArrayList<>();
        int year = 0;
        int week = 0;
        int priceOpen = 0;
        int priceHigh = 0;
        int priceLow = 0;
        int priceClose = 0;
        long nVolume = 0;
        long nAmout = 0;
        long longntTime = 0;
        short length = 0;
        int lastYear = 0;
        int lastWeek = 0;
        String ntTimeStr;


        int maxLen = subList.size();
        Long time;
        int startIndex = 0;//标记从第几个index开始索引priceOpen值

        for (int i = 0; i < subList.size(); i++) {
            time = Long.parseLong(DataUtils.string2Time(subList.get(i).getN1970Time()))*1000;
            year = DataUtils.getYearOfDate(time);
            week = DataUtils.getWeekOfYear(time);
            //跨年或跨周时，把上一周的数据合并为一根K柱；相隔一年且周数相同时仍视为同一周
            if (i != 0 && (lastYear != year || lastWeek != week) && (year - lastYear != 1 || lastWeek != week)) {
                startIndex = i;
                i -= 1;
                IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                ntTimeStr = subList.get(i).getN1970Time();
                longntTime = subList.get(i).getLong1970Time();
                KLineEntity.setN1970Time(ntTimeStr);
                KLineEntity.setLong1970Time(longntTime);
                KLineEntity.setnOpen(priceOpen);
                KLineEntity.setnHigh(priceHigh);
                KLineEntity.setnLow(priceLow);
                KLineEntity.setnClose(priceClose);
                KLineEntity.setnVolume(nVolume);
                KLineEntity.setnAmount(nAmout);
                kList.add(KLineEntity);
                length = 0;
                // longntTime is cleared along with the totals; the next emit sets it again from
                // the bar it labels.
                longntTime = 0;
                priceOpen = 0;
                priceHigh = 0;
                priceLow = 0;
                priceClose = 0;
                nVolume = 0;
                nAmout = 0;
            } else {
                //下面是合并运算
                //最高和最低价格都取第一次，之后再进行比较更新，收盘价每次更新就是最后一次
                if (priceOpen <= 0) {
                    // The open comes from the first bar of the week, found through startIndex, and
                    // is read only while priceOpen is still 0 or below.
                    priceOpen = subList.get(startIndex).getnOpen();//开盘价取本周第一个数据的开盘价
                }
                priceClose = subList.get(i).getnClose();

                int maxPriceHigh = subList.get(i).getnHigh();
                if (priceHigh <= 0 || priceHigh < maxPriceHigh) {
                    priceHigh = maxPriceHigh;
                }

                int pricemin = subList.get(i).getnLow();
                if (priceLow <= 0 || priceLow > pricemin) {
                    priceLow = pricemin;
                }
                nVolume += subList.get(i).getnVolume();
                nAmout += subList.get(i).getnAmount();
                length += 1;
            }

            //最后一个数据直接插入K柱集合
            if (i == (maxLen - 1)) {
                IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                ntTimeStr = subList.get(i).getN1970Time();
                longntTime = subList.get(i).getLong1970Time();
                KLineEntity.setN1970Time(ntTimeStr);
                KLineEntity.setLong1970Time(longntTime);
                KLineEntity.setnOpen(priceOpen);
                KLineEntity.setnHigh(priceHigh);
                KLineEntity.setnLow(priceLow);
                KLineEntity.setnClose(priceClose);
                KLineEntity.setnVolume(nVolume);
                KLineEntity.setnAmount(nAmout);
                kList.add(KLineEntity);
            }
            lastYear = year;
            lastWeek = week;
        }
        IXLog.d("123456     getWeekKLineData week ready to return resultList.size()" + kList.size());
        return kList;

    }

    /**
     * 每m个数据合并为一根K柱，跨天或时间间隔过大时重新开始合并
     * @param subList
     * @param m 需要合并的个数
     * @return
     */
    @NonNull
    public static ArrayList<IXTagKayLineRsp> getAverageVal(@NonNull ArrayList<IXTagKayLineRsp> subList, int m){
        ArrayList<IXTagKayLineRsp> kList = new ArrayList<>();
        long lastTime = 0;
        long curTime = 0;
        int priceOpen = 0;
        int priceHigh = 0;
        int priceLow = 0;
        int priceClose = 0;
        long nVolume = 0;
        long nAmout = 0;
        short length = 0;
        String ninetime;
        // baseTime is 300 * m, compared with getLong1970Time differences; those times are
        // multiplied by 1000 before getDayOfYear. For m = 3 it is 900, so neighbours 900 or more
        // apart start a new segment.
        int baseTime = m * 5 * 60;//标准时间间隔
        int value = 0;
        int maxLen = subList.size();

            for (int i = 0; i < maxLen; i++) {
                // For i = 0 both times stay 0, so the first bar always takes the merge branch.
                if(i>0){
                    lastTime = subList.get(i-1).getLong1970Time();
                    curTime = subList.get(i).getLong1970Time();
                }
                ninetime = subList.get(i).getN1970Time();
                if(curTime - lastTime < baseTime && DataUtils.getDayOfYear(1000L*lastTime) == DataUtils.getDayOfYear(1000L*curTime)){
                    //下面是合并运算
                    if (priceOpen <= 0) {
                        priceOpen = subList.get(i).getnOpen();
                    }
                    priceClose = subList.get(i).getnClose();

                    int maxPriceHigh = subList.get(i).getnHigh();
                    if (priceHigh <= 0 || priceHigh < maxPriceHigh) {
                        priceHigh = maxPriceHigh;
                    }

                    int pricemin = subList.get(i).getnLow();
                    if (priceLow <= 0 || priceLow > pricemin) {
                        priceLow = pricemin;
                    }

                    nVolume += subList.get(i).getnVolume();
                    nAmout += subList.get(i).getnAmount();
                    length += 1;
                    // value is the position inside the current group; it reaches 0 when m bars
                    // have been merged.
                    value = length % m;

                    // Example with m = 3 and five close bars on one day: bars 0 to 2 are emitted
                    // at i = 2 with bar 2's time, and bars 3 and 4 are emitted at i = 4 as a
                    // partial group through the last-bar branch.
                    if (value == 0) {
                        IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                        KLineEntity.setN1970Time(ninetime);
                        KLineEntity.setnOpen(priceOpen);
                        KLineEntity.setnHigh(priceHigh);
                        KLineEntity.setnLow(priceLow);
                        KLineEntity.setnClose(priceClose);
                        KLineEntity.setnVolume(nVolume);
                        KLineEntity.setnAmount(nAmout);
                        kList.add(KLineEntity);
                        length = 0;
                        priceOpen = 0;
                        priceHigh = 0;
                        priceLow = 0;
                        priceClose = 0;
                        nVolume = 0;
                        nAmout = 0;
                    }else if(i == maxLen-1){
                        IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                        KLineEntity.setN1970Time(ninetime);
                        KLineEntity.setnOpen(priceOpen);
                        KLineEntity.setnHigh(priceHigh);
                        KLineEntity.setnLow(priceLow);
                        KLineEntity.setnClose(priceClose);
                        KLineEntity.setnVolume(nVolume);
                        KLineEntity.setnAmount(nAmout);
                        kList.add(KLineEntity);
                        length = 0;
                        priceOpen = 0;
                        priceHigh = 0;
                        priceLow = 0;
                        priceClose = 0;
                        nVolume = 0;
                        nAmout = 0;
                    }
                }else{
                    //新的一段数据，先把前面未满m个的数据插入
                    if(value != 0){
                        IXTagKayLineRsp KLineEntity = new IXTagKayLineRsp();
                        KLineEntity.setN1970Time(subList.get(i-1).getN1970Time());
                        KLineEntity.setnOpen(priceOpen);
                        KLineEntity.setnHigh(priceHigh);
                        KLineEntity.setnLow(priceLow);
                        KLineEntity.setnClose(priceClose);
                        KLineEntity.setnVolume(nVolume);
                        KLineEntity.setnAmount(nAmout);
                        kList.add(KLineEntity);
                        length = 0;
                        priceOpen = 0;
                        priceHigh = 0;
                        priceLow = 0;
                        nVolume = 0;
                        nAmout = 0;
                    }
                    // Bar i then opens the new group, with the same merge rules as above.
                    if (priceOpen <= 0) {
                        priceOpen = subList.get(i).getnOpen();
                    }
                    priceClose = subList.get(i).getnClose();

                    int maxPriceHigh = subList.get(i).getnHigh();
                    if (priceHigh <= 0 || priceHigh < maxPriceHigh) {
                        priceHigh = maxPriceHigh;
                    }

                    int pricemin = subList.get(i).getnLow();
                    if (priceLow <= 0 || priceLow > pricemin) {
                        priceLow = pricemin;
                    }

                    nVolume += subList.get(i).getnVolume();
                    nAmout += subList.get(i).getnAmount();
                    length += 1;
                    value = length % m;
                }
            }

        return kList;

    }

    /**
     * Returns the largest of maxval and args, so maxval acts as a floor. The Float varargs are
     * unboxed, so a null element throws NullPointerException.
     */
    public static float getMaxVal(float maxval,@NonNull Float... args){
        for(float p:args){
            if(p>maxval){
                maxval = p;
            }
        }
        return maxval;
    }

    /**
     * Long counterpart of getMaxVal: returns the larger of maxval and the biggest element of args.
     */
    public static long getMaxIntVal(long maxval,@NonNull Long... args){
        for(long p:args){
            if(p>maxval){
                maxval = p;
            }
        }
        return maxval;
    }

    /**
     * Zeros in args are ignored, so 0 is treated as "no value". Example: minval 100 with (0, 5, 3)
     * gives 3; if every arg is 0, minval comes back unchanged.
     */
    public static int getMinIntVal(int minval,@NonNull Integer... args){
        for(int p:args){
            if((p!=0) && p < minval){
                minval = p;
            }
        }
        return minval;
    }

    /**
     * Like getMinIntVal but zeros count: minval 100 with (0, 5, 3) gives 0.
     */
    public static int getMinIntVal2(int minval,@NonNull Integer... args){
        for(int p:args){
            if(p < minval){
                minval = p;
            }
        }
        return minval;
    }

    /**
     * Float counterpart of getMinIntVal, which also skips zero entries.
     */
    public static float getMinVal(float minval,@NonNull Float... args){
        for(float p:args){
            if((p!=0) && p < minval){
                minval = p;
            }
        }
        return minval;
    }

    /**
     * Typical price used by the CCI helpers. Example: high 12, low 9 and close 10.5 give 10.5.
     */
    public static float calcPtValue(float high, float low, float close){
        return (high + low + close)/3;
    }

    /**
     * Unlike getMA, this divides by the actual list size; a null or empty list returns 0.
     */
    public static double calcPtSMAValue(@Nullable List<Float> ptValueList){
        double total = 0.0, ptAvgValue = 0.0;
        if(ptValueList==null || ptValueList.size() == 0){
            return 0.0;
        }else{
            for(float ptValue:ptValueList){
                total += ptValue;
            }
            ptAvgValue = 1.0 * total / ptValueList.size();
        }
        return ptAvgValue;
    }

    /**
     * Mean absolute deviation of the list around ptAvgValue, usually the result of calcPtSMAValue.
     * Example: [9, 10, 14] with average 11 give (2 + 1 + 3) / 3 = 2.
     */
    public static double calcPtMAEValue(@Nullable List<Float> ptValueList, double ptAvgValue){
        double total = 0.0, ptMAEValue = 0.0;
        if(ptValueList==null || ptValueList.size() == 0){
            return 0.0;
        }else{
            for(float ptValue:ptValueList){
                total += Math.abs(ptValue - ptAvgValue);
            }

            ptMAEValue = total / ptValueList.size();
        }
        return ptMAEValue;
    }

    /**
     * 0.015代表平滑因子
     */
    public static double calcCCIValue(double ptValue, double ptMAEValue, double ptAvgValue){
        // Combines the three helpers above: typical price minus its average, over 0.015 times the
        // mean deviation. Example: pt 14, average 11 and deviation 2 give 3 / 0.03 = 100; a zero
        // deviation returns 0 instead of dividing.
        double CCIValue = 0.0;
        if(ptMAEValue==0){
            return CCIValue;
        }else{
            CCIValue = (ptValue - ptAvgValue)/(0.015 * ptMAEValue);
        }
        return CCIValue;
    }

    public static void drawPolygon(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, @NonNull Canvas canvas, @NonNull Paint mPaint){
        // Joins the four points in order and returns to the first; whether the shape is filled or
        // outlined depends on mPaint's style.
        Path p = new Path();//实例化路径
        p.moveTo(x1, y1);//设置Path的起点
        p.lineTo(x2, y2); //第二个点
        p.lineTo(x3, y3);
        p.lineTo(x4, y4);
        p.lineTo(x1, y1);
        canvas.drawPath(p, mPaint);
    }

    /**
     * Same box and text as drawTextBox, but 20 px wider than the text, and showRight moves the box
     * right by its width so that its left edge lands at translateX + width.
     */
    public static void drawTextBox2(@NonNull String text, float textSize, @NonNull Canvas canvas, float translateX, float translateY, boolean isxbox, boolean showRight) {
        RectF rect = null;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0.5F);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        float width = textPaint.measureText(text) + 20F;
        if(showRight)
            translateX += width;
        if(isxbox){
            rect = new RectF(translateX, textPaint.getFontMetrics().top / 2 + translateY, translateX + width, translateY - textPaint.getFontMetrics().top / 2);
        }
        if(rect!=null){
            rect.bottom = rect.bottom< 0 ? 0:rect.bottom;
            rect.left = rect.left< 0 ? 0:rect.left;
            rect.right = rect.right< 0 ? 0:rect.right;
            rect.top = rect.top< 0 ? 0:rect.top;
            canvas.drawRect(rect, textPaint);
            textPaint.setColor(Color.parseColor("#333333"));
            textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, textPaint);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setColor(Color.parseColor("#333333"));
            float baseline = rect.top + ((rect.bottom - rect.top) - fontMetrics.bottom + fontMetrics.top) / 2F - fontMetrics.top;
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }

    }
}
