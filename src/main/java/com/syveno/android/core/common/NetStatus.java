package com.syveno.android.core.common;

/**
 * 网络状态常量
 */

public class NetStatus {

    /**
     * 行情服务器状态
     * 网络请求中
     */
    public final static String HQ_CONNECTING = "com.syveno.android.connecting";

    /**
     * 网络连接成功
     */
    public final static String HQ_SUCCESS = "com.syveno.android.success";

    /**
     * 网络请求失败
     */
    public final static String HQ_FAILURE = "com.syveno.android.failure";

    /**
     * 网络重新连接断开
     */
    public final static String HQ_RE_CONNECTING = "com.syveno.android.reconnecting";

    /**
     * 交易服务器状态
     * 网络请求中
     */
    public final static String TRADE_CONNECTING = "com.syveno.android.tconnecting";

    /**
     * 网络连接成功
     */
    public final static String TRADE_SUCCESS = "com.syveno.android.tsuccess";

    /**
     * 网络请求失败
     */
    public final static String TRADE_FAILURE = "com.syveno.android.tfailure";

    /**
     * 网络重新连接断开
     */
    public final static String TRADE_RE_CONNECTING = "com.syveno.android.treconnecting";

}
