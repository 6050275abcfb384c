/*
 * Formats epoch values as "yyyy/MM/dd HH:mm:ss" in the device zone, in GMT+0 or in the hour offset
 * saved in SharedPreferencesUtils, and shifts instants between zones by the difference of their
 * raw offsets. getTime estimates the current server time in seconds from the pair stored by
 * saveServerTime, adding the local clock time elapsed since that save. saveServerTime must run
 * first, or getTime works from whatever values the preferences return. Units differ between
 * methods: some take seconds and others milliseconds.
 */
package com.syveno.android.core.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.syveno.android.core.common.IXLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class IXTimeUtil {
    public static final String DATE_FORMAT_YMDHMS = "yyyy/MM/dd HH:mm:ss";//默认的日期格式

    /**
     * 将long转换为日期string
     *
     * @param sec 秒数
     * @return 例 2017/02/07 11:36:00
     * @Title: transferLongToDate
     */
    public static String transferLongToDate(long sec) {
        // Seconds become milliseconds. No zone is set, so the output uses the device default zone.
        long millSec = sec * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat(
                DATE_FORMAT_YMDHMS);
        return formatter.format(millSec);
    }

    /**
     * 按 GMT+0 时区格式化
     *
     * @param millSec 毫秒数
     */
    public static String convert2GTM0zone(long millSec) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        TimeZone targetTimeZone = TimeZone.getTimeZone("GMT+0");
        simpleDateFormat.setTimeZone(targetTimeZone);
        String format = simpleDateFormat.format(new Date(millSec));
        return format;
    }

    /**
     * 按设置中保存的时区格式化
     *
     * @param sec 秒数
     */
    public static String string2GTM8zone(long sec) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String targetZone = "GMT";
        int timeZone = SharedPreferencesUtils.getInstance().getTimeZone();
        // Builds the zone id from the saved whole-hour offset: 8 gives "GMT+8", -5 gives "GMT-5",
        // because the minus comes from the number itself, and 0 gives "GMT+0".
        if (timeZone > 0) {
            targetZone = targetZone + "+" + timeZone;
        } else if (timeZone == 0) {
            targetZone = "GMT+0";
        } else {
            targetZone = targetZone + timeZone;
        }
        TimeZone targetTimeZone = TimeZone.getTimeZone(targetZone);
        simpleDateFormat.setTimeZone(targetTimeZone);
        long millSec = sec * 1000;
        String format = simpleDateFormat.format(new Date(millSec));
        return format;
    }

    /**
     * 从服务器时区转换为 东八区 8
     */
    public static long stringTime2GTM8zone(long sec) {

        String targetZone = "GMT";
        targetZone = targetZone + "+" + 8;
        TimeZone targetTimeZone = TimeZone.getTimeZone(targetZone);
        // The argument goes straight into new Date, so it is read as milliseconds. With the server
        // at raw offset 0 and GMT+8 at 28,800,000, the result is the input plus 28,800,000.
        Date date = changeTimeZone(new Date(sec), getServerTimeZone(), targetTimeZone);
        long time = date.getTime();
        return time;
    }

    /**
     * 改变时区
     *
     * @param date            Date类型时间
     * @param oldZone         旧时区
     * @param newZone         新时区
     */
    @Nullable
    public static Date changeTimeZone(@Nullable Date date, @NonNull TimeZone oldZone, @NonNull TimeZone newZone) {
        Date dateTmp = null;
        if (date != null) {
            // Raw offsets ignore daylight saving. Going from GMT+0 to GMT+8, timeOffset is
            // -28,800,000, so the returned Date is 8 hours later. A null date returns null.
            int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
            dateTmp = new Date(date.getTime() - timeOffset);
        }
        return dateTmp;
    }

    /**
     * 时区转换
     *
     * @param time    时间(如果是String类型需要先转换成long类型，使用parseLong(str))
     * @param oldZone 旧时区
     * @param newZone 新时区
     */
    public static long changeTimeZone1(long time, @NonNull TimeZone oldZone, @NonNull TimeZone newZone) {
        // Same shift written as new minus old, added to a millisecond value: from GMT+0 to GMT+8
        // it adds 28,800,000.
        int timeOffset = newZone.getRawOffset() - oldZone.getRawOffset();
        return time + timeOffset;
    }

    /**
     * 将服务器时区的时间转换为目标时区的时间
     *
     * @param targetTimeZone 目标时区
     */
    @Nullable
    public static Date changeTimeZone(@Nullable Date date, @NonNull TimeZone targetTimeZone) {
        Date dateTmp = null;
        if (date != null) {
            TimeZone timeZoneTmp = getServerTimeZone();
            // Equivalent to the three-argument overload, with the old zone fixed to
            // getServerTimeZone.
            int timeOffset = timeZoneTmp.getRawOffset() - targetTimeZone.getRawOffset();
            dateTmp = new Date(date.getTime() - timeOffset);
        }
        return dateTmp;
    }

    /**
     * 获取服务器时区
     */
    public static TimeZone getServerTimeZone() {
        // The server zone is fixed to GMT+0 and does not depend on any setting.
        String targetZone = "GMT+0";
        TimeZone targetTimeZone = TimeZone.getTimeZone(targetZone);
        return targetTimeZone;
    }

    // 时间转字符串
    @Nullable
    public static String date2String(@Nullable String formater, @Nullable Date aDate) {
        // A null or empty pattern, or a null date, returns null. An invalid pattern throws
        // IllegalArgumentException from SimpleDateFormat.
        if (formater == null || "".equals(formater) || aDate == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(formater);
        return dateFormat.format(aDate);
    }

    /**
     * 获取当前日历得到的地区时间和传入时区的时间差,单位毫秒
     */
    private static int getDiffTimeZoneRawOffset(String timeZoneId) {
        // Positive when the device zone is ahead of the given zone; for example, a GMT+8 device
        // against "GMT+0" gives 28,800,000.
        return TimeZone.getDefault().getRawOffset() - TimeZone.getTimeZone(timeZoneId).getRawOffset();
    }

    /**
     * Calendar.AM / Calendar.PM
     *
     * @return 0 为上午 1代表下午
     */
    public static int isAmOrPm() {
        // The calendar holds the current time in the default zone, so the result is Calendar.AM
        // (0) or Calendar.PM (1) for now.
        Calendar c = new GregorianCalendar();
        int amORpm = c.get(Calendar.AM_PM);
        return amORpm;
    }

    public static TimeZone getSystemTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz;
    }

    public static long getTime() {
        long saveServerTimeLocalTime = SharedPreferencesUtils.getInstance().getSaveServerTimeLocalTime();
        long createTime = System.currentTimeMillis();
        long diffTime = createTime - saveServerTimeLocalTime;
        // Elapsed milliseconds are truncated to whole seconds, so 90,500 ms adds 90. Math.abs
        // makes a backward change of the device clock still add time instead of subtracting it.
        long offsetSeconds = (long) (diffTime * 1.0 / 1000);
        long serverTime = SharedPreferencesUtils.getInstance().getServerTime();
        IXLog.d("ttqq serverTime="+serverTime);
        // Stored server 1,000,000 plus 90 gives 1,000,090. s1 and s2 are built only for logging,
        // treating both values as seconds.
        long currServerTime = serverTime + Math.abs(offsetSeconds);
        String s1 = string2GTM8zone(serverTime);
        String s2 = string2GTM8zone(currServerTime);
        IXLog.d("fftime 最近一次保存服务器时间s1="+s1);
        IXLog.d("fftime 当前的时间s2="+s2);
        return currServerTime;
    }

    /**
     * The server value and the local millisecond clock are stored together, so getTime can measure
     * the time elapsed since this call.
     */
    public static void saveServerTime(long serverTime) {
        SharedPreferencesUtils.getInstance().setServerTime(serverTime);
        long curr = System.currentTimeMillis();
        SharedPreferencesUtils.getInstance().setSaveServerTimeLocalTime(curr);
    }
}
