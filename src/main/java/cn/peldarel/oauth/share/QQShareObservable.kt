/*
 * Turns QQ SDK share callbacks into an RxJava stream of ShareResult. Subscribing stores the
 * observer, and each later IUiListener callback, or onUninstalled, emits one result to the most
 * recent subscriber. No terminal event is ever sent, and disposing does not detach the observer.
 */
package cn.peldarel.oauth.share

import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class QQShareObservable : Observable<ShareResult<Any>>(), IUiListener {

    var observable: Observer<in ShareResult<Any>>? = null
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>?) {
        this.observable = observer
        observer?.onSubscribe(Disposables.empty())
    }

    override fun onComplete(obj: Any?) {
        observable?.onNext(ShareResult(OauthStatus.SUCCESS))
    }

    override fun onCancel() {
        observable?.onNext(ShareResult(OauthStatus.CANCEL))
    }

    override fun onError(uiError: UiError?) {
        // The failure text is "code:message"; a null UiError gives "null:null".
        observable?.onNext(ShareResult(OauthStatus.FAIL, "${uiError?.errorCode}:${uiError?.errorMessage}"))
    }

    fun onUninstalled() {
        observable?.onNext(ShareResult(OauthStatus.UNINSTALLED))
    }
}
