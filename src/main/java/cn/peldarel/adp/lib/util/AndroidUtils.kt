/*
 * Clipboard helper using the application context from BaseInterface; a null text is copied as an
 * empty plain-text clip labelled "text".
 */
package cn.peldarel.adp.lib.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.peldarel.base.BaseInterface

object AndroidUtils {

    /**
     * Puts text on the system clipboard.
     */
    @JvmStatic
    fun copyToClipboard(text: String?) {
        val clipboard = BaseInterface.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
