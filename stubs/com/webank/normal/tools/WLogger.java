// Stand-in for the WeBank face-verify SDK: com.webank.normal.tools.WLogger (logging, to android.util.Log).
package com.webank.normal.tools;

import android.util.Log;

public final class WLogger {
    private WLogger() {
    }

    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void i(String msg) { Log.i("WLogger", String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
