/*
 * An RxJava observable that also acts as a WeChat SDK event handler. Subscribing stores the
 * observer. Each response passed to onResp becomes one OauthResult pushed to that observer. The
 * observer is kept across responses and is never completed.
 */
package cn.peldarel.oauth.bind;

import cn.peldarel.oauth.bean.OauthResult;
import cn.peldarel.oauth.login.OauthStatus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class BindObservable extends Observable<OauthResult<Object>> implements IWXAPIEventHandler{

    private Observer<? super OauthResult<Object>> observable;

    @Override
    protected void subscribeActual(Observer<? super OauthResult<Object>> observer) {
        // A later subscription replaces the earlier observer, so only the latest subscriber
        // receives results.
        this.observable = observer;
    }

    public final Observer<? super OauthResult<Object>> getObservable() {
        return observable;
    }

    public final void setObservable(Observer<? super OauthResult<Object>> observable) {
        this.observable = observable;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A null response gives a null errCode, which falls through to the ERROR branch.
        Integer errCode = resp != null ? resp.errCode : null;
       // The null check comes before the comparison so that unboxing cannot throw. Code 0 carries
       // the raw response as data, and -2 means cancel.
       if(errCode != null && errCode == 0){
           if(observable != null) {
               observable.onNext(new OauthResult<>(OauthStatus.SUCCESS,resp));
           }
       }else if(errCode != null && errCode == -2) {
           if(observable != null) {
               observable.onNext(new OauthResult<>(OauthStatus.CANCEL,null));
           }
       }else{
           if(observable != null) {
               observable.onNext(new OauthResult<>(OauthStatus.ERROR,null));
           }
       }
    }
}
