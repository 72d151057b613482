package cn.peldarel.baobao.song.dialog

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.song.ShareReport
import cn.peldarel.oauth.bean.ShareResult
import io.reactivex.Observer

/**
 * Forwards a share result to the observer and reports the share when the shared data is a whisper.
 */
class RxCommonShareShareViewObservableSubscribeActualClosure3x2(
    private val observer: Observer<in ShareResult<Any>>,
    private val observable: RxCommonShare.ShareViewObservable
) : (ShareResult<Any>) -> Unit {
    override fun invoke(result: ShareResult<Any>) {
        // The result reaches the observer first, so a failing report call cannot withhold it.
        observer.onNext(result)
        val data = observable.data
        // Only whisper data is reported; any other shared data is forwarded without a report.
        if (data is WhisperData) {
            observable.submitSongShare(data, ShareReport.Platform.sdkShare)
        }
    }
}
