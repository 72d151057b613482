/*
 * Throwable handler with an empty body, so any error passed in is dropped.
 */
package cn.peldarel.baobao.live.view

internal object MoreOperationDialogOnWishPublishClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable)  = Unit
}
