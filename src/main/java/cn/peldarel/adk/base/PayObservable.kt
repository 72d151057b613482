/*
 * Turns a WeChat SDK pay response into an RxJava stream: subscribing only stores the observer, and
 * a later onResp call emits one BBResult chosen from the response's error code. The stored
 * observer is dropped after any response, so a subscription receives at most one result.
 */
package cn.peldarel.adk.base

import cn.peldarel.adp.framework.Uniqid
import cn.peldarel.devlib.callback.BBResult

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.Observable
import io.reactivex.Observer

class PayObservable : Observable<BBResult<String>>(), IWXAPIEventHandler {
    private var requestId: Int = 0
    private var observer: Observer<in BBResult<String>>? = null

    init {
        this.requestId = Uniqid.nextId()
    }

    override fun subscribeActual(observer: Observer<in BBResult<String>>?) {
        this.observer = observer
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(rsp: BaseResp?) {
        if (rsp != null && rsp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK maps to code -1, and a user cancel or any other error code maps to 0.
            when(rsp.errCode){
                BaseResp.ErrCode.ERR_OK -> {
                    observer?.onNext(BBResult(-1,"支付成功"))
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    observer?.onNext(BBResult(0,"支付取消"))
                }
                else -> observer?.onNext(BBResult(0,"支付失败"))
            }
        }
        // This runs even for responses that are not pay responses, so any response ends delivery.
        observer = null
    }
}
