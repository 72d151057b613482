package cn.peldarel.circle.circle.reply

import com.maning.mndialoglibrary.MProgressDialog

/**
 * A picture upload error calls MProgressDialog.dismissProgress(). realAdd is never reached.
 */
object CircleReplyFragmentSendClosure2x1x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        MProgressDialog.dismissProgress()
    }
}
