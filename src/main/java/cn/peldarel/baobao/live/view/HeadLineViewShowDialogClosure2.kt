/*
 * Rx consumer that ignores the emitted value and dismisses its dialog, if present.
 */
package cn.peldarel.baobao.live.view

import android.app.Dialog

import io.reactivex.functions.Consumer

internal class HeadLineViewShowDialogClosure2<T>(private val dialog: Dialog?) : Consumer<Any> {

    override fun accept(t: Any) {
        dialog?.dismiss()
    }
}
