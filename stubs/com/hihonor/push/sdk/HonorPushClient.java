// Stand-in for the Honor push SDK: com.hihonor.push.sdk.HonorPushClient.
// This host has no Honor push service: push is reported unsupported and requests to the service
// (token, notification centre) fail through the callback's onFailure on the main thread.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HonorPushClient {
    /** Error code: the Honor push service is not available on this device. */
    public static final int ERROR_SERVICE_MISSING = 8002002;
    private static final String NO_SERVICE = "Honor push service is not available";

    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        fail(callback);
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        fail(callback);
    }

    private void fail(HonorPushCallback<?> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(ERROR_SERVICE_MISSING, NO_SERVICE));
        }
    }
}
