/*
 * Converts dp to pixels by multiplying by the display density, so 10dp at density 2.0 gives 20px.
 */
package net.torrilor.roundview.util;

import android.content.Context;

public class DensityUtil {
    /** 
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */  
    public static  float dpToPx(Context context, float dpVal) {
        return dpVal * context.getResources().getDisplayMetrics().density;
    }
}
