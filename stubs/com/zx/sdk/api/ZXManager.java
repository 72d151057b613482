// Stand-in for the ZX ID SDK: com.zx.sdk.api.ZXManager (gets a device id from the ZX ID service).
// The service can't be reached from this host: getZXID reports onFailed on the main thread.
package com.zx.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ZXManager {
    /** Error code: the ZX ID service is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final String VERSION = "stand-in";
    private static boolean permissionDialogAllowed = true;

    private ZXManager() {
    }

    public static void init(Context context) {
    }

    public static void allowPermissionDialog(boolean allow) {
        permissionDialogAllowed = allow;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static void getZXID(ZXIDListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailed(ERROR_SERVICE_UNAVAILABLE, "ZX ID service is not available"));
        }
    }
}
