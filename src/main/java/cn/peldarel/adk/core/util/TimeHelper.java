/*
 * Turns millisecond and second timestamps into Chinese labels for chats, elapsed time and
 * countdowns. getServerTimeMillis supplies the reference clock for formatChatTime, formatTimeAgo
 * and getTodayDate by shifting local time with an offset from BBChat. formatChatTime picks its
 * label through yearsBetween, weeksBetween and daysBetween in that order, then getWeekdayName or a
 * static formatter. The static formatters and the calendar helpers use the default time zone,
 * while getWeekdayName reads the weekday in GMT+08:00.
 */
package cn.peldarel.adk.core.util;

import cn.peldarel.baobao.chat.BBChat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeHelper {
    private static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd");

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    public static final String[] weekdayLabels = {"日", "一", "二", "三",
            "四", "五", "六", "日"};

    /**
     * 服务器毫秒时间,注意并不是绝对准确，仅仅是同步了服务器时间和本地毫秒数的差
     */
    public static long getServerTimeMillis() {
        // The BBChat value is treated as an offset in seconds: 5 puts the result 5000 ms ahead of
        // the local clock.
        return BBChat.instance.getLastSeenId() * 1000L + System.currentTimeMillis();
    }

    /**
     * 两个毫秒时间相差的年数
     */
    @SuppressWarnings("deprecation")
    public static int yearsBetween(long t1, long t2) {
        Date d1 = new Date(t1);
        Date d2 = new Date(t2);
        // Compares calendar years only, so the last day of one year and the first day of the next
        // differ by 1.
        return d2.getYear() - d1.getYear();
    }

    public static int daysBetween(long t1, long t2) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(t1));
        int n1 = cd.get(Calendar.DAY_OF_YEAR);
        cd = Calendar.getInstance();
        cd.setTime(new Date(t2));
        int n2 = cd.get(Calendar.DAY_OF_YEAR);

        // A day-of-year difference is meaningful only within one year, which formatChatTime
        // ensures by checking years first.
        return n2 - n1;
    }

    public static int weeksBetween(long t1, long t2) {
        Calendar cd1 = Calendar.getInstance();
        cd1.setTime(new Date(t1));
        Calendar cd2 = Calendar.getInstance();
        cd2.setTime(new Date(t2));
        int w1 = cd1.get(Calendar.WEEK_OF_YEAR);
        int w2 = cd2.get(Calendar.WEEK_OF_YEAR);

        // Week numbers follow the default locale's week rules, since Calendar.getInstance is built
        // from that locale.
        return w2 - w1;
    }

    public static String formatChatTime(int time) {
        // The argument is in seconds.
        long interval = time * 1000L;
        // 与服务器时间而不是客户端时间比较
        long now = getServerTimeMillis();
        if (yearsBetween(now, interval) != 0)
            return dateFormat.format(new Date(interval));
        else if (weeksBetween(now, interval) != 0)
            return monthDayFormat.format(new Date(interval));
        else {
            int days = daysBetween(now, interval);
            // -1 means the message falls on the day before now, for example day 99 against today's
            // day 100.
            if (days == -1)
                return "昨天";
            else if (days != 0)
                return getWeekdayName(interval);
            return timeFormat.format(new Date(interval));
        }
    }

    public static String formatTimeAgo(int tasteTime) {
        long delta = getServerTimeMillis() - tasteTime * 1000L;
        if (delta <= 60 * 1000) {
            // Deltas under one second, including negative ones from future timestamps, are clamped
            // so the label is at least "1秒前".
            delta = (delta < 1000) ? 1000 : delta;
            return delta / 1000 + "秒前";
        } else if (delta <= 60 * 60 * 1000) {
            return delta / (60 * 1000) + "分钟前";
        } else if (delta <= 24 * 3600 * 1000) {
            return delta / (3600 * 1000) + "小时前";
        } else if (delta <= 86400 * 30L * 1000) {
            return delta / (3600 * 24 * 1000) + "天前";
        } else if (delta <= 365 * 86400 * 1000L) {
            // Months count as 30 days and years as 365, so 45 days gives "1月前" and 364 days gives
            // "12月前".
            return delta / (3600 * 24 * 30 * 1000L) + "月前";
        } else {
            return delta / (3600 * 24 * 365 * 1000L) + "年前";
        }
    }

    public static String formatDuration(long duration) {
        String time = "";
        // A unit appears only when strictly exceeded: 90,061,000 ms gives "1天1小时1分钟", leftover
        // seconds are dropped, and a minute or less gives an empty string.
        if (duration > 24 * 3600 * 1000L) {
            time += (duration / (24 * 3600 * 1000L)) + "天";
        }
        duration %= 24 * 3600 * 1000L;
        if (duration > 3600 * 1000L) {
            time += (duration / (3600 * 1000L)) + "小时";
        }
        duration %= 3600 * 1000L;
        if (duration > 60 * 1000L) {
            time += (duration / (60 * 1000L)) + "分钟";
        }
        duration %= 60 * 1000L;
        return time;
    }

    public static String getCountTimeString(long duration) {
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            // 3,725,000 ms gives "01:02:05"; below an hour only minutes and seconds show, so
            // 125,000 ms gives "02:05".
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getWeekdayName(long time) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        cal.setTime(new Date(time));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Monday's 2 picks "一".
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        Calendar today = Calendar.getInstance();
        today.setFirstDayOfWeek(Calendar.SUNDAY);
        return "星期" + weekdayLabels[weekday - 1];
    }

    public static String getTodayDate() {
        // Uses server-adjusted time, unlike getCurrentYear, which reads the local clock.
        return dateFormat.format(new Date(getServerTimeMillis()));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentYear() {
        return yearFormat.format(new Date());
    }

    public static String formatDateTime(long time) {
        return dateMinuteFormat.format(new Date(time));
    }

    /**
     * The time in milliseconds written in the given SimpleDateFormat pattern, in the local zone.
     */
    public static String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** The current time in milliseconds, set by the server's clock (the legacy messages' name). */
    public static long getCurrentFixedTime() {
        return getServerTimeMillis();
    }
}
