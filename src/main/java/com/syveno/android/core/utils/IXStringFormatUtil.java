/*
 * String helpers for two-decimal output, splitting on the decimal point, stripping spaces and
 * inserting thousands separators.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class IXStringFormatUtil {

    /**
     * 保留两位小数
     */
    public static String retainDecimal(String data) {
        double db = Double.parseDouble(data);
        // The pattern forces two fraction digits but no integer digit, so 0.5 gives ".50" and
        // 3.456 gives "3.46". Non-numeric input throws NumberFormatException.
        DecimalFormat format = new DecimalFormat("#.00");
        String dout = format.format(db);
        return dout;
    }

    @NonNull
    public static String[] splitPoint(@NonNull String data) {
        // "3.14" gives ["3", "14"], and a string without a dot gives a single element.
        String[] splitPoint = data.split("\\.");
        return splitPoint;
    }

    public static String replaceText(@NonNull String data) {
        String replace = data.replace(" ", "");
        return replace;
    }

    /***
     * 设置千分位
     */
    public static String formatMoney(String money){
        if(!TextUtils.isEmpty(money)){
            DecimalFormat dFormat = new DecimalFormat(",###");
            // Only whole numbers parse, so "1234567" gives "1,234,567", while "12.5" throws
            // NumberFormatException; null or empty input gives "0".
            long date1 = Long.parseLong(money);
            money=dFormat.format(date1);
        }else{
            money="0";
        }
        return money;
    }

}
