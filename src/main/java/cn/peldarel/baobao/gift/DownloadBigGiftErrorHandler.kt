/*
 * A callback for errors while downloading a big gift; its body is empty, so the Throwable is
 * discarded.
 */
package cn.peldarel.baobao.gift

internal object DownloadBigGiftErrorHandler: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
    }
}
