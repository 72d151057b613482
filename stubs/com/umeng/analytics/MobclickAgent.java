// Stand-in for Umeng analytics: com.umeng.analytics.MobclickAgent (reports events to Umeng's service).
// The service is outside this host: events are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, eventId + ": " + label);
    }

    public static void onEvent(Context context, String eventId, java.util.Map<String, String> attributes) {
        Log.d(TAG, eventId + ": " + attributes);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }
}
