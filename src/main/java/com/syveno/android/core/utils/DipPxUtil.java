/*
 * Converts between density-independent pixels and physical pixels using the screen's density
 * factor, rounding each result to the nearest whole number.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 屏幕适配 ,度量转换工具类
 */
public class DipPxUtil {
    /**
     * 传入dip，转换为px
     */
    public static int convertDIP2PX(@NonNull Context context, int dip) {
        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // The int cast truncates toward zero, so adding 0.5 for positive values and subtracting it
        // for negative ones rounds to nearest; at density 1.5, 3 dip gives 4.5 + 0.5 = 5.0, which
        // becomes 5 px, and -3 dip gives -5 px.
        int px = (int) (dip * scale + (dip >= 0 ? 0.5f : -0.5f));
        return px;
    }

    /**
     * 传入px，转换为dip
      */
    public static int convertPX2DIP(@NonNull Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: at density 2.0, 5 px gives 2.5 + 0.5 = 3 dip.
        int dip = (int) (px / scale + (px >= 0 ? 0.5f : -0.5f));
        return dip;
    }

}
