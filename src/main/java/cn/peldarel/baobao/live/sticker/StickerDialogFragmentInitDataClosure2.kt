/*
 * Throwable callback whose invoke is empty, so data-loading errors vanish.
 */
package cn.peldarel.baobao.live.sticker

// Errors are ignored
internal object StickerDialogFragmentInitDataClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}

}
