/*
 * Passes a big-gift download result through when it carries a file. Otherwise it deletes the
 * target file and emits code 0 with null data, then completes either way.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * 下载结果回调
 * 有文件时传递结果，否则删除文件并返回空结果
 */
internal class RxGiftDownloaderDownloadBigGiftClosure4x1(
    private val emitter: ObservableEmitter<BBResult<File>>,
    private val file: File
) : Function1<BBResult<File>?, Unit> {
    override fun invoke(it: BBResult<File>?) {
        // A non-null result with null data counts as a failure, just like a null result.
        if (it?.data != null) {
            emitter.onNext(it)
        } else {
            BBFile.deleteFile(file)
            emitter.onNext(BBResult(0, null))
        }
        emitter.onComplete()
    }
}
