/*
 * Handles a small-gift download error by logging it and deleting the file. It then emits code 0
 * with null data and completes.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.devlib.callback.BBResult
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * 小礼物下载出错时删除文件并返回空结果
 */
internal class RxGiftDownloaderDownloadSmallGiftClosure1x2(
    private val file: File,
    private val emitter: ObservableEmitter<BBResult<File>>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        // Delete failures are caught and logged, so the emitter still gets its result and
        // completes.
        try {
            file.delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        emitter.onNext(BBResult(0, null))
        emitter.onComplete()
    }
}
