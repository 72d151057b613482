/*
 * An RxJava observable that also acts as a WeChat SDK handler for payment results. Subscribing or
 * calling setObserver stores one observer. onResp maps a pay response's errCode to SUCCESS, CANCEL
 * or FAIL with a message. After any call to onResp, even one for a non-pay or null response, the
 * observer is cleared. So each subscription gets at most one result, and a later response needs a
 * new subscription or setObserver.
 */
package cn.peldarel.oauth.pay;

import cn.peldarel.oauth.bean.OauthResult;
import cn.peldarel.oauth.login.OauthStatus;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class PayObservable extends Observable<OauthResult<String>> implements IWXAPIEventHandler {

    private Observer<? super OauthResult<String>> observer;

    @Override
    protected void subscribeActual(Observer<? super OauthResult<String>> observer) {
        this.observer = observer;
    }

    public final Observer<? super OauthResult<String>> getObserver() {
        return observer;
    }

    public final void setObserver(Observer<? super OauthResult<String>> observer) {
        this.observer = observer;
    }


    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        // A null response is treated as type 0, so it is skipped like any other non-pay response.
        if ((resp != null ? resp.getType() : 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Integer errCode = resp != null ? resp.errCode : null;
            // A null errCode sends nothing, but the observer is still cleared afterwards.
            if (errCode != null) {
                switch (errCode) {
                    case 0:
                        if (observer != null) {
                            observer.onNext(new OauthResult<>(OauthStatus.SUCCESS, "支付成功"));
                        }
                        break;
                    case -2:
                        if (observer != null) {
                            observer.onNext(new OauthResult<>(OauthStatus.CANCEL, "支付取消"));
                        }
                        break;
                    // Every code other than 0 and -2 is reported as FAIL.
                    default:
                        if (observer != null) {
                            observer.onNext(new OauthResult<>(OauthStatus.FAIL, "支付失败"));
                        }
                        break;
                }
            }
        }
        // 每次回调后解除订阅者
        observer = null;
    }
}
