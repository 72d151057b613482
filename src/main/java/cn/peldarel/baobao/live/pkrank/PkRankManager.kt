/*
 * Keeps one shared PkRankManager that tracks the currently open PkRankDialog, so showing a new
 * dialog first closes the previous one.
 */
package cn.peldarel.baobao.live.pkrank

import android.content.Context

class PkRankManager {

    companion object {
        @JvmField
        var instance: PkRankManager? = null

        @JvmStatic
        fun getInstance(): PkRankManager {
            // Created on the first call, and every later call returns the same instance.
            if (instance == null) {
                instance = PkRankManager()
            }

            return instance!!
        }
    }

    private var dialog: PkRankDialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
        // The reference is cleared, so the next showDialog builds a fresh dialog instead of
        // reusing a dismissed one.
        dialog = null
    }

    fun showDialog(context: Context) {
        // Dismisses any earlier dialog before showing a new one.
        dismissDialog()
        dialog = PkRankDialog(context)
        dialog?.show()
    }

}
