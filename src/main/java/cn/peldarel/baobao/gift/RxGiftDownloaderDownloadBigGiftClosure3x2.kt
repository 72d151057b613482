/*
 * Handles a big-gift download error by logging the throwable and deleting the partial file. It
 * then emits code 0 with null data and completes, so subscribers get a result instead of an error.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * 下载出错时删除文件并返回空结果
 */
internal class RxGiftDownloaderDownloadBigGiftClosure3x2(
    private val file: File,
    private val emitter: ObservableEmitter<BBResult<File>>
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        BBFile.deleteFile(file)
        emitter.onNext(BBResult(0, null))
        emitter.onComplete()
    }
}
