/*
 * Receives errors from the magic purchase request in MagicSynTheseDialog.buyMagic.
 */
package cn.peldarel.baobao.live.magic

internal object MagicBuyErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

    }
}
