package com.syveno.android.module.kayline.view;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;
import com.syveno.android.core.bean.tcp.struct.IXTagKayLineRsp;
import com.syveno.android.module.kayline.view.bean.ARBR;
import com.syveno.android.module.kayline.view.bean.ATR;
import com.syveno.android.module.kayline.view.bean.BBI;
import com.syveno.android.module.kayline.view.bean.BIAS;
import com.syveno.android.module.kayline.view.bean.BOOL;
import com.syveno.android.module.kayline.view.bean.DKBY;
import com.syveno.android.module.kayline.view.bean.KD;
import com.syveno.android.module.kayline.view.bean.KDJ;
import com.syveno.android.module.kayline.view.bean.LWR;
import com.syveno.android.module.kayline.view.bean.MA;
import com.syveno.android.module.kayline.view.bean.MACD;
import com.syveno.android.module.kayline.view.bean.MIKE;
import com.syveno.android.module.kayline.view.bean.PBX;
import com.syveno.android.module.kayline.view.bean.QHLSR;
import com.syveno.android.module.kayline.view.bean.RSI;
import com.syveno.android.module.kayline.view.bean.VOL;
import com.syveno.android.module.kayline.view.bean.WR;
import com.syveno.android.module.kayline.view.util.DataUtils;
import com.syveno.android.module.kayline.view.util.DrawUtil;
import com.syveno.android.module.kayline.view.util.StockHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart that draws candle data plus the text header for the main overlay and the deputy indicator.
 * In landscape, the header shows values at the touched candle or at the latest one.
 */
public class KLineChart extends BaseView implements IZoomable {
    /**
     * Number of candles spread across xWidth. A touch x position is turned into a candle index by
     * scaling against this count.
     */
    public static short DEFAULT_K_NUM = 60;
    /**
     * Static, so the visible window is shared by every chart instance. The subList(displayFrom,
     * displayEnd) calls below need it to be a valid range, from 0 up to the list size.
     */
    public static int displayFrom = -1;   //当前显示列表中第一个显示的K线DisplayList中的索引
    public static int displayEnd = 0;     //当前显示列表中最后一个显示的k线
    private static float FONT_HEIGHT = 0; //文字高度
    protected float itemWidth;           //蜡烛图宽
    @Nullable
    protected List<IXTagKayLineRsp> displayList = null;
    //列表数据
    protected ArrayList<IXTagKayLineRsp> beans;
    //macd列表数据
    @Nullable
    protected List<MACD> macdEntitys = null;
    @Nullable
    protected List<KD> kdEntitys = null;
    @Nullable
    protected List<KDJ> kdjEntitys = null;
    @Nullable
    protected List<LWR> lwrEntitys = null;
    @Nullable
    protected List<DKBY> dkbylist = null;
    @Nullable
    protected List<QHLSR> qhlsrEntitys = null;
    @Nullable
    protected List<RSI> rsiList = null;
    @Nullable
    protected List<Float> ccilist = null;
    @Nullable
    protected List<WR> wrlist = null;
    @Nullable
    protected List<BIAS> biaslist = null;
    @Nullable
    protected List<VOL> vollist = null;
    protected List<MA> malist = null;            //主图MA线
    protected List<BOOL> boollist = null;        //布林
    protected List<MIKE> mikelist = null;        //miki投资线
    protected List<PBX> pbxlist = null;          //瀑布线
    protected List<BBI> bbilist = null;
    protected List<ARBR> arbrlist = null;
    protected List<ATR> atrlist = null;
    protected IXTagKayLineRsp currEntity;
    protected IXTagKayLineRsp perEntity;
    private int pointNum;       //当前触摸屏幕x坐标对应的k线序列号
    private int grouptype;
    @Nullable
    private RectF rectf = null;

    /*************
     * 十字线左侧显示指标数据区域
     **********/
    public boolean SHOWMIDDLE = true;                  //是否显示图2区域
    public boolean SHOWMIDDLEBTN = false;              //是否显示图2右侧配置区域

    private boolean showma1 = false;
    private boolean showma2 = false;
    private boolean showma3 = false;
    private boolean showma4 = false;

    private boolean showvolma1 = false;
    private boolean showvolma2 = false;

    /**
     * Draws one indicator header. Index 0 to 12 selects the deputy-chart indicator and 60 to 64 a
     * main-chart overlay; any other value falls back to MA. With flag true the value at pointNum
     * is shown, otherwise the last entry of the whole list.
     */
    private void getIndexStr(int index, int pointNum, Canvas canvas, boolean flag, Paint mPaint) {
        // Headers are drawn only in landscape; in portrait this method draws nothing.
        if (LANDSCAPE) {
            float startx = left;
            // Deputy-chart headers sit just below the main area. Main overlays use top -
            // topTextOffset instead.
            float translateY = top + topHeight + 2;
            mPaint.setTextSize(Y_TEXT_SIZE);
            mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            switch (index) {
                case 0://VOL,VOLMA1,VOLMA2
                    if (vollist == null || vollist.isEmpty()) return;
                    // A touch past the end of the data is clamped to the last index, so the newest
                    // values are shown.
                    if (vollist.size() <= pointNum) {
                        pointNum = vollist.size() - 1;
                    }
                    String volma1str = "--";
                    String volma2str = "--";
                    // Group types 1, 2 and 4 show the raw MA volume as an int. Other groups divide
                    // by 100 first, so an MA of 12345 is formatted as 123.45.
                    if (grouptype != 1 && grouptype != 4 && grouptype != 2) {
                        if (showvolma1) {
                            volma1str = DataUtils.amount2Str(vollist.get(pointNum).getMa1() / 100f, 2);
                        }
                        if (showvolma2) {
                            volma2str = DataUtils.amount2Str(vollist.get(pointNum).getMa2() / 100f, 2);
                        }
                    } else {
                        if (showvolma1) {
                            volma1str = DataUtils.formatVolStr2((int) vollist.get(pointNum).getMa1(), 2);
                        }
                        if (showvolma2) {
                            volma2str = DataUtils.formatVolStr2((int) vollist.get(pointNum).getMa2(), 2);
                        }
                    }
                    DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.vol_text, canvas, startx, translateY, xWidth, 5, 10, DataUtils.formatVolStr((int) vollist.get(pointNum).getVol(), 2), volma1str, volma2str, COLOR1, COLOR2);
                    break;
                case 1://MACD
                    if (macdEntitys == null || macdEntitys.isEmpty()) return;
                    MACD macdEntity = macdEntitys.get(macdEntitys.size() - 1);
                    if (flag) {
                        // The clamp uses the full list size, but the lookup goes through the
                        // visible window. So pointNum is read as an offset from displayFrom, not
                        // from the start of the list.
                        int tempIndex = macdEntitys.size() <= pointNum ? macdEntitys.size() - 1 : pointNum;
                        macdEntity = macdEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.macd_text, canvas, startx, translateY, xWidth, 9, 12, 26, macdEntity.getDif(), macdEntity.getDea(), macdEntity.getMacd(), COLOR1, COLOR2, COLOR3);
                    break;
                case 2://ARBR
                    ARBR arbr;
                    if (arbrlist == null || arbrlist.isEmpty()) return;
                    arbr = arbrlist.get(arbrlist.size() - 1);
                    if (flag) {
                        int tempIndex = arbrlist.size() <= pointNum ? arbrlist.size() - 1 : pointNum;
                        arbr = arbrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.arbr_text, canvas, startx, translateY, xWidth, 26, arbr.getAR(), arbr.getBR(), K_KD_COLOR, K_KDD_COLOR);
                    break;
                case 3://ATR
                    ATR atr;
                    if (atrlist == null || atrlist.isEmpty()) return;
                    atr = atrlist.get(atrlist.size() - 1);
                    if (flag) {
                        int tempIndex = atrlist.size() <= pointNum ? atrlist.size() - 1 : pointNum;
                        atr = atrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.atr_text, canvas, startx, translateY, xWidth, 14, atr.getTr(), atr.getAtr(), K_TR_COLOR, K_ATR_COLOR);
                    break;
                case 4://BIAS,BIAS1,BIAS2,BIAS3
                    if (biaslist.isEmpty()) return;
                    BIAS b1 = biaslist.get(biaslist.size() - 1);
                    if (flag) {
                        int tempIndex = biaslist.size() <= pointNum ? biaslist.size() - 1 : pointNum;
                        b1 = biaslist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.bias_text, canvas, startx, translateY, xWidth, 6, 12, 24, b1.getBias1(), b1.getBias2(), b1.getBias3(), COLOR1, COLOR2, COLOR3);
                    break;
                case 5://CCI(14)
                    if (ccilist.isEmpty()) return;
                    float cci = ccilist.get(ccilist.size() - 1);
                    if (flag) {
                        int tempIndex = ccilist.size() <= pointNum ? ccilist.size() - 1 : pointNum;
                        cci = ccilist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.cci_text, canvas, startx, translateY, xWidth, 14, cci, COLOR1);
                    break;
                case 6://DKBY
                    DKBY dkby;
                    if (dkbylist == null || dkbylist.isEmpty()) return;
                    dkby = dkbylist.get(dkbylist.size() - 1);
                    if (flag) {
                        int tempIndex = dkbylist.size() <= pointNum ? dkbylist.size() - 1 : pointNum;
                        dkby = dkbylist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.dkby_text, canvas, startx, translateY, xWidth, 5, 8, 13, 21, dkby.getEne1(), dkby.getEne2(), K_DKBY_COLOR1, K_DKBY_COLOR2);
                    break;
                case 7://KD,KDD
                    if (kdEntitys == null || kdEntitys.isEmpty()) return;
                    KD kdEntity = kdEntitys.get(kdEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = kdEntitys.size() <= pointNum ? kdEntitys.size() - 1 : pointNum;
                        kdEntity = kdEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kd_text, canvas, startx, translateY, xWidth, 9, 3, kdEntity.getKvalue(), kdEntity.getDvalue(), K_KD_COLOR, K_KDD_COLOR);
                    break;
                case 8://KDJ
                    if (kdjEntitys == null || kdjEntitys.isEmpty()) return;
                    KDJ kdjEntity = kdjEntitys.get(kdjEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = kdjEntitys.size() <= pointNum ? kdjEntitys.size() - 1 : pointNum;
                        kdjEntity = kdjEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kdj_text, canvas, startx, translateY, xWidth, 9, 3, 3, kdjEntity.getKvalue(), kdjEntity.getDvalue(), kdjEntity.getJvalue(), K_KDJ_KCOLOR, K_KDJ_DCOLOR, K_KDJ_JCOLOR);
                    break;
                case 9://LWR
                    if (lwrEntitys == null || lwrEntitys.isEmpty()) return;

                    LWR lwr = lwrEntitys.get(lwrEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = lwrEntitys.size() <= pointNum ? lwrEntitys.size() - 1 : pointNum;
                        lwr = lwrEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.lwr_text, canvas, startx, translateY, xWidth, 9, 3, 3, lwr.getLwr1(), lwr.getLwr2(), K_LWR1_COLOR, K_LWR2_COLOR);
                    break;
                case 10://QHLSR
                    if (qhlsrEntitys == null || qhlsrEntitys.isEmpty()) return;
                    QHLSR qhlsrEntity = qhlsrEntitys.get(qhlsrEntitys.size() - 1);
                    if (flag) {
                        int tempIndex = qhlsrEntitys.size() <= pointNum ? qhlsrEntitys.size() - 1 : pointNum;
                        qhlsrEntity = qhlsrEntitys.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.qhlsr_text, canvas, startx, translateY, xWidth, 5, 10, qhlsrEntity.getQhl5(), qhlsrEntity.getQhl10(), K_QHL5_COLOR, K_QHL10_COLOR);
                    break;
                case 11://RSI,RSI1,RSI2,RSI3
                    if (rsiList == null || rsiList.isEmpty()) return;
                    RSI r1 = rsiList.get(rsiList.size() - 1);
                    if (flag) {
                        int tempIndex = rsiList.size() <= pointNum ? rsiList.size() - 1 : pointNum;
                        r1 = rsiList.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.rsi_text, canvas, startx, translateY, xWidth, 6, 12, 24, r1.getRsi1(), r1.getRsi2(), r1.getRsi3(), COLOR1, COLOR2, COLOR3, 1, 2, 3);
                    break;
                case 12://WR,WR1,WR2
                    if (wrlist == null || wrlist.isEmpty()) return;
                    WR w1 = wrlist.get(wrlist.size() - 1);
                    if (flag) {
                        int tempIndex = wrlist.size() <= pointNum ? wrlist.size() - 1 : pointNum;
                        w1 = wrlist.subList(displayFrom, displayEnd).get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.wr_text, canvas, startx, translateY, xWidth, 14, w1.getWr1(), w1.getWr2(), COLOR1, COLOR2);
                    break;
                case 60://MA
                    if (malist != null && !malist.isEmpty()) {
                        if (malist.size() <= pointNum) {
                            pointNum = malist.size() - 1;
                        }
                        String ma1str = "--";
                        String ma2str = "--";
                        String ma3str = "--";
                        String ma4str = "--";
                        if (showma1) {
                            ma1str = DataUtils.rahToStr(malist.get(pointNum).getMa1(), 5, (short) -1);
                        }
                        if (showma2) {
                            ma2str = DataUtils.rahToStr(malist.get(pointNum).getMa2(), 5, (short) -1);
                        }
                        if (showma3) {
                            ma3str = DataUtils.rahToStr(malist.get(pointNum).getMa3(), 5, (short) -1);
                        }
                        if (showma4) {
                            ma4str = DataUtils.rahToStr(malist.get(pointNum).getMa4(), 5, (short) -1);
                        }
                        // MA periods 5, 10, 20 and 60, formatted to 5 decimal places; MAs that are
                        // switched off show "--".
                        DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.kma_text_notime, canvas, startx, top - topTextOffset, xWidth, 5, 10, 20, 60, ma1str, ma2str, ma3str, ma4str, COLOR_MAIN_MA1, COLOR_MAIN_MA2, COLOR_MAIN_MA3, COLOR_MAIN_MA4, 5, 10, 20, 60);
                    }
                    break;
                case 61://BBI
                    BBI bbi;
                    if (bbilist == null || bbilist.isEmpty()) return;
                    bbi = bbilist.get(bbilist.size() - 1);
                    if (flag) {
                        int tempIndex = bbilist.size() <= pointNum ? bbilist.size() - 1 : pointNum;
                        // Main-chart overlays index the list itself, not the
                        // displayFrom..displayEnd window, so here pointNum is a position in the
                        // whole list.
                        bbi = bbilist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kbbi_text, canvas, startx, top - topTextOffset, xWidth, 3, 6, 12, 24, bbi.getBbiPrice(), COLOR_MAIN_BBI);
                    break;
                case 62://BOLL
                    if (boollist.isEmpty()) return;
                    BOOL booll = boollist.get(boollist.size() - 1);
                    if (flag) {
                        int tempIndex = boollist.size() <= pointNum ? boollist.size() - 1 : pointNum;
                        booll = boollist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kboll_text, canvas, startx, top - topTextOffset, xWidth, 26, 2, booll.getMA(), booll.getUP(), booll.getDN(), COLOR_MAIN_BOLL_MID, COLOR_MAIN_BOLL_UP, COLOR_MAIN_BOLL_LOW);
                    break;
                case 63://miki
                    if (mikelist.isEmpty()) return;
                    MIKE mike = mikelist.get(mikelist.size() - 1);
                    if (flag) {
                        int tempIndex = mikelist.size() <= pointNum ? mikelist.size() - 1 : pointNum;
                        mike = mikelist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kmike_text, canvas, startx, top - topTextOffset, xWidth, 12, mike.getWr(), mike.getMr(), mike.getSr(), mike.getWs(), mike.getMs(), mike.getSs(), COLOR_MAIN_MIKE_WR, COLOR_MAIN_MIKE_MR, COLOR_MAIN_MIKE_SR,COLOR_MAIN_MIKE_WS, COLOR_MAIN_MIKE_MS,COLOR_MAIN_MIKE_SS);
                    break;
                case 64://pbx
                    if (pbxlist.isEmpty()) return;
                    PBX pbx = pbxlist.get(pbxlist.size() - 1);
                    if (flag) {
                        int tempIndex = pbxlist.size() <= pointNum ? pbxlist.size() - 1 : pointNum;
                        pbx = pbxlist.get(tempIndex);
                    }
                    DrawUtil.drawStyleText(mPaint, getContext(), R.string.kpbx_text, canvas, startx, top - topTextOffset, xWidth, 4, 6, 9, 13, pbx.getPbx1(), pbx.getPbx2(), pbx.getPbx3(), pbx.getPbx4(), COLOR_MAIN_PBX1, COLOR_MAIN_PBX2, COLOR_MAIN_PBX3, COLOR_MAIN_PBX4);
                    break;
                // Fallback for unknown indices: MA with 3 decimal places, drawn at a different
                // height and with different colours from case 60.
                default://MA
                    if (malist != null && !malist.isEmpty()) {
                        if (malist.size() <= pointNum) {
                            pointNum = malist.size() - 1;
                        }
                        String ma1str = "--";
                        String ma2str = "--";
                        String ma3str = "--";
                        String ma4str = "--";
                        if (showma1) {
                            ma1str = DataUtils.rahToStr(malist.get(pointNum).getMa1(), 3, (short) -1);
                        }
                        if (showma2) {
                            ma2str = DataUtils.rahToStr(malist.get(pointNum).getMa2(), 3, (short) -1);
                        }
                        if (showma3) {
                            ma3str = DataUtils.rahToStr(malist.get(pointNum).getMa3(), 3, (short) -1);
                        }
                        if (showma4) {
                            ma4str = DataUtils.rahToStr(malist.get(pointNum).getMa4(), 3, (short) -1);
                        }
                        DrawUtil.drawStyleTextLine(mPaint, getContext(), R.string.kma_text_notime, canvas, startx, top / 2 - FONT_HEIGHT / 1.5f,
                                xWidth, 5, 10, 20, 60, ma1str, ma2str, ma3str, ma4str, COLOR1, COLOR5, COLOR2, COLOR3);
                    }
                    break;
            }
            // Reset the typeface so text drawn later with this paint is not affected by the header
            // style.
            mPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    private String getDmiVal(float obj) {
        // -1 marks a missing value and is shown as "--". Every other value gets 2 decimal places.
        if (obj == -1) return "--";
        return DataUtils.rahToStr(obj, 2, (short) -1);
    }

    /**
     * Maps a touch to the position stored on the candle under it. Returns 0 when there is no touch
     * or list, or when the lookup throws. pointNum is still updated in that case.
     */
    private float getPosition(@Nullable PointF touchPoint) {
        float position = 0.0f;
        try {
            if (touchPoint != null && displayList != null) {
                float lengthx = touchPoint.x - left;
                // Example: xWidth 600, touch 300 px right of left, 60 candles gives index 30.
                pointNum = (int) ((lengthx / xWidth) * DEFAULT_K_NUM);
                position = displayList.get(pointNum).getPosition();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return position;
    }


    /**
     * 绘制选中状态下的详细
     */
    private void drawTextBox(@NonNull Canvas canvas, boolean _flag) {
        // A new anti-aliased paint on every call, so settings made in getIndexStr do not leak into
        // other drawing.
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true); // 获取跟清晰的图像采样
        mPaint.setColor(getResources().getColor(R.color.stock_x_font_color));
        mPaint.setTextSize(MIDDLE_TEXT_SIZE);
        if (touchPoint != null && _flag) {
            float lengthx = touchPoint.x - left;
            pointNum = (int) (((lengthx / xWidth) * DEFAULT_K_NUM));
            // With fewer than DEFAULT_K_NUM candles, the candles don't fill the width, so the
            // index comes from itemWidth. The size factors cancel: itemWidth 10 and lengthx 35
            // give index 3.
            if (displayList != null && (displayList.size() < DEFAULT_K_NUM)) {
                pointNum = (int) (((lengthx / (itemWidth * displayList.size())) * displayList.size()));
            }
            // The touched candle is used only when the index is inside displayList and touchMode
            // is not 0. Otherwise the latest candle is described.
            if ((pointNum >= 0) && (displayList != null && pointNum < displayList.size()) && touchMode != 0) {
                currEntity = displayList.get(pointNum);
                // For index 0 or 1, perEntity is left as it was.
                if (pointNum > 1) {
                    perEntity = displayList.get(pointNum - 1);    //前一数据
                }
                getIndexStr(StockHelper.main_index, pointNum, canvas, _flag, mPaint);
                if (SHOWMIDDLE) {
                    getIndexStr(StockHelper.deputy_index, pointNum, canvas, _flag, mPaint);
                }
            } else {
                if (beans != null) {
                    currEntity = beans.get(displayList.size() - 1);  //当前数据
                }
                // The previous candle is taken only when the list holds at least 3 entries.
                if (displayList != null && (displayList.size() - 1) > 1) {
                    perEntity = displayList.get(displayList.size() - 1 - 1);    //前一数据
                }
                // The last slot index is passed; getIndexStr clamps it to the list size where it
                // checks.
                getIndexStr(StockHelper.main_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
                if (SHOWMIDDLE) {
                    getIndexStr(StockHelper.deputy_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
                }
            }
        } else {
            // Without a touch or with _flag false, the header always describes the latest candle.
            if (displayList != null) {
                currEntity = beans.get(displayList.size() - 1);  //当前数据
                if ((displayList.size() - 1) > 1) {
                    perEntity = displayList.get(displayList.size() - 1 - 1);    //前一数据
                }
            }
            getIndexStr(StockHelper.main_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
            if (SHOWMIDDLE) {
                getIndexStr(StockHelper.deputy_index, DEFAULT_K_NUM - 1, canvas, _flag, mPaint);
            }
        }
        /***** 绘制K线图指标数据区域 右侧 button *******/
        if (SHOWMIDDLEBTN) {
            // The button is placed at the right edge, at mWidth - right, and vertically centred in
            // the middle band.
            this.rectf = DrawUtil.drawIndexBtn(getResources().getString(R.string.stock_index), MIDDLE_TEXT_SIZE, canvas,
                    (mWidth - right), top + topHeight + middle / 2, getResources().getDimension(R.dimen.stock_index_button_offsetwidth));
        }
    }
}
