/*
 * Thin wrapper over android.util.Log; String.valueOf turns a null message into "null".
 */
package cn.zenbedex.mobrisk.util;

import android.util.Log;

/**
 * Logging of the risk SDK bridge.
 */
public class LogUtil {
    private static final String TAG = "mobrisk";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
