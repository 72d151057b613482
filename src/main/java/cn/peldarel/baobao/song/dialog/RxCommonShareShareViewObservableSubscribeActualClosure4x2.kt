/*
 * Passes each share result to the observer, then reports the song share with
 * SharePlatform.WX_TIMELINE when the view's data is WhisperData.
 */
package cn.peldarel.baobao.song.dialog

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.share.SharePlatform
import io.reactivex.Observer

class RxCommonShareShareViewObservableSubscribeActualClosure4x2(
    private val observer: Observer<in ShareResult<Any>>,
    private val observable: RxCommonShare.ShareViewObservable
) : (ShareResult<Any>) -> Unit {
    override fun invoke(result: ShareResult<Any>) {
        observer.onNext(result)
        // The local copy lets the smart cast to WhisperData apply.
        val data = observable.data
        if (data is WhisperData) {
            observable.submitSongShare(data,  SharePlatform.WX_TIMELINE)
        }
    }
}
