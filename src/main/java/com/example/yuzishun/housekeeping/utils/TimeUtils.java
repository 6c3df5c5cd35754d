/*
 * Formats an epoch millisecond value as a year-month-day hour:minute:second string in the device's
 * default time zone and locale.
 */
package com.example.yuzishun.housekeeping.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    //毫秒转成 yyyy-MM-dd HH:mm:ss
    public static String milliseconds2String(long milliseconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(milliseconds));
    }
}
