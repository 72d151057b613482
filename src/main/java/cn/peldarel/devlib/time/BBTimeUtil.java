/*
 * Static helpers that give the current time in whole seconds and turn millisecond values into
 * short clock strings. Each formatting call first sets its shared static SimpleDateFormat to GMT+0
 * and then formats, so the output does not shift with the device's zone. The formatters are shared
 * across all callers and are changed on every call.
 */
package cn.peldarel.devlib.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class BBTimeUtil {
    private static SimpleDateFormat timeOfDayFormat   = new SimpleDateFormat("HH:mm:ss");
    private static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateTimeSecondFormat    = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat hourMinuteFormat  = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat dateFormat    = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss");

    /**
     * Eight entries where index 0 and index 7 hold the same string, so a day index of either 0 or
     * 7 maps to the same name.
     */
    public static final String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六","日"};


    /**
     * The current time in seconds, the unit of the server's game times (Game.overTime).
     */
    public static long now() {
        // Integer division drops the milliseconds, so 1999 ms past a second still reads as that
        // second.
        return System.currentTimeMillis() / 1000;
    }

    public static String formatMinuteSecond(long duration) {
        // At GMT+0 a duration of 125000 ms prints as "02:05"; the hours are not printed, so
        // 3725000 ms (1 h 2 min 5 s) also prints "02:05".
        minuteSecondFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return minuteSecondFormat.format(new Date(duration));
    }


    /**
     * Gives the same output as formatMinuteSecond, including the wrap past one hour.
     */
    public static String formatDuration(long duration) {
        minuteSecondFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return minuteSecondFormat.format(new Date(duration));
    }


    public static String formatTimeOfDay(long time) {
        // Reads the value as UTC time of day, so 3725000 prints "01:02:05" and anything of a day
        // or more wraps past 24 hours.
        timeOfDayFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return timeOfDayFormat.format(new Date(time));
    }
}
