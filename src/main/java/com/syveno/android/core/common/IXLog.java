/*
 * Wraps android.util.Log so that debug logs, debug toasts and subscription list dumps appear only
 * when BuildConfig.DEBUG is true, while error logs are always written. Every method is static and
 * keeps no state, and each debug method checks isDebuggable first.
 */
package com.syveno.android.core.common;

import android.content.Context;
import android.util.Log;

import com.syveno.android.BuildConfig;
import com.syveno.android.core.api.util.IxToast;
import com.syveno.android.core.bean.tcp.struct.IXStkID;

import java.util.List;

/**
 * 日志工具：只在开发环境（BuildConfig.DEBUG）输出调试日志，错误日志总是输出。
 */
public class IXLog {

    /**
     * The fixed tag used by d and e; log and printLog take their own tag.
     */
    private static final String TAG = "IXLog";

    public static boolean isDebuggable() {
        return BuildConfig.DEBUG;
    }

    public static void d(String msg) {
        if (isDebuggable()) {
            // String.valueOf turns a null msg into the text "null" instead of passing null on.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        if (isDebuggable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * 调试用的提示，只在开发环境弹出
     */
    public static void toast(Context context, String msg) {
        if (isDebuggable()) {
            IxToast.toast(context, msg);
        }
    }

    /**
     * 打印订阅的产品列表，每项形如 "[nCodeID=12 ,cExchID=3]"
     */
    public static void printLog(String tag, List<IXStkID> stkIDs) {
        // The null check lets callers pass a missing list; nothing is printed then, and nothing at
        // all in release builds.
        if (isDebuggable() && stkIDs != null) {
            StringBuilder sb = new StringBuilder();
            for (IXStkID stkID : stkIDs) {
                sb.append("[nCodeID=").append(stkID.getnCodeID()).append(" ,cExchID=").append(stkID.getcExchID()).append("]");
            }
            // The count comes first, then the entries with no separator, e.g. two entries print as
            // "2 [nCodeID=12 ,cExchID=3][nCodeID=..., ...]".
            Log.d(tag, stkIDs.size() + " " + sb);
        }
    }
}
