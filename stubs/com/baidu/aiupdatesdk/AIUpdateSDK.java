// Stand-in for the Baidu AI update SDK: com.baidu.aiupdatesdk.AIUpdateSDK (checks for and installs a newer
// version through Baidu's app store). The update service can't be reached from this host: the check
// finds no newer version (null, on the main thread) and there is nothing to install.
package com.baidu.aiupdatesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AIUpdateSDK {
    private AIUpdateSDK() {
    }

    /** Checks for a newer version. */
    public static void a(Context context, CheckUpdateCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.a(null));
        }
    }

    /** Installs the newer version found by the check. */
    public static void a(Context context) {
    }

    /** Installs the newer version found by the check. */
    public static void b(Context context) {
        a(context);
    }
}
