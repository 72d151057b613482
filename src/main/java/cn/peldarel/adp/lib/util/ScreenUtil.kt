/*
 * Converts dp to pixels and reports density and screen size from the application's DisplayMetrics.
 * Each method fetches the metrics on first use and then reuses the stored instance.
 */
package cn.peldarel.adp.lib.util

import android.util.DisplayMetrics

import cn.peldarel.adp.base.AdpInterface

import kotlin.jvm.JvmStatic

object ScreenUtil {
    private var displayMetrics: DisplayMetrics? = null

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        if (displayMetrics == null) {
            displayMetrics = AdpInterface.getApplication().resources.displayMetrics
        }
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // density 2.75 and 10dp give 27.5 + 0.5, so 28 px.
        return (displayMetrics!!.density * dp + 0.5f).toInt()
    }

    fun getDensity(): Float {
        if (displayMetrics == null) {
            displayMetrics = AdpInterface.getApplication().resources.displayMetrics
        }
        return displayMetrics!!.density

    }

    fun getScreenHeight(): Int {
        if (displayMetrics == null) {
            displayMetrics = AdpInterface.getApplication().resources.displayMetrics
        }
        return displayMetrics!!.heightPixels
    }

    fun getScreenWidth(): Int {
        if (displayMetrics == null) {
            displayMetrics = AdpInterface.getApplication().resources.displayMetrics
        }
        return displayMetrics!!.widthPixels
    }

}
