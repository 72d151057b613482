package cn.peldarel.adk.marqueeview;

import android.content.Context;

/**
 * Unit conversion for the attributes MarqueeView reads.
 */
public class Utils {

    /**
     * Pixels to sp by the display's font scale, rounded to the nearest whole sp.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
