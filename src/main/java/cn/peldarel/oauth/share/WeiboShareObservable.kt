/*
 * Turns Weibo share callbacks, plus onUninstalled, into an RxJava stream in which each event emits
 * one ShareResult with the matching OauthStatus to the current subscriber.
 */
package cn.peldarel.oauth.share

import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import com.sina.weibo.sdk.share.WbShareCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class WeiboShareObservable : Observable<ShareResult<Any>>(), WbShareCallback {
    var observable: Observer<in ShareResult<Any>>? = null

    override fun subscribeActual(observer: Observer<in ShareResult<Any>>) {
        // Disposing clears the stored observer only if it is still this one, so a newer subscriber
        // is kept.
        val disposable = Disposables.fromAction { if (observable === observer) observable = null }
        observer.onSubscribe(disposable)
        // An observer that disposed during onSubscribe is never stored; each new subscription
        // replaces the previous observer.
        if (!disposable.isDisposed) observable = observer
    }

    fun onUninstalled() {
        // With no subscriber the event is dropped, and no event here completes the stream.
        observable?.apply {
            onNext(ShareResult(OauthStatus.UNINSTALLED))
        }
    }

    override fun onWbShareCancel() {
        observable?.apply {
            onNext(ShareResult(OauthStatus.CANCEL))
        }
    }

    override fun onWbShareFail() {
        observable?.apply {
            onNext(ShareResult(OauthStatus.FAIL))
        }
    }

    override fun onWbShareSuccess() {
        observable?.apply {
            onNext(ShareResult(OauthStatus.SUCCESS))
        }
    }
}
