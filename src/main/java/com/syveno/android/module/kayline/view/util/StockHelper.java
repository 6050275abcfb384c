/*
 * Constants and mutable static state shared across the quote and K-line module: tab ids,
 * request-type codes, market tags, a message code, request sequence tags, and flags and defaults
 * for the current chart request. The state is public and static, so any class may read or write
 * it, and nothing here synchronizes access. Class initialization also fetches the StockRunnable
 * and StockHandler singletons.
 */
package com.syveno.android.module.kayline.view.util;

import android.support.annotation.NonNull;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class StockHelper {

    /*****************************************************
     * 描述：TAB标识
     * 解释：股票列表上端的LIST中的标签名称
     *****************************************************/
    public static final int TAG_HOT_AREA = 0;
    /**
     * The tab ids run contiguously from 0 to 8, and each new tab needs its own value.
     */
    public static final int TAG_BOHAI = 1;
    public static final int TAG_METAL = 2;
    public static final int TAG_FUND = 3;
    public static final int TAG_FUTURES = 4;
    public static final int TAG_INDEX = 5;
    public static final int TAG_DEFALUT = 6;
    public static final int TAG_HK = 7;
    public static final int TAG_US = 8;

    /*****************************************************
     * 描述：请求K线类型
     * 解释：请求的数据所在方框内的TAB类型
     *****************************************************/
    public static final int REQ_TAG_LINECHART = 0;
    public static final int REQ_TAG_KLINECHART = 1;
    public static final int REQ_TAG_COMB = 2;
    public static final int REQ_TAG_LAND_KLINEDATA = 3;
    public static final int REQ_TAG_TICK = 4;
    public static final int REQ_TAG_KCURRECTINDEX = 5;
    /**
     * CONNECT_SERVER and REFESH_VIEW share one numbering with the request tags, so the values 0 to
     * 8, 10 and 11 must stay distinct within this group. The value 9 is not assigned here.
     */
    public static final int CONNECT_SERVER = 6;
    public static final int REFESH_VIEW = 7;
    public static final int REQ_TAG_SEARCH = 8;
    public static final int REQ_TAG_FLOWS = 10;
    public static final int REQ_MARKET_ALL = 11;

    /*****************************************************
     * 描述：市场标识TAG表示
     * 解释：市场标识
     *****************************************************/
    public static final int MARKET_TAG_DEFALUT = 0;
    /**
     * The market tags run contiguously from 0 to 49. The trailing notes name the exchange or index
     * for each value from 17 onward.
     */
    public static final int MARKET_TAG_CHINA_FUTURES = 1;
    public static final int MARKET_TAG_FUTURES_DL = 2;
    public static final int MARKET_TAG_FUTURES_DL2 = 3;
    public static final int MARKET_TAG_SH_FUTURES = 4;
    public static final int MARKET_TAG_SH_FUTURES2 = 5;
    public static final int MARKET_TAG_FUTURES_ZS = 6;
    public static final int MARKET_TAG_SH_METAL = 7;
    public static final int MARKET_TAG_GOODS_BOHAI = 8;
    public static final int MARKET_TAG_TJ_METAL = 9;
    public static final int MARKET_TAG_TJ_METAL2 = 10;
    public static final int MARKET_TAG_TJ_METAL3 = 11;
    public static final int MARKET_TAG_GJ_METAL = 12;
    public static final int MARKET_TAG_HK = 13;
    public static final int MARKET_TAG_US = 14;
    public static final int MARKET_TAG_DY_METAL = 15;
    public static final int MARKET_TAG_GD_METAL = 16;
    public static final int MARKET_TAG_NASDAQ = 17;//纳斯达克
    public static final int MARKET_TAG_NYSE = 18;//纽约证券
    public static final int MARKET_TAG_AMEX = 19;//美国证券
    public static final int MARKET_TAG_USI = 20;//美国指数
    public static final int MARKET_TAG_HIS = 21;//恒生指数
    public static final int MARKET_TAG_NK225 = 22;//日经225指数
    public static final int MARKET_TAG_KOSPI = 23;//KOSPI
    public static final int MARKET_TAG_TWII = 24;//台湾加权
    public static final int MARKET_TAG_STI = 25;//新加坡STI海峡时报
    public static final int MARKET_TAG_KLSE = 26;//马来吉隆坡
    public static final int MARKET_TAG_SETI = 27;//泰国
    public static final int MARKET_TAG_JKSE = 28;//雅加达
    public static final int MARKET_TAG_AORD = 29;//澳洲
    public static final int MARKET_TAG_NZSE = 30;//新西兰
    public static final int MARKET_TAG_SENSEX = 31;//印度孟买
    public static final int MARKET_TAG_GSPTSE = 32;//加拿大多伦多
    public static final int MARKET_TAG_USD = 33;//美元指数
    public static final int MARKET_TAG_CAC = 34;//法国CAC40
    public static final int MARKET_TAG_DAX = 35;//德国DAX
    public static final int MARKET_TAG_AEX = 36;//荷兰AEX
    public static final int MARKET_TAG_OMX20 = 37;//欧洲OMX
    public static final int MARKET_TAG_BFX = 38;//瑞士BFX
    public static final int MARKET_TAG_SSMI = 39;//瑞士SSMI
    public static final int MARKET_TAG_IBOVES = 40;//巴西IBOVES
    public static final int MARKET_TAG_RTS = 41;//俄罗斯RTS
    public static final int MARKET_TAG_MIB = 42;//意大利
    public static final int MARKET_TAG_FX = 43;//外汇
    public static final int MARKET_TAG_FTSE = 44;//富时100
    public static final int MARKET_TAG_COMEX = 45;//纽约
    public static final int MARKET_TAG_LME = 46;//伦敦
    public static final int MARKET_TAG_NYMEX = 47;//纽约
    public static final int MARKET_TAG_CBOT = 48;//芝加哥
    public static final int MARKET_TAG_IPE = 49;//伦敦 布伦特原油和瑞比价格

    //消息处理部分
    public static final int MSG_DISMISS_LOADINGBAR = 200;

    /*****************************************************
     * 描述：行情框暂存参数
     *****************************************************/
    public static boolean CONNECT_RESULT = false;
    /**
     * This is mutable request state that any caller can overwrite. K_TYPE starts at -1 while
     * K_CACHE_TYPE starts at 0, so the two differ until one is assigned.
     */
    public static short K_TYPE = -1;
    public static short K_CACHE_TYPE = 0;//缓存的周期
    public static boolean K_REQ_END = false;
    /**
     * The default symbol id is used until some caller stores another one.
     */
    public static int K_SYMBOL_ID = 4001;
    public static short K_STARTXH = 0;
    /**
     * K_NUM and LINE_NUM are shorts, so any value assigned to them must fit in 32767.
     */
    public static short K_NUM = 180;
    public static short LINE_NUM = 1440;
    public static short INVALID_RATE = 1;
    /**
     * Repair handling starts enabled, because K_REPAIRE defaults to true.
     */
    public static boolean K_REPAIRE = true;

    /*****************************************************
     * 描述：消息处理当前Runnable对象mHandler
     *****************************************************/
    public static StockRunnable mRunnable = StockRunnable.getInstance();
    /**
     * Reading any non-final field here initializes the class, which calls both getInstance
     * methods. The static final int constants are inlined at compile time and do not trigger that
     * initialization.
     */
    public static StockHandler mHandler = StockHandler.getInstance();

    /*****************************************************
     * 描述：请求标志位
     *****************************************************/
    public static int K_TAG_MIN_SEQ = 8000;
    /**
     * The request sequence tags are consecutive from 8000 to 8008. They are not final, so a caller
     * could reassign them at run time.
     */
    public static int K_TAG_DAY_SEQ = 8001;
    public static int K_TAG_WEEK_SEQ = 8002;
    public static int K_TAG_MONTH_SEQ = 8003;
    public static int K_TAG_5MIN_SEQ = 8004;
    public static int K_TAG_15MIN_SEQ = 8005;
    public static int K_TAG_30MIN_SEQ = 8006;
    public static int K_TAG_HOUR_SEQ = 8007;
    public static int TAG_MIN_SEQ = 8008;
    public static short position = 0;

    //MAC签名
    @NonNull
    public static String MAC = "00:00:00:00:00:00";
    public static boolean landMode = false;//横竖牌状态
    public static int currentTab = 0;//当前选中Tab

    /*****************************************************
     * 描述：主图副图各自标识：主图60 副图1
     *****************************************************/
    public static int main_index = 60;
    public static int deputy_index = 1;
    public static int deputy_line_index = 0;
    /**
     * Loginresult starts at -2 until it is assigned.
     */
    public static int Loginresult = -2;
    /**
     * The expanded state defaults to true.
     */
    public static boolean expand_status = true;

    /*****************************************************
     * 描述：
     * 解释：缓存标识：1.表示K线 2分时   3K线 - 分时带指标
     *****************************************************/
    public static int mode_type = 1;
}
