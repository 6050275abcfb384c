package com.syveno.android.core.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 交易时间表用的时间换算（GMT+0）
 */
public class TimeConvertUtil {

    /**
     * @param millSec 毫秒
     * @return GMT+0 的星期，0 为星期日，1-6 为星期一到星期六
     */
    public static int getWeek(long millSec) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
        calendar.setTimeInMillis(millSec);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * @param time "yyyy/MM/dd HH:mm:ss"
     * @return {小时, 分钟}
     */
    public static int[] getHour(String time) {
        String[] hms = time.substring(time.indexOf(' ') + 1).split(":");
        return new int[]{Integer.parseInt(hms[0]), Integer.parseInt(hms[1])};
    }
}
