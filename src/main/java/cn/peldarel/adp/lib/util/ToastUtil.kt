/*
 * Every public entry point forwards to the private show with a fixed duration, and that method
 * alone applies the null and empty checks before building the toast.
 */
package cn.peldarel.adp.lib.util

import android.content.Context
import android.widget.Toast

/**
 * Shows short or long toasts; an empty message or a missing context shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) {
        // Same result as show(context, msg); both use the short duration.
        show(context, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        show(context, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(context: Context?, msg: CharSequence?) {
        show(context, msg, Toast.LENGTH_LONG)
    }

    private fun show(context: Context?, msg: CharSequence?, duration: Int) {
        if (context == null || msg.isNullOrEmpty()) {
            return
        }
        // Uses the application context when there is one and falls back to the given context when
        // it is null.
        Toast.makeText(context.applicationContext ?: context, msg, duration).show()
    }
}
