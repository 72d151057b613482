/*
 * Adapts WeChat SDK responses into an RxJava stream of share results for the latest subscriber.
 * Subscribing stores the observer. onResp maps the response's error code to a ShareResult status
 * and emits it, and onUninstalled emits UNINSTALLED directly. Incoming requests are ignored, and
 * the stream never completes.
 */
package cn.peldarel.oauth.share

import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class WxShareObservable : Observable<ShareResult<Any>>(), IWXAPIEventHandler {
    var observable: Observer<in ShareResult<Any>>? = null
    override fun subscribeActual(observer: Observer<in ShareResult<Any>>?) {
        this.observable = observer
        // Disposing clears the stored observer only if no newer subscriber has replaced it, so an
        // old subscription cannot detach a later one.
        observer?.onSubscribe(Disposables.fromAction { if (observable === observer) observable = null })
    }

    override fun onResp(baseResp: BaseResp?) {

        // Null responses and responses to any other command type emit nothing.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    observable?.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    observable?.onNext(ShareResult(OauthStatus.CANCEL))
                }

                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    observable?.onNext(ShareResult(OauthStatus.FAIL))
                }
                else -> {
                    // Any error code other than OK, user cancel and send failure is reported as
                    // ERROR, not FAIL.
                    observable?.onNext(ShareResult(OauthStatus.ERROR))
                }
            }
        }
    }

    fun onUninstalled() {
        observable?.onNext(ShareResult(OauthStatus.UNINSTALLED))
    }

    override fun onReq(baseReq: BaseReq?) {
    }
}
