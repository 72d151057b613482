/*
 * Empty-bodied Throwable callback, so this completion failure is quietly dropped.
 */
package cn.peldarel.baobao.live.sticker

// Errors are ignored
internal object StickerDialogFragmentOnCompleteClosure3x2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}

}
