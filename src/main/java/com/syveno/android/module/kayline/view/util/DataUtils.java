/*
 * Formats K-line numbers and times for display and reads calendar fields from timestamps. Every
 * price and amount string passes through rahToStr2, which formats in the US locale so the decimal
 * separator is always a dot. amount2Str scales large values down to K, M or B units. The date
 * helpers work on the fixed text pattern yyyy/MM/dd HH:mm:ss. checktime compares the current HH:mm
 * against string ranges.
 */
package com.syveno.android.module.kayline.view.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/***************************************
 * 描述：K线数据格式化工具
 * *************************************/
public class DataUtils {

    /**
     * 保留两位小数
     */
    @NonNull
    public static String rahToStr(float val) {
        return rahToStr2(val, 2);
    }

    /**
     * 按小数位数格式化价格，setcode 为市场代码（-1 表示非价格数值）
     */
    @NonNull
    public static String rahToStr(float val, int digit, short setcode) {
        // setcode plays no part in the result, which depends only on val and digit.
        return rahToStr2(val, digit);
    }

    /**
     * 按小数位数四舍五入
     */
    @NonNull
    public static String rahToStr2(float val, int digit) {
        // A negative digit is clamped to 0, so digit -1 builds "%.0f" and 2.6 prints as "3"; %f
        // rounds half up.
        return String.format(Locale.US, "%." + Math.max(digit, 0) + "f", val);
    }

    /**
     * 四舍五入保留两位小数
     */
    public static float roundAndHalf(float val) {
        // Float.toString gives BigDecimal the float's short decimal text rather than its exact
        // binary value, so the rounding acts on the digits a reader would see.
        return new BigDecimal(Float.toString(val)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 金额格式化：超过千、百万、十亿分别以K、M、B为单位
     */
    @NonNull
    public static String amount2Str(double val, int digit) {
        double abs = Math.abs(val);
        // a value that rounds up to 1000 of a unit takes the next unit, e.g. 999999 gives "1.00M", not "1000.00K"
        double up = 1000d - 0.5 * Math.pow(10, -Math.max(digit, 0));
        // The tests use the absolute value so a negative amount picks the same unit as its
        // positive, while the division keeps the sign, e.g. -2500000 gives "-2.50M".
        if (abs >= up * 1000000d) {
            return rahToStr2((float) (val / 1000000000d), digit) + "B";
        } else if (abs >= up * 1000d) {
            return rahToStr2((float) (val / 1000000d), digit) + "M";
        } else if (abs >= up) {
            return rahToStr2((float) (val / 1000d), digit) + "K";
        }
        // Anything below the K threshold prints unscaled, e.g. 999.99 with digit 2 stays "999.99".
        return rahToStr2((float) val, digit);
    }

    @NonNull
    public static String amount2Str2(float val, int digit) {
        return amount2Str(val, digit);
    }

    /**
     * 成交量格式化
     */
    @NonNull
    public static String formatVolStr(int vol, int digit) {
        return amount2Str(vol, digit);
    }

    @NonNull
    public static String formatVolStr2(long vol, int digit) {
        return amount2Str(vol, digit);
    }

    /**
     * 按K线类型截取时间串（yyyy/MM/dd HH:mm:ss）：日、周K取日期，月K取年月，其余取月日时分
     */
    @Nullable
    public static String formatDate(int type, @Nullable String time) {
        // Text shorter than the 16 characters of yyyy/MM/dd HH:mm is returned as is, and null
        // passes through.
        if (time == null || time.length() < 16) {
            return time;
        }
        switch (type) {
            case 4:
            case 5:
                // The first 10 characters are yyyy/MM/dd, the first 7 are yyyy/MM, and characters
                // 5 to 15 are MM/dd HH:mm.
                return time.substring(0, 10);
            case 6:
                return time.substring(0, 7);
            default:
                return time.substring(5, 16);
        }
    }

    /**
     * 星期几
     */
    public static String getWeekOfDateStr(@NonNull Context context, @NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the array needs seven entries starting with
        // Sunday.
        return context.getResources().getStringArray(R.array.weekday_name)[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 时间串（yyyy/MM/dd HH:mm:ss）转为秒
     */
    @NonNull
    public static String string2Time(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).parse(time);
            // Parsed in the device's default time zone; the milliseconds are cut to whole seconds.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text gives "0" instead of an exception.
            return "0";
        }
    }

    public static int getYearOfDate(Long millis) {
        return field(millis, Calendar.YEAR);
    }

    public static int getMonthOfDate(Long millis) {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return field(millis, Calendar.MONTH) + 1;
    }

    public static int getWeekOfYear(Long millis) {
        return field(millis, Calendar.WEEK_OF_YEAR);
    }

    public static int getDayOfYear(long millis) {
        return field(millis, Calendar.DAY_OF_YEAR);
    }

    /**
     * Each call takes a fresh Calendar in the default zone and locale; the locale decides where
     * WEEK_OF_YEAR starts.
     */
    private static int field(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }

    /**
     * 当前时间（HH:mm）是否在某个交易时段 {开始, 结束} 内
     */
    public static boolean checktime(@Nullable String[][] timearray) {
        if (timearray == null) {
            return false;
        }
        // HH:mm is zero-padded, so string comparison follows time order. Both ends are inclusive,
        // and a range with fewer than two entries is skipped.
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        for (String[] range : timearray) {
            if (range.length > 1 && now.compareTo(range[0]) >= 0 && now.compareTo(range[1]) <= 0) {
                return true;
            }
        }
        return false;
    }
}
