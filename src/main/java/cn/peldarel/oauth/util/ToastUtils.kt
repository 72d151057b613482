/*
 * Shows toasts from plain text or string resources, with an overload that sets position and
 * returns the toast.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    
    /**
     * 显示Toast，自动验证文本
     */
    fun showToast(context: Context, text: String?) {
        // Null or blank text shows nothing.
        text?.let {
            if (it.isNotBlank()) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }
    
    /**
     * 显示Toast，并设置显示位置
     */
    fun showToast(context: Context, content: String, gravity: Int): Toast {
        // The toast is short and centred at the gravity anchor with zero offsets; it is returned
        // so the caller can cancel it later.
        val toast = Toast.makeText(context, content, Toast.LENGTH_SHORT).apply {
            setGravity(gravity, 0, 0)
        }
        toast.show()
        return toast
    }
    
    
    /**
     * 从字符串资源显示Toast
     * @param context Context
     * @param messageResId 字符串资源ID
     */
    fun showToast(context: Context, messageResId: Int) {
        // Resolves the resource through context before showing a long toast.
        Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_LONG).show()
    }
}
