// Stand-in for Umeng common SDK: com.umeng.commonsdk.UMConfigure.
// There is no OAID provider on this host, so getOaid answers null (on the main thread).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
        }
    }
}
