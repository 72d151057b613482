// Stand-in for the WeBank face-verify SDK: com.webank.facelight.wbanalytics.WBAnalyticsService (reports events to WeBank's analytics service).
// The service is outside this host: events are only written to the log.
package com.webank.facelight.wbanalytics;

import android.content.Context;
import android.util.Log;

import java.util.Properties;

public final class WBAnalyticsService {
    private WBAnalyticsService() {
    }

    public static void trackCustomKVEvent(Context context, String eventId, String label, Properties properties) {
        Log.d("WBAnalyticsService", eventId + ": " + label);
    }
}
