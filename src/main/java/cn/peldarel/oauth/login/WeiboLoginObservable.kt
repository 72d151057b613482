/*
 * Adapts Weibo SDK authorization callbacks into a LoginResult stream for the one observer stored
 * by subscribeActual. onSuccess converts the SDK token into a BaseToken. It either emits that
 * token at once or, when fetchUserInfo is set, first loads the user's profile over HTTP on the io
 * scheduler and emits token and user together on the main thread. Failure, cancel and
 * onUninstalled each emit one result with the matching status.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WeiboUser

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class WeiboLoginObservable : Observable<LoginResult>(), WbAuthListener {

    var observable: Observer<in LoginResult>? = null
    var fetchUserInfo : Boolean = false

    override fun subscribeActual(observer: Observer<in LoginResult>) {
        observer.onSubscribe(Disposables.empty())
        observable = observer
    }


    override fun onSuccess(token: Oauth2AccessToken?) {
        // A null token emits nothing, so the observer receives no result for that callback.
        token?.let{
            val baseToken = BaseToken.parseFromWeibo(token)
            if (fetchUserInfo) {
                fetchUserInfo(baseToken)
            } else {
                observable?.onNext(LoginResult(OauthStatus.SUCCESS, 5L, baseToken))
            }
        }
    }

    override fun onFailure(error: WbConnectErrorMessage?) {
        observable?.onNext(LoginResult(OauthStatus.ERROR))
    }

    override fun cancel() {
        // Unlike onFailure, the cancel result carries 5L, the same value used by the success
        // results.
        observable?.onNext(LoginResult(OauthStatus.CANCEL, 5L))
    }

    fun onUninstalled() {
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED))
    }

    fun fetchUserInfo(token : BaseToken){
        Flowable.create<WeiboUser>({
            emitter->val client = OkHttpClient()
            val request = Request.Builder()
                .url(buildUserInfoUrl(token))
                .build()
            try {
                val response = client.newCall(request).execute()
                val body = response.body()!!.string()
                val json = JSONObject(body)
                emitter.onNext(WeiboUser.parse(json))
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { user ->
                    observable?.onNext(LoginResult(OauthStatus.SUCCESS, 5L, token, user))
                },
                Consumer { observable?.onNext(LoginResult(OauthStatus.ERROR)) })

    }

    /**
     * Example: accessToken "t" and openid "42" give users/show.json?access_token=t&uid=42, with
     * the token's openid sent as uid.
     */
    private fun buildUserInfoUrl(token: BaseToken): String {
        return "https://api.weibo.com/2/users/show.json?" +
                "access_token=" + token.accessToken +
                "&uid=" + token.openid
    }

}
