/*
 * Receives a Throwable and returns without acting on it.
 */
package cn.peldarel.baobao.live.gift

internal object GiftDialogOnFirstPayGiftCheckedClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
