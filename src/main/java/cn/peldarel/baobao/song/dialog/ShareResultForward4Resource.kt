/*
 * Forwards each share result to the observer, then reports the share with the literal platform
 * code 2 when the view's data is WhisperData.
 */
package cn.peldarel.baobao.song.dialog

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.oauth.bean.ShareResult
import io.reactivex.Observer

class ShareResultForward4Resource(
    private val observer: Observer<in ShareResult<Any>>,
    private val observable: RxCommonShare.ShareViewObservable
) : (ShareResult<Any>) -> Unit {
    override fun invoke(result: ShareResult<Any>) {
        observer.onNext(result)
        val data = observable.data
        if (data is WhisperData) {
            observable.submitSongShare(data,  2)
        }
    }
}
