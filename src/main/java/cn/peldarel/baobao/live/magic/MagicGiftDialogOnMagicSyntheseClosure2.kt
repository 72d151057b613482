/*
 * Error consumer for the synthesis request; it takes a Throwable and returns.
 */
package cn.peldarel.baobao.live.magic

internal object MagicGiftDialogOnMagicSyntheseClosure2 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

    }
}
