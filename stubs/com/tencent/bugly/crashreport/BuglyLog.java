// Stand-in for Tencent Bugly: com.tencent.bugly.crashreport.BuglyLog (log lines kept for crash reports;
// here written to android.util.Log).
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class BuglyLog {
    private BuglyLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
