// Stand-in for Tencent YouTu face-live com.tencent.youtufacelive.tools.YTUtils (loads the native face model).
// The native library and model are absent on this host, so loading the model fails (false).
package com.tencent.youtufacelive.tools;

import android.content.Context;

public final class YTUtils {
    private YTUtils() {
    }

    public static boolean initModel(Context context) {
        return false;
    }

    public static boolean initModel(Context context, String modelLocation) {
        return false;
    }
}
