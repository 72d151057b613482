/*
 * Consumer for a stream of Boolean confirmations. A true value, while the view allows FM apply,
 * shows a message dialog and hands it a Runnable that sends the apply request for the current
 * room. FmApplyResultHandler and FmApplyErrorHandler then report any failure as a toast.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.baobao.dialog.DialogHelper

import io.reactivex.rxjava3.functions.Consumer

internal class RoomPageViewFmApplyClosure1x1<T : Any>(
    private val view: RoomPageView,
) : Consumer<T> {
    override fun accept(t: T) {
        // Emitted values must be Boolean, or this cast throws ClassCastException.
        onApplyConfirmed(t as Boolean)
    }

    private fun onApplyConfirmed(isConfirmed: Boolean) {
        if (isConfirmed && view.isFmApplyEnabled()) {
            val context = view.context
            DialogHelper.showMessageDialog(context, null, "\u7533\u8bf7\u8fde\u9ea6", Runnable {
                requestFmApply(view)
            })
        }
    }

    private fun requestFmApply(view: RoomPageView) {
        view.liveService
            .zfmApply(view.mRoom!!.zId)
            .subscribe(FmApplyResultHandler(view), FmApplyErrorHandler)
    }
}
