package cn.zenbedex.android.net.log;

import android.util.Log;

/**
 * Reports request errors of the SDK (to the log).
 */
public class ErrorReporter {
    public static void report(String message) {
        Log.w("zenbedex", String.valueOf(message));
    }
}
