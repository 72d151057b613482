/*
 * Handles each chunk response. An error disposes the shared subscription and forwards the server's
 * errno and usermsg. Unfinished results report integer progress, such as 75 for 3 of 4 blocks, and
 * completion reports success.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpVideoData
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

internal class UploadUtilUploadVideoClosure6(
    private val disposable: AtomicReference<Disposable?>,
    private val listener: UploadListener?,
    private val count: Int
) : Function1<UpVideoData, Unit> {
    override fun invoke(it: UpVideoData) {
        if (it.hasError) {
            disposable.get()?.dispose()
            listener?.onError(it.error.errno, it.error.usermsg)
            return
        }
        if (it.isFinished == 0) {
            listener?.onProgress(100 * it.finishedBlockNum / count)
        } else {
            listener?.onSuccess(it)
        }
    }
}
