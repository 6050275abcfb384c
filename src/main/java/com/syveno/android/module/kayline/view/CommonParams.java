/*
 * Groups constants shared by the chart views: colors for indicator lines and chart text, period
 * parameters for moving averages and technical indicators, numeric ids for main-chart overlays,
 * sub-chart lines and indicators, plus grid counts and dash effects used in drawing. As interface
 * fields they are implicitly public static final, so BaseView, which implements this interface,
 * reads values such as LONGITUDE_NUM and DEFAULT_DASH_EFFECT by their simple names. The Color and
 * DashPathEffect values are not compile-time constants and are created once, when the interface is
 * initialized.
 */
package com.syveno.android.module.kayline.view;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

import com.syveno.android.R;

public interface CommonParams {
    /**
     * Color.rgb builds opaque colors from 0-255 channels; these are evaluated at interface
     * initialization rather than inlined by the compiler.
     */
    int K_VR_N_COLOR = Color.rgb(67, 67, 67);
    int K_VR_MA_COLOR = Color.rgb(255, 119, 66);

    int K_OBV_N_COLOR = Color.rgb(67, 67, 67);
    int K_OBV_MA_COLOR = Color.rgb(255, 119, 66);

    int K_CR_COLOR = Color.rgb(255, 206, 97);
    int K_CR_M1_COLOR = Color.rgb(67, 67, 67);
    int K_CR_M2_COLOR = Color.rgb(255, 119, 66);
    int K_CR_M3_COLOR = Color.rgb(234, 180, 202);

    int K_DMI_PDI_COLOR = Color.rgb(255, 206, 97);
    int K_DMI_MDI_COLOR = Color.rgb(67, 67, 67);
    int K_DMI_ADX_COLOR = Color.rgb(255, 119, 66);
    int K_DMI_ADXR_COLOR = Color.rgb(234, 180, 202);

    int K_MTM_COLOR = Color.rgb(67, 67, 67);
    int K_MTM_MA_COLOR = Color.rgb(255, 119, 66);

    int K_ROC_COLOR = Color.rgb(67, 67, 67);
    int K_ROC_MA_COLOR = Color.rgb(255, 119, 66);

    //布林指标线条颜色

    int K_BOLL_COLOR = Color.parseColor("#999999");
    int K_BOLL_UPPER_COLOR = Color.parseColor("#ed9916");
    int K_BOLL_LOWER_COLOR = Color.parseColor("#562fdf");
    //按钮背景颜色
    int BTN_BACKGOUND_COLOR = Color.parseColor("#ffb400");

    int L2_INDEX_COLOR_RED = Color.parseColor("#ff0000");
    int L2_INDEX_COLOR_PUR = Color.parseColor("#8c08d1");
    int L2_INDEX_COLOR_YEL = Color.parseColor("#ea8c13");
    int L2_INDEX_COLOR_GRE = Color.parseColor("#3eaf0c");




     boolean SHOW_BORDER = true;
     /**
      * UN_REPAIR and REPAIR are the 0 and 1 values of a single flag.
      */
     int UN_REPAIR = 0;
     int REPAIR = 1;//复权
     int padding = 0;

     /**
      * Stored as short: 1400 and 800 fit well below the 32767 limit, and a constant above that
      * limit would not compile.
      */
     short DEFAULT_REQ_K_NUM = 180;
     short DEFAULT_REQ_MONTH_K_NUM = 1400;//月K加载的最小长度 保存表格最小跨度
     short DEFAULT_REQ_WEEK_K_NUM = 800;//周K加载的最小长度 保存表格最小跨度

     int VIEW_INDEX_0 = 0;
     int VIEW_INDEX_1 = 1;

     int DEFAULT_DISPLAY_FROM = -1;//表示最新的数据
     /**
      * Main-chart overlay ids run from 60 to 64, outside the 0 to 25 range of the K_INDEX_* ids.
      */
     int K_MAIN_MA = 60;
     int K_MAIN_BBI = 61;
     int K_MAIN_BOLL = 62;
     int K_MAIN_MIKE = 63;
     int K_MAIN_PBX = 64;

     short DEFAULT_REQ_RENUM = 180;

     /**
      * Packed ARGB int; BaseView.initPaint applies it to its paint.
      */
     int DEFAULT_COLOR = -7829368;
     int DEFAULT_ZORE = 0;
     float DEFALUT_KD_VALUE = 50.0f;
     float DEFALUT_LWR_VALUE = 50.0f;

     int K_MACD_26 = 26;
     int K_MACD_12 = 12;
     int K_MACD_DEA = 9;

     int K_KD_3 = 3;
     int K_KD_RSV9 = 9;

     int K_LWR_3 = 3;
     int K_LWR_RSV9 = 9;

     int K_MA1 = 5;
     int K_MA2 = 10;
     int K_MA3 = 20;
     int K_MA4 = 60;

     int K_RSI_1 = 6;
     int K_RSI_2 = 12;
     int K_RSI_3 = 24;

     float RANGE_OFFSET = 0.1f;
     int K_ARBR_N = 26;
     int K_ARBR_P = 100;

     int K_ATR_N = 14;

     int K_PSY_N = 12;
     int K_PSY_M = 6;

     int K_CCI_N = 14;

     int K_DKBY_N1 = 8;
     int K_DKBY_N2 = 13;
     int K_DKBY_N3 = 21;
     int K_BBI1 = 3;
     int K_BBI2 = 6;
     int K_BBI3 = 12;
     int K_BBI4 = 24;

     int K_BOLL_N = 20;
     int K_BOOL_N = 26;
     int K_BOOL_P = 2;

     int K_CR_N = 26;
     int K_CR_M1 = 10;
     int K_CR_M2 = 20;
     int K_CR_M3 = 30;

     int K_VR_N = 26;
     int K_VR_MA_N = 6;

     int K_OBV_MA = 30;

     int K_KDJ_3 = 3;
     int K_KDJ_RSV9 = 9;
     int K_KDJ_MAX = 100;

     int K_QHLSR_N1 = 5;
     int K_QHLSR_N2 = 10;

     int K_DMI_N = 14;
     int K_DMI_MA = 6;

     int K_MTM_N = 12;
     int K_MTM_MA = 6;

     int K_ROC_N = 12;
     int K_ROC_MA = 6;


     int K_BIAS_N1 = 6;
     int K_BIAS_N2 = 12;
     int K_BIAS_N3 = 24;

     int DEFALUT_REQ_HIDENUM = 60;
     int DEFALUT_MIDDLE_HEIGHT = 15;

     /**
      * 10 * 1000 is a constant expression whose value, 10000, fits in a short, so the implicit
      * narrowing is allowed; raising it past 32767 would stop compilation.
      */
     short K_DATA_TIMEOUT = 10 * 1000; //数据超时时长

     int K_PBX_M1 = 4;
     int K_PBX_M2 = 6;
     int K_PBX_M3 = 9;
     int K_PBX_M4 = 13;


     int K_MIKE_N = 12;

     int COLOR_MAIN_PBX1 = Color.parseColor("#ebad62");
     int COLOR_MAIN_PBX2 = Color.parseColor("#4cafe7");
     int COLOR_MAIN_PBX3 = Color.parseColor("#e974df");
     int COLOR_MAIN_PBX4 = Color.parseColor("#4886c9");

     int COLOR_MAIN_MIKE_WR = Color.parseColor("#4886c9");
     int COLOR_MAIN_MIKE_MR = Color.parseColor("#ebad62");
     int COLOR_MAIN_MIKE_SR = Color.parseColor("#e974df");
     int COLOR_MAIN_MIKE_WS = Color.parseColor("#4cafe7");
     int COLOR_MAIN_MIKE_MS = Color.parseColor("#f08d86");
     int COLOR_MAIN_MIKE_SS = Color.parseColor("#9890e6");

     int COLOR_MAIN_MA1 = Color.parseColor("#ebad62");
     int COLOR_MAIN_MA2 = Color.parseColor("#4cafe7");
     int COLOR_MAIN_MA3 = Color.parseColor("#e974df");
     int COLOR_MAIN_MA4 = Color.parseColor("#4886c9");

     int COLOR_MAIN_BOLL_UP = Color.parseColor("#ebad62");
     int COLOR_MAIN_BOLL_MID = Color.parseColor("#4886c9");
     int COLOR_MAIN_BOLL_LOW = Color.parseColor("#e974df");

     int COLOR_MAIN_BBI = Color.parseColor("#4886c9");

     /**
      * Holds a resource id rather than a color value, so it must be resolved through Resources
      * before being set on a Paint, unlike the parsed colors around it.
      */
     int K_NONE_COLOR = R.color.gray;

     int COLOR1 = Color.parseColor("#4886c9");
     int COLOR2 = Color.parseColor("#ebad62");
     int COLOR3 = Color.parseColor("#e974df");
     int COLOR4 = Color.parseColor("#a582e7");
     int COLOR5 = Color.parseColor("#1e81d2");

    /**
     * Indicator line colors reuse the five base colors: the first line of most indicators takes
     * COLOR1 and the second takes COLOR2, while DKBY starts at COLOR2. Changing a base color
     * changes every alias of it.
     */
    int K_MA1_COLOR = COLOR1;
    int K_MA2_COLOR = COLOR2;
    int K_MA3_COLOR = COLOR3;
    int K_MA4_COLOR = COLOR4;

    int K_AR_COLOR = COLOR1;
    int K_BR_COLOR = COLOR2;

    int K_TR_COLOR = COLOR1;
    int K_ATR_COLOR = COLOR2;

    int K_MACD_DIF_COLOR = COLOR1;
    int K_MACD_DEA_COLOR = COLOR2;

    int K_KD_COLOR = COLOR1;
    int K_KDD_COLOR = COLOR2;

    int K_KDJ_KCOLOR = COLOR1;
    int K_KDJ_DCOLOR = COLOR2;
    int K_KDJ_JCOLOR = COLOR3;

    int K_LWR1_COLOR = COLOR1;
    int K_LWR2_COLOR = COLOR2;

    int K_QHL5_COLOR = COLOR1;
    int K_QHL10_COLOR = COLOR2;

    int K_RSI_1COLOR = COLOR1;
    int K_RSI_2COLOR = COLOR2;
    int K_RSI_3COLOR = COLOR3;

    int K_PSY_NCOLOR = COLOR1;
    int K_PSY_MCOLOR = COLOR2;

    int K_CCI_NCOLOR = COLOR1;

    int K_DKBY_COLOR1 = COLOR2;
    int K_DKBY_COLOR2 = COLOR3;

    int K_WR_N1_COLOR = COLOR1;
    int K_WR_N2_COLOR = COLOR2;

    int K_BIAS_N1_COLOR = COLOR1;
    int K_BIAS_N2_COLOR = COLOR2;
    int K_BIAS_N3_COLOR = COLOR3;


     int CHART_QK_COLOR = Color.parseColor("#ec9917");
     int CHART_DUO_COLOR_RED = Color.parseColor("#fb3032");
     int CHART_DUO_COLOR_BLUE = Color.parseColor("#7050e4");

     int Y_TEXT_DEFALUT_COLOR = Color.parseColor("#99abba");
     int CHART_AVERAGE_TEXT_COLOR = Color.parseColor("#ea8d13");
     int CHART_NOW_TEXT_COLOR = Color.parseColor("#1c8bd8");
     int CHART_RISE_TEXT_COLOR = Color.parseColor("#ed1c1c");
     int CHART_FALL_TEXT_COLOR = Color.parseColor("#0a9650");

     int CHART_SHADER_COLOR = Color.parseColor("#9dd4ff");
     int CHART_AVERAGE_COLOR = Color.parseColor("#ebad62");
     int CHART_NOW_COLOR = Color.parseColor("#4c6072");

     /**
      * Stroke width of the touch cursor drawn by BaseView.drawVerticalLine, wider than the 1 and 2
      * px grid strokes.
      */
     float CROSS_STROKE_WIDTH = 3;

     /**
      * DashPathEffect intervals alternate on and off lengths, with a phase offset of 1: here 5 on
      * and 5 off; the next effect repeats 15 on, 6 off, 5 on, 6 off every 32 px. Each effect is
      * one shared instance, reused by every Paint that sets it.
      */
     PathEffect DEFAULT_DASH_EFFECT = new DashPathEffect(new float[]{5, 5}, 1); //实现虚线
     PathEffect DEFAULT_TEN_DASH_EFFECT = new DashPathEffect(new float[]{15, 6, 5, 6}, 1);

     /**
      * BaseView.drawLongitude draws LONGITUDE_NUM horizontal lines in the lower panel and
      * LONGITUDE_NUM2 in the upper one, counting both edges and spacing them height/(n-1) apart; a
      * value of 3 gives the two edges plus a center line.
      */
     int LONGITUDE_NUM = 3;//横向格线数量
     int LONGITUDE_NUM2 = 3;
    int K_OFFSET_WIDTH = 160;//K线最左侧偏移值
    int K_SHOWCROSS_MIN = 500;

    short K_15_MIN = 3;
    short K_30_MIN = 6;


    /**
     * Sub-chart line ids run from 0 to 9 without gaps.
     */
    int LINE_INDEX_VOL = 0;
    int LINE_INDEX_WARNING = 1;

   int LINE_INDEX_VOLRATE = 2;

   int LINE_INDEX_BSPOWER = 3 ;

     int LINE_INDEX_DDX = 4;

     int LINE_INDEX_DDY = 5;

     int LINE_INDEX_DDZ = 6;

     int LINE_INDEX_ZLZJ = 7;

     int LINE_INDEX_ZJBY = 8;

     int LINE_INDEX_ZJLX = 9;

    // 获取数据的最大容量
    int K_INDEX_MAX = 5;
    // 分时指标：量
    int K_INDEX_VOL = 0;

    // K线常用指标：MACD
    int K_INDEX_MACD = 1;

    // 技术指标：AR，BR
    int K_INDEX_ARBR = 2;

    // 技术指标：ATR
    int K_INDEX_ATR = 3;

    // 技术指标：BIAS
    int K_INDEX_BIAS = 4;

    // 技术指标：CCI
    int K_INDEX_CCI = 5;

    // 技术指标：DKBY
    int K_INDEX_DKBY = 6;

    // 技术指标：KD
    int K_INDEX_KD = 7;

    // 技术指标：KDJ
    int K_INDEX_KDJ = 8;

    // 技术指标：LWR
    int K_INDEX_LWR = 9;

    // 技术指标：QHL5\10 强弱指标
    int K_INDEX_QHLSR = 10;

    // 技术指标：RSI
    int K_INDEX_RSI = 11;

    // 技术指标：WR
    int K_INDEX_WR = 12;

    // 技术指标：PSY
    int K_INDEX_PSY = 13;

    // 技术指标：VR
    int K_INDEX_VR = 14;

    // 技术指标：交易能量潮 OBV
    int K_INDEX_OBV = 15;

    // 技术指标：CR
    int K_INDEX_CR = 16;

    // 技术指标：DMI
    int K_INDEX_DMI = 17;

    // 技术指标：MTM
    int K_INDEX_MTM = 18;

    // 技术指标：ROC
    int K_INDEX_ROC = 19;

    // 技术指标：布林
    int K_INDEX_BOLL = 20;
    // 技术指标：大单净量趋势 DDX DDY DDZ
    int K_INDEX_DDX = 21;

    /**
     * K_INDEX_* ids run from 0 through 25 with no gaps or repeats, so a new indicator would take
     * 26.
     */
    int K_INDEX_DDY = 22;

    int K_INDEX_DDZ = 23;

    // 技术指标：资金流向
    int K_INDEX_ZLZJ = 24;

    // 技术指标：资金比例
    int K_INDEX_ZJBY = 25;

}
