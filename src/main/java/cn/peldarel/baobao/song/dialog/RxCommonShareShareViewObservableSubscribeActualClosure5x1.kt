/*
 * Acts only when the Boolean result's data is true: it reports an inner share of the view's data,
 * then emits a SUCCESS result carrying that data. False or null data emits nothing.
 */
package cn.peldarel.baobao.song.dialog

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.song.ShareReport
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import io.reactivex.Observer

class RxCommonShareShareViewObservableSubscribeActualClosure5x1(
    private val observable: RxCommonShare.ShareViewObservable,
    private val observer: Observer<in ShareResult<Any>>
) : (BBResult<Boolean>) -> Unit {
    override fun invoke(result: BBResult<Boolean>) {
        if (result.data == true) {
            // This cast throws ClassCastException when the data is not WhisperData.
            observable.submitSongShare(observable.data as WhisperData, ShareReport.Platform.innerShare)
            observer.onNext(ShareResult(OauthStatus.SUCCESS, observable.data))
        }
    }
}
