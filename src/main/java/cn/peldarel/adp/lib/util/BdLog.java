/*
 * Logcat wrapper whose methods all log under the tag "BdLog" and differ only in level: d and debug
 * log at debug; i, info and log at info; logDetail at verbose; and e, logError and logException at
 * error.
 */
package cn.peldarel.adp.lib.util;

import android.util.Log;

/**
 * Logcat output of the legacy code. Each call takes its parts (a tag or class, a method, a message,
 * an exception) and logs them joined by ":".
 */
public class BdLog {

    private static final String TAG = "BdLog";

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // Classes appear by their full name and throwables as their whole stack trace, so
            // BdLog.e(Foo.class, "load", ex) logs the class name, "load" and the trace; null parts
            // print as "null".
            if (part instanceof Class) {
                sb.append(((Class<?>) part).getName());
            } else if (part instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) part));
            } else {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static void d(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void i(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void log(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void logDetail(Object... parts) {
        Log.v(TAG, join(parts));
    }

    public static void e(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void logError(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void logException(Object... parts) {
        Log.e(TAG, join(parts));
    }
}
