/*
 * Reads screen size and density from the context's display metrics on every call, so nothing is
 * cached, and converts dp to pixels with that density.
 */
package cn.peldarel.adp.lib.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density, and the number of CPU cores.
 */
public class DeviceUtil {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static int dipToPixel(Context context, float dip) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dip * getDensity(context) + 0.5f);
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
