// Stand-in for Umeng analytics: com.umeng.analytics.AnalyticsConfig (getChannel = the UMENG_CHANNEL
// meta-data of the app's manifest, as Umeng reads it; null when absent).
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AnalyticsConfig {
    private AnalyticsConfig() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            Object channel = info.metaData.get("UMENG_CHANNEL");
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
