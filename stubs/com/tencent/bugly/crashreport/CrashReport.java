// Stand-in for Tencent Bugly: com.tencent.bugly.crashreport.CrashReport (crash reporting to Bugly's
// service). The service is outside this host: nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context) {
    }
}
