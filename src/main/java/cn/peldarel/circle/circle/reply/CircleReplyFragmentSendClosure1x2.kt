package cn.peldarel.circle.circle.reply

import com.maning.mndialoglibrary.MProgressDialog

/**
 * An audio upload error calls MProgressDialog.dismissProgress(). realAdd is never reached.
 */
object CircleReplyFragmentSendClosure1x2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        MProgressDialog.dismissProgress()
    }
}
