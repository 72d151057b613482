package cn.peldarel.adp.lib.util;

import android.util.Log;

/**
 * Logcat output for the polling and push code.
 */
public class LogHelper {

    private static final String TAG = "LogHelper";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
