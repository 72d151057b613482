/*
 * Progress callback that ignores current and total, acting as a no-op default.
 */
package cn.peldarel.baobao.gift

// 空进度回调
internal object RxGiftDownloaderDownloadAllBigGiftsClosure : (Int, Int) -> Unit {
    override fun invoke(current: Int, total: Int) {}
}
