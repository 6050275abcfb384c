/*
 * Every helper works through BigDecimal built from a number's decimal text rather than its binary
 * double value, so results match what the user sees. For example, add(0.1, 0.2) gives 0.3, not
 * 0.30000000000000004. Doubles go to text with String.valueOf, which BigDecimal parses even in
 * exponent form such as "1.0E8". Text results use toPlainString, so they never show an exponent.
 */
package com.syveno.android.core.api.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字计算与格式化。
 * 价格在协议里是整数，除以 10 的 digits 次方得到真实价格；显示时按产品的小数位数保留，
 * 默认四舍五入（HALF_UP），NoHalfUp 的方法直接截断多余的位数。
 */
public class IXNumberUtils {

    /**
     * @return 10 的 digits 次方，整数价格除以它得到真实价格
     */
    public static double getDigits(int digits) {
        return Math.pow(10, digits);
    }

    /**
     * 整数价格转真实价格，例：(12345, 2) 得 123.45
     */
    public static double formatNumberByDigit(int number, int digits) {
        // The quotient of an integer by 10^digits always fits in digits decimals, so HALF_UP never
        // rounds here. A negative digits makes BigDecimal.pow throw ArithmeticException.
        return new BigDecimal(number).divide(BigDecimal.TEN.pow(digits), digits, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 同 formatNumberByDigit，不做舍入，用于计算涨跌
     */
    public static double formatNumberByDigitNoHalfUp(int number, int digits) {
        return new BigDecimal(number).movePointLeft(digits).doubleValue();
    }

    /**
     * 四舍五入保留 digits 位小数，例：(1.005, 2) 得 1.01
     */
    public static double keepPrecision(double number, int digits) {
        return new BigDecimal(String.valueOf(number)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留 digits 位小数的文本，位数不足补 0，例：(1.5, 3) 得 "1.500"
     */
    public static String ixKeepPrecision(double number, int digits) {
        return ixKeepPrecision(String.valueOf(number), digits);
    }

    public static String ixKeepPrecision(String number, int digits) {
        // number must be decimal text, or BigDecimal throws NumberFormatException. With digits 0,
        // "2.5" gives "3".
        return new BigDecimal(number).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额：四舍五入保留 digits 位小数的纯数字文本（可再交给 Double.valueOf 或 formateCurrency）
     */
    public static String ixKeepPrecisionMoney(double number, int digits) {
        return ixKeepPrecision(number, digits);
    }

    /**
     * 截断保留 digits 位小数的文本，例：(0.00659, 4) 得 "0.0065"，(-0.00659, 4) 得 "-0.0065"；
     * 先按 10 位小数四舍五入，去掉 double 相减的二进制误差，例：0.67149 - 0.67172 得 "-0.00023"
     */
    public static String ixKeepPrecisionNoHalfUp(double number, int digits) {
        // Scaling to 10 places first turns a double's tail such as -0.00022999999999997 into
        // -0.00023 before truncation; truncating directly to 5 places would give -0.00022.
        return new BigDecimal(String.valueOf(number)).setScale(10, RoundingMode.HALF_UP).setScale(digits, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 手续费：为 0 时返回 ""（界面显示免手续费），否则四舍五入保留 digits 位小数
     */
    public static String formateCommission(double commission, int digits) {
        // -0.0 also compares equal to 0, so it also returns "".
        return commission == 0 ? "" : ixKeepPrecision(commission, digits);
    }

    /**
     * 金额加千分位，保留原有的小数位和符号，例："-1234567.80" 得 "-1,234,567.80"；非数字（如 "--"）原样返回
     */
    public static String formateCurrency(String number) {
        BigDecimal value;
        try {
            value = new BigDecimal(number);
        } catch (NumberFormatException e) {
            return number;
        }
        DecimalFormat format = new DecimalFormat("#,##0");
        // Fraction digits are pinned to the value's own scale, so "1234.5" keeps one decimal and
        // no rounding happens. A negative scale, as in "1E+3", is clamped to no decimals.
        format.setMinimumFractionDigits(Math.max(value.scale(), 0));
        format.setMaximumFractionDigits(Math.max(value.scale(), 0));
        return format.format(value);
    }

    /**
     * 数量按千进位缩写，保留至多 2 位小数，例：999 得 "999"，1500 得 "1.5K"，2340000 得 "2.34M"
     */
    public static String formatNumberToKMG(double number) {
        String[] units = {"", "K", "M", "G"};
        int i = 0;
        // Divides by 1000 until below 1000 or the last unit is reached. A value of 5e12 stops at
        // 5000 with "G".
        while (Math.abs(number) >= 1000 && i < units.length - 1) {
            number /= 1000;
            i++;
        }
        BigDecimal value = new BigDecimal(String.valueOf(number)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Rounding can push a value back to 1000. For example, 999999 becomes 999.999, then rounds
        // to 1000, so it is shifted once more and prints as "1M".
        if (value.abs().compareTo(BigDecimal.valueOf(1000)) >= 0 && i < units.length - 1) {
            value = value.movePointLeft(3).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
            i++;
        }
        // A zero result is written as "0" whatever scale stripTrailingZeros leaves on it.
        return (value.signum() == 0 ? "0" : value.toPlainString()) + units[i];
    }

    /**
     * 不用科学计数法的文本，例：1.0E8 得 "100000000"
     */
    public static String formatScientific2Double(double number) {
        return new BigDecimal(String.valueOf(number)).stripTrailingZeros().toPlainString();
    }

    public static double add(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).add(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    /**
     * 除法，四舍五入保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        // A v2 of zero makes BigDecimal.divide throw ArithmeticException.
        return new BigDecimal(String.valueOf(v1)).divide(new BigDecimal(String.valueOf(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 32 位小写十六进制的 MD5
     */
    public static String encryptionMD5(String str) {
        return MD5.MD5_32bit(str);
    }
}
