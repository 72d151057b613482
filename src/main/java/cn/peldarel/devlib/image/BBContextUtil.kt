package cn.peldarel.devlib.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * Finds the Activity behind a Context and tells whether it can still show things (for image loads
 * and dialogs started from views).
 */
object BBContextUtil {

    /**
     * The Activity a context is or wraps, or null for the application context.
     */
    @JvmStatic
    fun getActivity(context: Context?): FragmentActivity? = findActivity(context) as? FragmentActivity

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) {
                return c
            }
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return null
    }

    /**
     * False once the context's Activity is finishing or destroyed; a context without an Activity
     * (the application) stays alive.
     */
    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val activity = findActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isValid(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun isValidContext(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = isActivityAlive(context)

    @JvmStatic
    fun isActivityValid(context: Context?): Boolean = isActivityAlive(context)
}
