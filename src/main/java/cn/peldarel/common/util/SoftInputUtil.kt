package cn.peldarel.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens and closes the soft keyboard for a view.
 */
object SoftInputUtil {

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses view and opens the keyboard for it once it is attached.
     */
    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        view.post {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
