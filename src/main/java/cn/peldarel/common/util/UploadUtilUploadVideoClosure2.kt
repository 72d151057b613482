/*
 * Handles each chunk response of a video upload. On an error it disposes the shared subscription
 * and reports code -2 with the server message. Otherwise it reports progress until completion is
 * flagged, then disposes and reports success.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpVideoData
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

internal class UploadUtilUploadVideoClosure2(
    private val disposable: AtomicReference<Disposable?>,
    private val listener: UploadListener?,
    private val count: Int
) : Function1<UpVideoData, Unit> {
    override fun invoke(it: UpVideoData) {
        if (it.hasError) {
            disposable.get()?.dispose()
            listener?.onError(-2, it.error.usermsg)
            return
        }
        if (it.isFinished == 0) {
            // This is integer percent, so 3 of 4 finished blocks gives 75.
            listener?.onProgress(100 * it.finishedBlockNum / count)
        } else {
            disposable.get()?.dispose()
            listener?.onSuccess(it)
        }
    }
}
