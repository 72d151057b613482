/*
 * Handles a finished small-gift download by ignoring the received result. It always emits code -1
 * with the target file, then completes.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.devlib.callback.BBResult
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * 小礼物下载完成回调，返回目标文件
 */
internal class RxGiftDownloaderDownloadSmallGiftClosure1x1(
    private val emitter: ObservableEmitter<BBResult<File>>,
    private val file: File
) : Function1<BBResult<File>?, Unit> {
    override fun invoke(v: BBResult<File>?) {
        // Because v is never read, even a null result yields the file here.
        emitter.onNext(BBResult(-1, file))
        emitter.onComplete()
    }
}
