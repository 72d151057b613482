/*
 * Bridges WeChat SDK auth responses into a LoginResult stream for the one observer stored by
 * subscribeActual. onResp looks only at SendAuth responses and maps each error code to a status.
 * On success it wraps the returned code in a BaseToken. If fetchUserInfo is set, that token drives
 * an HTTP userinfo request on the io scheduler, and the parsed WxUser is emitted with the token on
 * the main thread. Responses of any other type emit nothing.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WxUser

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

class WxLoginObservable : Observable<LoginResult>(), IWXAPIEventHandler {

    var observable: Observer<in LoginResult>? = null
    var fetchUserInfo : Boolean = false

    override fun onResp(baseResp: BaseResp?) {
        // type 1 is the login (auth) response
        if (baseResp is SendAuth.Resp && (baseResp as SendAuth.Resp).type == 1) {
            // ERR_AUTH_DENIED, ERR_SENT_FAILED and ERR_UNSUPPORT all collapse to FAIL, user cancel
            // becomes CANCEL, and any other code becomes ERROR; each of these results carries 3L.
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK ->{
                    val baseToken = BaseToken()
                    // The response's code is carried in the accessToken field, and
                    // buildUserInfoUrl later sends this same value as access_token.
                    baseToken.accessToken = baseResp.code
                    if (fetchUserInfo) {
                        fetchUserInfo(baseToken)
                    } else {
                        observable?.onNext(
                            LoginResult(
                                OauthStatus.SUCCESS,
                                3L,
                                baseToken
                            )
                        )
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL ->observable?.onNext(LoginResult(OauthStatus.CANCEL, 3L))
                BaseResp.ErrCode.ERR_AUTH_DENIED -> observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                BaseResp.ErrCode.ERR_SENT_FAILED -> observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                BaseResp.ErrCode.ERR_UNSUPPORT -> observable?.onNext(LoginResult(OauthStatus.FAIL, 3L))
                else-> observable?.onNext(LoginResult(OauthStatus.ERROR, 3L))
            }
        }
    }

    override fun onReq(baseReq: BaseReq?) {
        TODO("not implemented")
    }

    override fun subscribeActual(observer: Observer<in LoginResult>) {
        observer.onSubscribe(Disposables.empty())
        observable = observer
    }

    fun onUninstalled() {
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED))
    }

    /**
     * Example: accessToken "c1" and openid "o1" give sns/userinfo?access_token=c1&openid=o1.
     */
    private fun buildUserInfoUrl(token: BaseToken): String {
        return ("https://api.weixin.qq.com/sns/userinfo?access_token="
        + token.accessToken
        + "&openid=" + token.openid)
    }

    fun fetchUserInfo(token : BaseToken){
        Flowable.create<WxUser>({
            emitter->val client = OkHttpClient()
            // A fresh OkHttpClient is built for each call, and execute blocks; subscribeOn(io)
            // below keeps this work off the main thread.
            val request = Request.Builder().url(buildUserInfoUrl(token)).build()
            try {
                val response = client.newCall(request).execute()
                val body = response.body()!!.string()
                val json1 = JSONObject(body)
                emitter.onNext(WxUser.parse(json1))
            } catch (e: IOException) {
                emitter.onError(e)
            } catch (e: JSONException) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { user->observable?.onNext(LoginResult(OauthStatus.SUCCESS, 3L, token, user))},
                Consumer { observable?.onNext(LoginResult(OauthStatus.ERROR))})
    }
}
