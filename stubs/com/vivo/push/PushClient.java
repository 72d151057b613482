// Stand-in for the vivo push SDK: com.vivo.push.PushClient.
// This host has no vivo push service: getRegId reports onFail on the main thread.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;

public class PushClient {
    /** Error code: the push service is not supported on this device. */
    public static final int CODE_NOT_SUPPORT = 101;

    private static PushClient sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onFail(CODE_NOT_SUPPORT));
        }
    }
}
