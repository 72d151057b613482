/*
 * Handles a Throwable by printing its stack trace and dismissing progress.
 */
package cn.peldarel.circle.circle.send

import com.maning.mndialoglibrary.MProgressDialog

internal object PostCircleActivitySendClosure2x1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // This runs after printing, so the trace is logged even if dismissal throws.
        MProgressDialog.dismissProgress()
    }
}
