/*
 * A callback for gift download results; its body is empty, so the list is dropped.
 */
package cn.peldarel.baobao.gift

internal object SetDataResultHandler : (List<RxGiftDownloader.GiftDownloadResult>) -> Unit {
    override fun invoke(result: List<RxGiftDownloader.GiftDownloadResult>) {
    }

}
