/*
 * Error callback that takes a Throwable and does nothing with it.
 */
package cn.peldarel.baobao.live.view

internal object MoreOperationDialogOnAudioSettingClosure1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable)  = Unit
}
