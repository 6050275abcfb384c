/*
 * Collects app-wide values: keys for extras and caches, market and symbol status codes, resource
 * ids and color ints for quote rise and fall styling, and mutable globals such as service URLs and
 * version flags. Literal static final fields are compile-time constants inlined into callers, so
 * reading them does not initialize the class. Reading any other field runs the static initializer
 * in textual order. That initializer resolves colors through the application instance's resources,
 * so the application object must exist before such a field is first read. The non-final public
 * fields are shared state any code may overwrite; CurrentAccountIfNeedAuthor is volatile, so a
 * write on one thread is seen by later reads on others.
 */
package com.syveno.android.core.common;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.syveno.android.R;
import com.syveno.android.core.application.IXApplication;

import java.util.HashMap;

/**
 * 系统常量类
 * <p>
 */

public class Constant {

    /**
     * Same text as accountLevel's initial value below, yet a separate final constant: reassigning
     * accountLevel leaves this unchanged.
     */
    public static final String ACCOUNT_LEVEL_STANDARD = "STANDARD";

    /**
     * boxId缓存对应常量
     */
    public static final String FILE_TYPE_ADDRESS = "FILE_TYPE_ADDRESS";
    public static final String FILE_TYPE_BANK_1 = "FILE_TYPE_BANK_1";
    public static final String FILE_TYPE_BANK_2 = "FILE_TYPE_BANK_2";
    public static final String FILE_TYPE_BANK_3 = "FILE_TYPE_BANK_3";
    public static final String FILE_TYPE_CARD_1 = "FILE_TYPE_CARD_1";
    public static final String FILE_TYPE_CARD_2 = "FILE_TYPE_CARD_2";
    public static final String FILE_TYPE_CARD_3 = "FILE_TYPE_CARD_3";
    public static final String FILE_TYPE_DEPOSIT_1 = "FILE_TYPE_DEPOSIT_1";
    public static final String FILE_TYPE_DEPOSIT_2 = "FILE_TYPE_DEPOSIT_2";
    public static final String FILE_TYPE_DEPOSIT_3 = "FILE_TYPE_DEPOSIT_3";
    public static final String FILE_TYPE_IDCARD_BACK = "FILE_TYPE_IDCARD_BACK";
    public static final String FILE_TYPE_IDCARD_FRONT = "FILE_TYPE_IDCARD_FRONT";
    public static final String FILE_TYPE_OTHER_1 = "FILE_TYPE_OTHER_1";
    public static final String FILE_TYPE_OTHER_2 = "FILE_TYPE_OTHER_2";
    public static final String FILE_TYPE_OTHER_3 = "FILE_TYPE_OTHER_3";
    public static final String FILE_TYPE_OTHER_4 = "FILE_TYPE_OTHER_4";
    public static final String FILE_TYPE_REGISTRATION_FORM_1 = "FILE_TYPE_REGISTRATION_FORM_1";
    public static final String FILE_TYPE_REGISTRATION_FORM_2 = "FILE_TYPE_REGISTRATION_FORM_2";
    public static final String FILE_TYPE_REGISTRATION_FORM_3 = "FILE_TYPE_REGISTRATION_FORM_3";
    public static final String FILE_TYPE_VALIDATION_FORM_1 = "FILE_TYPE_VALIDATION_FORM_1";
    public static final String FILE_TYPE_VALIDATION_FORM_2 = "FILE_TYPE_VALIDATION_FORM_2";
    public static final String FILE_TYPE_VALIDATION_FORM_3 = "FILE_TYPE_VALIDATION_FORM_3";
    public static final String Document_NumberMd5 = "temp";

    /**
     * 显示通知消息详情
     */
    public static final String MESSAGE_DETATL_TITLE = "message_detail_title";
    public static final String MESSAGE_DETATL_TIME = "message_detail_time";
    public static final String MESSAGE_DETATL_CONTENT = "message_detail_content";


    //上传图片的类型
    public final static int IMAGE_TYPE_AVATAR = 0;//用户头像
    public final static int IMAGE_TYPE_PHOTO = 1;//用户法证件照

    /**
     * 显示大图的key值
     */
    public static final String EXTRA_DISPLAY_PHOTO = "extra.display.photo";
    public static final String EXTRA_DISPLAY_TYPE = "extra.display.type";

    public static final String EXTRA_WELCOME_OPENACCOUNT = "extra.welcome.openaccount";

    /**
     * Market indices 0 to 12 are the keys of marketMarketName; INDEX_GUPIAO and INDEX_Whole lie
     * outside that range, so the map's get returns null for them.
     */
    public final static int INDEX_SH = 0;
    public final static int INDEX_SZ = 1;
    public final static int INDEX_HK = 2;
    public final static int INDEX_SF = 3;
    public final static int INDEX_SC = 4;
    public final static int INDEX_DC = 5;
    public final static int INDEX_ZC = 6;
    public final static int INDEX_GW = 7;
    public final static int INDEX_FG = 8;
    public static final int INDEX_GUPIAO = 6001;
    public final static int INDEX_US = 9;
    public final static int INDEX_PM = 10;
    public final static int INDEX_IND = 11;
    public final static int INDEX_FUT = 12;
    public final static int INDEX_Whole = -1;// 综合推荐的分类id

    /**
     * 交易结果返回
     */
    public static final int RESULT_INFO_CHANGED = 101;//修改了 持仓止盈止损  委托单的挂单价  限价

    public static final String REGIST_TEMP_EMAIL = "@regist.example";

    /**
     * 深度最多显示档数
     */
    public static final int DEEP_PRICE_DISPLAY_MAX = 5;

    /**
     * 最短电话长度
     */
    public static final int MIN_PHONE_LENGTH = 5;

    /**
     * 密码最短长度
     */
    public static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * 统一公司名
     */
    public static final String PlATFORM_IX = "IX";

    public static final String REGIST_TYPE = "registType";
    public static final short REGIST_BY_PHONE = 0;
    public static final short REGIST_BY_EMAIL = 1;

    /**
     * 上拉下拉刷新用到的常量
     */
    public static final int OPERATE_TYPE_REFRESH = 0;
    public static final int OPERATE_TYPE_LOADMORE = 1;
    /**
     * These reuse 0 and 1, the same values as the operate types, so the two pairs are told apart
     * only by where they are compared.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_DELETE = 1;
    /**
     * Symbol statuses run 0 to 5 with no gaps, so any value above SYMBOL_STATUS_INVALID or below
     * zero is outside the defined set.
     */
    public final static int SYMBOL_STATUS_NORMAL = 0;               // 正常报价
    public final static int SYMBOL_STATUS_CLOSED = 1;               // 结算品种
    public final static int SYMBOL_STATUS_EXPIRED = 2;              // 过期停牌
    public final static int SYMBOL_STATUS_UNSTART = 3;              // 暂无报价
    public final static int SYMBOL_STATUS_HOLIDAY = 4;              // 假期停牌
    public final static int SYMBOL_STATUS_INVALID = 5;              // 失效SYMBOL


    /**
     * Not final, so unlike the constants above these are read from the field at each use and any
     * code may reassign them; the same holds for RESULT_OK.
     */
    public static int HEAD_LEN = 10;
    public static int HEAD_SIMPLE_LEN = 4;

    static public int RESULT_OK = 0;

    @NonNull
    public static int[] colors = { // 品种首字母颜色数组


            R.drawable.c4886C9,     /*A*/
            R.drawable.cEBAD62,    /*B*/
            R.drawable.c4886C9,     /*C*/
            R.drawable.c4886C9,      /*D*/
            R.drawable.c4886C9,    /*E*/
            R.drawable.c4886C9,      /*F*/
            R.drawable.c4886C9,    /*G*/
            R.drawable.c4886C9,  /*H*/
            R.drawable.c4886C9,/*I*/
            R.drawable.c4886C9,     /*J*/
            R.drawable.c4886C9,    /*k*/
            R.drawable.c4886C9,  /*L*/
            R.drawable.c4886C9,     /*M*/
            R.drawable.c4886C9,  /*N*/
            R.drawable.c4886C9,    /*O*/
            R.drawable.c4886C9,/*P*/

    };

    /**
     * 行情上升下降颜色
     */
    static public int K_RISE_COLOR = Color.parseColor("#e3515b");//rgb(227,81,91)
    /**
     * parseColor returns an opaque ARGB int, so "#11b873" becomes 0xFF11B873.
     */
    static public int K_FALL_COLOR = Color.parseColor("#11b873");//rgb(17,184,115)

    /**
     * Resolved once through the application's resources when the class initializes, so these ints
     * keep that moment's values until reassigned; each color is paired with the icon id on the
     * next line.
     */
    static public int enbale_color = IXApplication.getIntance().getResources().getColor(R.color.c99abba);
    static public int enbale_icon = R.mipmap.stop;
    static public int default_color = IXApplication.getIntance().getResources().getColor(R.color.c4C6072);
    static public int default_icon = R.mipmap.gang;
    static public int red = IXApplication.getIntance().getResources().getColor(R.color.ce3515b);
    static public int red_icon = R.mipmap.red_up;
    static public int green = IXApplication.getIntance().getResources().getColor(R.color.c11B873);
    static public int green_icon = R.mipmap.green_down;
    static public int dom_bg_select_red_res = R.drawable.dom_item_red_bg_select;
    static public int dom_bg_select_green_res = R.drawable.dom_item_green_bg_select;
    static public int quote_red_bg = R.drawable.quote_red_gradient;
    static public int quote_green_bg = R.drawable.quote_green_gradient;
    static public int quote_enable_bg = R.drawable.white;
    static public int quote_default_bg = R.drawable.quote_default_gradient;
    /**
     * A second set of quote backgrounds parallel to the four above; the enable background is
     * R.drawable.white in both sets.
     */
    static public int quote_style_two_red_bg = R.drawable.cfcf1f2;
    static public int quote_style_two__green_bg = R.drawable.ce6f7f0;
    static public int quote_style_two__enable_bg = R.drawable.white;
    static public int quote_style_two__default_bg = R.drawable.cfafcfe;
    static public int ask_bid_green_gradient = R.drawable.detail_price_green_gradient;
    static public int ask_bid_red_gradient = R.drawable.detail_price_red_gradient;
    static public int text_green_bg = R.drawable.ask_bid_green_background;
    static public int text_red_bg = R.drawable.ask_bid_red_background;

    /**
     * 市场编号对应的市场代码
     */
    @NonNull
    static public HashMap<Integer, String> marketMarketName = new HashMap<Integer, String>() {{
        // Double-brace initialization builds an anonymous HashMap subclass at class load; the map
        // is mutable and shared, so a put on it changes the lookup for every reader.
        put(INDEX_SH, "SH");
        put(INDEX_SZ, "SZ");
        put(INDEX_HK, "HK");
        put(INDEX_SF, "SF");
        put(INDEX_SC, "SC");
        put(INDEX_DC, "DC");
        put(INDEX_ZC, "ZC");
        put(INDEX_GW, "GW");
        // The code does not always repeat the constant's suffix: INDEX_FG maps to "FX".
        put(INDEX_FG, "FX");
        put(INDEX_US, "US");
        put(INDEX_PM, "PM");
        put(INDEX_IND, "IND");
        put(INDEX_FUT, "FUT");
    }};

    /**
     * 存款WEB地址
     */
    public static String depositSubmitUrl = "";
    /**
     * These and the bank and pay-method URLs below start as empty strings and are not final, so
     * code reading them before assignment gets an empty string, not null.
     */
    public static String depositValidateUrl = "";

    /**
     * 新获取绑定银行列表、支付方式数量接口
     */
    public static String getBankUrl = "";
    public static String getPayMethodUrl = "";

    public static String getBankUrlFromFo = "";
    public static String getPayMethodUrlFromFo = "";

    /**
     * 缓存key
     */
    @NonNull
    public static String ACACHE_BANK_LIST = "acache_bank_list";
    @NonNull
    public static String ACACHE_COUNTRY_LIST = "acache_country_list";
    @NonNull
    public static String ACACHE_BOLOGIN_NO = "acache_bologin_no_";
    @NonNull
    public static String ACACHE_COUNTRY_CODE = "acache_country_code_";
    @NonNull
    public static String ACACHE_CURRENT_COUNTRY = "acache_current_country";
    @NonNull
    public static String ACACHE_CERT_TYPE = "acache_cert_type";
    /**
     * Changing the text of any cache key means entries stored under the old text are no longer
     * found with the new one.
     */
    @NonNull
    public static String ACACHE_MESSAGE_TYPE_LIST_VERSION = "message_type_list_version";
    public static String ACACHE_MESSAGE_TYPE_LIST_SOURCE_DATA = "acache_message_type_list_source_data";

    /**
     * 银行最大绑定
     */
    public static int BANK_BIND_MAX_NUMB = 3;

    /**
     * 新账户标记，默认为-1
     */
    public static int newAccount = -1;


    /**
     * 手势密码
     */
    public static final String GESTURE_PASSWORD = "GesturePassword";

    public static final String ID_DOCUMENT = "IdDocument";
    // 身份证号默认给""
    public static final String IDENTITY_NUMBER = "";

    // 新账户-等级
    @NonNull
    public static String platform = "IX";
    /**
     * platform and accountLevel start with the same text as PlATFORM_IX and ACCOUNT_LEVEL_STANDARD
     * but can be reassigned, so compare them with equals rather than ==.
     */
    @NonNull
    public static String accountLevel = "STANDARD";

    /**
     * Two success markers exist, "OK" here and "SUCCESS" in RESPONSE_SUCCESS; a check must use the
     * one its response actually carries.
     */
    @NonNull
    public static String NEW_RET_OK = "OK";
    /**
     * 版本升级
     */
    public static boolean hasNewVersion = false;
    /**
     * Not tied to hasNewVersion by any code here; the two fields are set separately.
     */
    public static String newVersion = "";
    /**
     * 全局协议的 type
     */
    public static final String PROTOCOL_INFO_TYPE = "CUSTOMER_PROTOCOL";
    /**
     * 联系人
     */
    public static final String CONTECT_TEL = "400-0000000";
    public static final String CONTECT_EMAIL = "cs@support.example";
    /**
     * 当前账户是否需要权证
     **/
    public static volatile boolean CurrentAccountIfNeedAuthor = false;

    //计算权证需要使用的状态值
    public static final short CALCULATE_MORE = 1;
    public static final short CALCULATE_LESS = 0;

    /************************************ 交互返回的参数值 ************************************/
    public static String RESPONSE_SUCCESS = "SUCCESS";
    /**
     * Codes are strings, so a response code must match these with equals, not a numeric
     * comparison.
     */
    public static String ERROR_CODE_8001 = "8001";
    public static String ERROR_CODE_8002 = "8002";
    public static String ERROR_CODE_8003 = "8003";
}
