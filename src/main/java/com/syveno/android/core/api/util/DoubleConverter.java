/*
 * Static helpers for cleaning up, comparing and rounding floating-point amounts. normalize removes
 * binary noise by formatting to at most ten decimals and parsing the text back. The comparison
 * methods treat values as equal when they fall within a fixed tolerance or match at a chosen
 * decimal precision. The rounding methods cut a value's decimal text to a set number of places and
 * pass it to ProductPrecision for final formatting. The only shared state is the formatter, which
 * every normalize call locks.
 */
package com.syveno.android.core.api.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DoubleConverter {

    public static final double RELATIVE_SMALL_DOUBLE_VALUE = 1e-10;

    /**
     * At most ten fraction digits with no trailing zeros. US symbols force '.' as the decimal
     * separator, so Double.valueOf can parse the output whatever the device locale is.
     */
    private static final DecimalFormat mDF10 = new DecimalFormat("#.##########", new DecimalFormatSymbols(Locale.US));

    /**
     * 归一化一个double
     *
     * @param value --- 需要被归一化的值
     * @return double
     */
    public static double normalize(double value) {
        // If the formatted text cannot be parsed, the exception is swallowed and the input comes
        // back unchanged.
        try {
            // DecimalFormat is not thread-safe, so each call locks the shared instance. Example:
            // 0.1 + 0.2 gives 0.30000000000000004, which formats as "0.3" and parses back to 0.3.
            synchronized (mDF10) {
                value = Double.valueOf(mDF10.format(value));
            }
        } catch (NumberFormatException e) {
            //ignore
        }

        return value;
    }

    public static float normalize(float value) {
        try {
            synchronized (mDF10) {
                value = Float.valueOf(mDF10.format(value));
            }
        } catch (NumberFormatException e) {
            //ignore
        }

        return value;
    }

    /**
     * v 是否等于 0
     */
    public static boolean isZero(double value) {
        return value < RELATIVE_SMALL_DOUBLE_VALUE && value > -RELATIVE_SMALL_DOUBLE_VALUE;
    }

    /**
     * v 是否大于 0
     */
    public static boolean isGTZero(double value) {
        return value > RELATIVE_SMALL_DOUBLE_VALUE;
    }

    /**
     * v 是否小于 0
     */
    public static boolean isLTZero(double value) {
        return value < -RELATIVE_SMALL_DOUBLE_VALUE;
    }

    /**
     * v1是否大于v2(需要考虑精度)
     *
     * @param value1 --- 比较值
     * @param value2 --- 比较值
     * @param point  --- 精度
     * @return true 表示 value1 大于 value2
     */
    public static boolean isGT(double value1, double value2, int point) {
        double ed = Math.pow(10, point);
        // Both values are scaled by 10^point and rounded half up to whole units before the
        // comparison. With point 1, 1.24 becomes 12 and 1.26 becomes 13. Values too large for a
        // long saturate in Math.round and then compare equal.
        long v1L = Math.round(value1 * ed);
        long v2L = Math.round(value2 * ed);
        return v1L > v2L;
    }

    /**
     * v1是否小于v2(需要考虑精度)
     *
     * @param value1 --- 比较值
     * @param value2 --- 比较值
     * @param point  --- 精度
     * @return true 表示 value1 小于 value2
     */
    public static boolean isLT(double value1, double value2, int point) {
        double ed = Math.pow(10, point);
        long v1L = Math.round(value1 * ed);
        long v2L = Math.round(value2 * ed);
        return v1L < v2L;
    }

    /**
     * v1是否等于v2(需要考虑精度)
     *
     * @param value1 --- 比较值
     * @param value2 --- 比较值
     * @param point  --- 精度
     * @return true 表示 value1 等于 value2
     */
    public static boolean isEqual(double value1, double value2, int point) {
        double ed = Math.pow(10, point);
        long v1L = Math.round(value1 * ed);
        long v2L = Math.round(value2 * ed);
        return v1L == v2L;
    }

    /**
     * 按照品种精度处理
     */
    public static double round(int digit, double value) {
        String data = ProductPrecision.format(digit, value);
        return null == data ? 0 : Double.parseDouble(data);
    }

    /**
     * ceil
     */
    public static double roundUp(int point, int digit, double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text, and toPlainString avoids
        // exponent form. Keeping index + point characters keeps point - 1 fraction digits, so
        // 1.23456 with point 3 becomes "1.23". Text without a '.' is kept whole.
        String data = BigDecimal.valueOf(value).toPlainString();
        int index = data.indexOf(".");
        if (index > 0 && index + point < data.length()) {
            data = data.substring(0, index + point);
        }
        double tmp;
        if (null == data) {
            return 0;
        } else if (isEqual(value, Double.parseDouble(data), digit)) {
            tmp = Double.parseDouble(data);
        } else {
            tmp = (Double.parseDouble(data) + (1 / Math.pow(10, point - 1)));
        }
        return Double.parseDouble(ProductPrecision.format(point, tmp));
    }

    /**
     * floor
     */
    public static double roundDown(int point, int digit, double value) {
        // Unlike roundUp, the value is first rounded to digit places and its text is then cut, so
        // the extra digits are dropped without rounding up.
        String data = BigDecimal.valueOf(round(digit, value)).toPlainString();
        int index = data.indexOf(".");
        if (index > 0 && (index + point) < data.length()) {
            data = data.substring(0, index + point);
        }
        return (null == data ? 0 : Double.parseDouble(ProductPrecision.format(point, Double.parseDouble(data))));
    }

    /**
     * 四舍五入,用此中方法保证精度不降低
     *
     * @param dbold dbold 需要处理的数据
     * @param nPow  保留nPow尾数后的位数
     */
    public static double RoundResult(double dbold, int nPow) {
        if (isZero(dbold))
            return 0.0000;

        long i = 0;
        float fBase = 10.0F;
        double dbadd;
        if (dbold > 0) {
            // Adding ±0.501 and truncating toward zero through the long cast rounds away from zero
            // once the scaled fraction reaches about 0.499. With nPow 0, 2.5 becomes 3.001 and
            // then 3; -2.5 becomes -3.
            dbadd = 0.501;
        } else {
            dbadd = -0.501;
        }
        // The long cast limits the scaled value to the long range.
        i = (long) (dbold * Math.pow(fBase, nPow) + dbadd);
        return i / Math.pow(fBase, nPow);
    }
}
