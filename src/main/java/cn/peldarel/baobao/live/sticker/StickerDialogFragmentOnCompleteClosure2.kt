/*
 * Completion error handler that accepts a Throwable and ignores it silently.
 */
package cn.peldarel.baobao.live.sticker

// Errors are ignored
internal object StickerDialogFragmentOnCompleteClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}

}
