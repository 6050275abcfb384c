package com.syveno.android.core.api.util;

import android.support.annotation.NonNull;

import com.syveno.android.core.common.IXLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formatting helpers for numbers, dates and times
 *
 */
public class StringFormatter {
    public final static boolean ENABLE_BIGDECIMAL_ROUNDING = false;
    /**
     * 要切换GMT时间，则enable此变量，并修改时区
     */
    public final static boolean ENABLE_DISPLAY_GMT_TIME = true;
    @NonNull
    private static TimeZoneDateFormat mDF = new TimeZoneDateFormat(ENABLE_DISPLAY_GMT_TIME);

    /**
     *
     * 例如：当前分时时间为24小时制的19点（7点）；时区=MacaoTime(GMT+08:00)
     *
     * 将这个时间转化为GMT时间，则减8个小时，变成11点（23）
     *
     * 如果用户选择转化为其他时区，则效果应该是根据选择的时区的offset来显示。
     * @param hour 当前要转的时间
     * @return 转化为之前的时间
     */
    public static double getNewHourByHour(double hour)
    {
        double newtime;
        // Expects an ID such as "GMT+08" or "GMT-05". The sign is looked for anywhere, and the
        // hours are parsed as an integer from index 4 onward.
        if(mDF.timeZone.length() <= 4)
        {
            newtime=hour;
        }
        else if(mDF.timeZone.indexOf("-")>=0)
        {
            newtime=hour-Integer.parseInt(mDF.timeZone.substring(4));
        }
        else
        {
            newtime=hour+Integer.parseInt(mDF.timeZone.substring(4));
        }

        // Java's % keeps the sign of the dividend, so the result may still be negative here.
        // Fractions of an hour survive, e.g. "GMT+08", 19.5 gives 27.5 % 24 = 3.5.
        newtime %= 24;

        // Wraps negatives into [0, 24), e.g. "GMT-05", hour 2: -3 becomes 21.
        if (newtime < 0){
            return ((newtime % 24) + 24);
        }

        return newtime;
    }

    /**
     * Update timezone dateformat
     * Should be called once you switch the time mode
     */
    public static void updateTimeZoneDateFormat() {
        // 要切换GMT时间，则enable此变量，并修改时区
        mDF = new TimeZoneDateFormat(ENABLE_DISPLAY_GMT_TIME);
    }

    /**
     * Format price to display with/withou comma
     * @param data Double value to format
     * @param with_comma True if it display with comma
     * @return Return formatted string
     */
    public static String toPrice(double data, boolean with_comma) {
        if (!with_comma) {
            // Lower-casing only affects the non-numeric outputs of %f, turning "NaN" and
            // "Infinity" into "nan" and "infinity". The comma branch keeps their case.
            return String.format("%1$.2f", data).toLowerCase();
        } else {
            // The ',' flag inserts the default locale's grouping separator, e.g. 1234567.891 gives
            // "1,234,567.89" in an English locale.
            return String.format("%1$,.2f", data);
        }
    }

    /**
     * Format price to display with comma
     * @param data Double value to format
     * @return Return formatted string
     */
    public static String toPrice(double data) {
        return toPrice(data, true);
    }

    /**
     * Convert input double value to interger
     * @param data Double value to format
     * @return String of formated int
     */
    @NonNull
    public static String toDecimal(double data) {
        if (DoubleConverter.isZero(data))
            return "0";
        else {
            double realData = Math.abs(data);
            // The 0.01 nudge makes anything from x.49 round up, e.g. 2.49 becomes 2.50 and rounds
            // to 3. Rounding the magnitude and then re-adding the sign makes -2.5 give "-3".
            realData += 0.01;
            if (data < 0.0) {
                return "-" + String.valueOf(Math.round(realData));
            } else
                return String.valueOf(Math.round(realData));
        }
    }

    /**
     * Convert input double value to string format with 1 decimal digits
     * @param data Double value to format
     * @return String of formated int
     */
    public static String to1Decimal(double data) {
        if (DoubleConverter.isZero(data))
            return "0.0";
        else {
            double realData = Math.abs(data);
            // The 0.0001 nudge pushes magnitudes sitting just under a rounding boundary of the
            // first decimal upward. Rounding the magnitude keeps negatives symmetric with
            // positives.
            realData += 0.0001;
            if (data < 0.0)
                return String.format("-%1$.1f", realData);
            else
                return String.format("%1$.1f", realData);
        }
    }

    /**
     * Convert input double value to zero or 2 decimal digits
     * @param data Double value to format
     * @return String of formated string
     */
    public static String toZeroOr2Decimal(double data) {
        String str = "";
        if (DoubleConverter.isZero(data)) {
            str = "0";
        } else {
            double realData = Math.abs(data);
            realData += 0.0001;
            String formatStr;
            if (data < 0.0)
                formatStr = "-%1$.2f";
            else
                formatStr = "%1$.2f";

            str = String.format(formatStr, realData);
            // Drops redundant zeros, e.g. "3.00" becomes "3" and "3.50" becomes "3.5", while
            // "3.25" stays. Those branches re-round the original value with their own nudges.
            if (str.endsWith(".00"))
                str = toDecimal(data);
            else if (str.endsWith(".10") || str.endsWith(".20") || str.endsWith(".30")
                    || str.endsWith(".40") || str.endsWith(".50") || str.endsWith(".60")
                    || str.endsWith(".70") || str.endsWith(".80") || str.endsWith(".90"))
                str = to1Decimal(data);

            return str;
        }
        return str;
    }

    /**
     * Convert input double value to string format with 2 decimal digits
     * @param data Double value to format
     * @return String of formated string
     */
    public static String to2Decimal(double data) {
        // Unlike its siblings this adds no nudge and lets the formatter place the sign. NaN is
        // shown as "0.00".
        if ((DoubleConverter.isZero(data)) || (Double.isNaN(data)))
            return "0.00";
        else
            return String.format("%1$.2f", data);
    }

    /**
     * Convert input double value to string format with 3 decimal digits
     * @param data Double value to format
     * @return String of formated string
     */
    public static String to3Decimal(double data) {
        if (DoubleConverter.isZero(data))
            return "0.000";
        else {
            double realData = Math.abs(data);
            realData += 0.0001;
            if (data < 0.0)
                return String.format("-%1$.3f", realData);
            else
                return String.format("%1$.3f", realData);
        }
    }

    /**
     * Convert input double value to string format with 4 decimal digits
     * @param data Double value to format
     * @return String of formated string
     */
    public static String to4Decimal(double data) {
        if (DoubleConverter.isZero(data))
            return "0.0000";
        else {
            double realData = Math.abs(data);
            // The nudge is scaled to the fourth decimal, two places below it.
            realData += 0.000001;
            if (data < 0.0)
                return String.format("-%1$.4f", realData);
            else
                return String.format("%1$.4f", realData);
        }
    }

    /**
     * Convert date to time format string (HH:mm:ss)
     * @param date Date object
     * @return String of formated time
     */
    public static String toTime(Date date) {
        return mDF.mDF_Time.format(date);
    }

    /**
     * Convert date to time format string (HH:mm)
     * @param date Date object
     * @return String of formated time
     */
    public static String toTimeSimple(Date date) {
        return mDF.mDF_TimeSimple.format(date);
    }

    /**
     * Convert date to time format string (HH:mm:ss.SSS)
     * @param date Date object
     * @return String of formated time
     */
    public static String toTimeInMs(Date date) {
        return mDF.mDF_TimeInMS.format(date);
    }

    /**
     * Convert date to date format string (yyyy-MM-dd)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDate(Date date) {
        return mDF.mDF_Date.format(date);
    }
    /**
     * Convert date to date format string (yy/MM/dd)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDate2(Date date) {
        return mDF.mDF_Date2.format(date);
    }

    /**
     * Convert date to simple date format string (yyyyMMdd)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDateSimple(Date date) {
        return mDF.mDF_DateSimple.format(date);
    }

    /**
     * Convert date to date time format srting
     * (yyyy-MM-dd HH:mm:ss)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDateTime(Date date) {
        return mDF.mDF_DateTime.format(date);
    }

    /**
     * Convert date to date time format srting (yyyy-MM-dd HH:mm)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDateTimeHHMM(Date date) {
        return mDF.mDF_DateTimeHHMM.format(date);
    }

    /**
     * Convert date to simple date time format srting (MM-dd HH:mm)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toDateTimeMD(Date date) {
        return mDF.mDF_SimpleDate.format(date);
    }

    /**
     * Convert date to simple time format srting (MM/dd HH:mm)
     * @param date Date object
     * @return String of formated time string
     */
    public static String toSimpleDateTime(Date date) {
        return mDF.mDF_SimpleDateTime.format(date);
    }

    public static String toSimpleDateTimeShort(Date date)
    {
        return mDF.mDF_SimpleDateTimeShort.format(date);
    }

    /**
     * Convert seconds since epoch to date time format string (yyyy-MM-dd HH:mm:ss)
     * @param milliseconds Long value of seconds since epoch
     * @return String of formated string
     */
    public static String milliseconds2DateTime(long milliseconds) {
        // The argument is treated as seconds and multiplied by 1000 because Date takes
        // milliseconds, e.g. 1 becomes 1000 ms.
        return mDF.mDF_DateTime.format(new Date(milliseconds * 1000));
    }

    /**
     * Convert seconds since epoch to date time format string (yyyy-MM-dd HH:mm)
     * @param milliseconds Long value of seconds since epoch
     * @return String of formated string
     */
    public static String milliseconds2DateTimeHHMM(long milliseconds) {
        return mDF.mDF_DateTimeHHMM.format(new Date(milliseconds * 1000));
    }

    /**
     * Convert seconds since epoch to date format string (yyyy-MM-dd)
     * @param milliseconds Long value of seconds since epoch
     * @return String of formated string
     */
    public static String milliseconds2Date(long milliseconds) {
        return mDF.mDF_Date.format(new Date(milliseconds * 1000));
    }

    public static String millisecondsToTime(long milliseconds) {
        return mDF.mDF_Time.format(new Date(milliseconds * 1000));
    }
    public static String millisecondsDate2(long milliseconds) {
        // This and millisecondsToTime2 pass the value to Date unscaled, so they expect real
        // milliseconds. Mixing them with the seconds-based methods shifts times by a factor of
        // 1000.
        return mDF.mDF_Date2.format(new Date(milliseconds));
    }

    public static String millisecondsToTime2(long milliseconds) {
        return mDF.mDF_Time.format(new Date(milliseconds));
    }

    /**
     * Static inner class to load time zone
     *
     */
    private static class TimeZoneDateFormat {
        /**
         * Date format for time zone, such as 09:10:33
         */
        @NonNull
        public SimpleDateFormat mDF_Time = new SimpleDateFormat("HH:mm:ss");
        /**
         * DateFormat for time zone. Used when you only need time to the minute,
         * such as 09:10
         */
        @NonNull
        public SimpleDateFormat mDF_TimeSimple = new SimpleDateFormat("HH:mm");
        /**
         * DateFormat for time zone. Used when you need milliseconds,
         * such as 09:10:33.301
         */
        @NonNull
        public SimpleDateFormat mDF_TimeInMS = new SimpleDateFormat(
                "HH:mm:ss.SSS");
        /**
         * DateFormat for time zone. Used when you need dates,
         * such as 2012-06-22
         */
        @NonNull
        public SimpleDateFormat mDF_Date = new SimpleDateFormat("yyyy-MM-dd");

        @NonNull
        public SimpleDateFormat mDF_Date2 = new SimpleDateFormat("yy/MM/dd");
        /**
         * DateFormat for time zone. Used when you need dates,
         * such as 20120622
         */
        @NonNull
        public SimpleDateFormat mDF_DateSimple = new SimpleDateFormat("yyyyMMdd");
        /**
         * DateFormat for time zone. Used when you need dates and time,
         * such as 2012-06-22 09:10:33
         */
        @NonNull
        public SimpleDateFormat mDF_DateTime = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        /**
         * DateFormat for time zone. Used when you need dates and time, and you
         * only need time to the minute, such as 2012-06-22 09:10
         */
        @NonNull
        public SimpleDateFormat mDF_DateTimeHHMM = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        @NonNull
        public SimpleDateFormat mDF_SimpleDateTime = new SimpleDateFormat("MM/dd HH:mm");
        @NonNull
        public SimpleDateFormat mDF_SimpleDateTimeShort = new SimpleDateFormat("MMddHHmm");
        /**
         * DateFormat for time zone. Used when you need dates and time, and you
         * only need date to the day and time to the minute, such
         * as 06-22 09:10
         */
        @NonNull
        public SimpleDateFormat mDF_SimpleDate = new SimpleDateFormat("MM-dd HH:mm");

        /**
         * Time zone ID; an empty ID resolves to GMT
         */
        @NonNull
        private String timeZone = "";

        /**
         *
         * @param setToGMT
         *            true with GMT time zone, false with normal time zone
         */
        public TimeZoneDateFormat(boolean setToGMT) {
            // When false, the formatters keep the default time zone that was in effect when they
            // were created.
            if (setToGMT) {

                // Strips a trailing "(...)" label so only the zone ID is looked up, e.g.
                // "GMT+08(X)" becomes "GMT+08".
                if (timeZone.indexOf("(") >= 0) {
                    timeZone = timeZone.substring(0, timeZone.indexOf("("));
                }
                IXLog.d("timeZone = " + timeZone);
                // TimeZone.getTimeZone returns GMT for any ID it does not recognise, not only for
                // the empty one.
                TimeZone tz = TimeZone.getTimeZone(timeZone);
                // This changes the process-wide default zone, so every Date, Calendar and
                // SimpleDateFormat created afterwards uses it, not only these fields.
                TimeZone.setDefault(tz);
                mDF_Time.setTimeZone(tz);
                mDF_TimeSimple.setTimeZone(tz);
                mDF_TimeInMS.setTimeZone(tz);
                mDF_Date.setTimeZone(tz);
                mDF_Date2.setTimeZone(tz);
                mDF_DateSimple.setTimeZone(tz);
                mDF_DateTime.setTimeZone(tz);
                mDF_DateTimeHHMM.setTimeZone(tz);
                mDF_SimpleDateTime.setTimeZone(tz);
                mDF_SimpleDateTimeShort.setTimeZone(tz);
                mDF_SimpleDate.setTimeZone(tz);
            }
        }
    }
}
