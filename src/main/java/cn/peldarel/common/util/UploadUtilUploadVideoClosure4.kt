/*
 * Reacts to each chunk response. Any error disposes the shared subscription and reports -2 with no
 * message. An unfinished result reports integer percent from finishedBlockNum over count, and a
 * finished one reports success without disposing.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpVideoData
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

internal class UploadUtilUploadVideoClosure4(
    private val disposable: AtomicReference<Disposable?>,
    private val listener: UploadListener?,
    private val count: Int
) : Function1<UpVideoData, Unit> {
    override fun invoke(it: UpVideoData) {
        if (it.hasError) {
            disposable.get()?.dispose()
            listener?.onError(-2, null)
            return
        }
        if (it.isFinished == 0) {
            listener?.onProgress(100 * it.finishedBlockNum / count)
        } else {
            listener?.onSuccess(it)
        }
    }
}
