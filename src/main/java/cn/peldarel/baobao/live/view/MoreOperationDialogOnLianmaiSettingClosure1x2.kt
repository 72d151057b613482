/*
 * Callback that takes a Throwable and returns Unit, so errors pass silently.
 */
package cn.peldarel.baobao.live.view

internal object MoreOperationDialogOnLianmaiSettingClosure1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable)  = Unit
}
