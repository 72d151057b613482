// Stand-in for the HeyTap (OPPO) push SDK: com.heytap.msp.push.HeytapPushManager.
// This host has no HeyTap push service: register reports a failed registration (non-zero code, no
// registration id) to the callback on the main thread.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    /** Response code: the push service is not available. */
    public static final int CODE_SERVICE_UNAVAILABLE = -2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HeytapPushManager() {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            MAIN.post(() -> {
                callback.onRegister(CODE_SERVICE_UNAVAILABLE, null);
                callback.onError(CODE_SERVICE_UNAVAILABLE, "HeyTap push service is not available");
            });
        }
    }
}
