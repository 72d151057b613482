/*
 * Checks a finished big-gift download against gift.md5, then emits exactly one result and
 * completes the emitter.
 */
package cn.peldarel.baobao.gift

import cn.peldarel.common.util.FileUtil
import cn.peldarel.adk.data.BigGift
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * 文件校验结果处理
 * 校验BigGift下载文件的MD5，不一致时删除文件并返回空结果
 */
internal class RxGiftDownloaderDownloadBigGiftClosure3x1(
    private val gift: BigGift,
    private val emitter: ObservableEmitter<BBResult<File>>,
    private val file: File
) : Function1<BBResult<File>?, Unit> {
    override fun invoke(it: BBResult<File>?) {
        // This branch is taken for a null result, null data, or a digest that differs from
        // gift.md5.
        if (it == null || it.data == null || FileUtil.computeFileDigest(it.data!!) != gift.md5) {
            // When a real md5 exists, a mismatch discards the file and emits code 0 with null
            // data.
            if (!gift.md5.isNullOrBlank()) {
                BBFile.deleteFile(file)
                emitter.onNext(BBResult(0, null))
            } else {
                // 没有md5校验码，无法判断文件完整性，仍返回结果
                emitter.onNext(it ?: BBResult(0, null))
            }
        } else {
            // Returning here keeps onComplete from being called a second time.
            emitter.onNext(it)
            emitter.onComplete()
            return
        }
        emitter.onComplete()
    }
}
