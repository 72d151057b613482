/*
 * Upload error handler that closes the MProgressDialog progress dialog and otherwise drops the
 * error.
 */
package cn.peldarel.tiaoyin.video.circle

import com.maning.mndialoglibrary.MProgressDialog

internal object VideoListFragmentSendClosure2x1x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        MProgressDialog.dismissProgress()
    }
}
