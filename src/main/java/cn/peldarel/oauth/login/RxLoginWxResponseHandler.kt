/*
 * Turns the auth response from the WX open SDK into LoginResult values pushed onto the supplied
 * ObservableEmitter. onResp keeps only SendAuth responses and maps their error code to a FAIL,
 * CANCEL, ERROR or SUCCESS result. On success it either emits the token at once or, when
 * fetchUserInfo is set, runs fetchWxUser on an IO thread inside a Flowable and emits the parsed
 * user on the main thread. fetchWxUser reports either one WxUser or the IO/JSON failure to its
 * FlowableEmitter, and the subscriber turns a failure into an ERROR result.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.WxUser
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RxLoginWxResponseHandler(private val fetchUserInfo: Boolean, private val emitter: ObservableEmitter<LoginResult>) : IWXAPIEventHandler {

    /**
     * Blocks the calling thread on a GET to the userinfo endpoint, so it is only called from the
     * Flowable subscribed on Schedulers.io(). It either sends one onNext with the parsed user or
     * forwards an IOException or JSONException through onError.
     */
    private fun fetchWxUser(baseToken: BaseToken, wxUserEmitter: FlowableEmitter<WxUser>) {
        val request = Request.Builder()
                .url("https://api.weixin.qq.com/sns/userinfo?access_token="
                        + baseToken.accessToken
                        + "&openid=" + baseToken.openid)
                .build()
        try {
            // A new OkHttpClient is built for every call, and execute() waits for the full
            // response.
            val response: Response = OkHttpClient().newCall(request).execute()
            val string = response.body()!!.string()
            val wxUserJson: JSONObject = JSONObject(string)
            wxUserEmitter.onNext(WxUser.parse(wxUserJson))
        } catch (e: IOException) {
            wxUserEmitter.onError(e)
        } catch (e: JSONException) {
            wxUserEmitter.onError(e)
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response is ignored and emits nothing.
        resp ?: return

        val shouldFetchWxUserInfo = fetchUserInfo
        val emitterCopy = emitter

        // Any other response type or command falls through and adds nothing to the emitter.
        if (resp is SendAuth.Resp && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    // Denied, unsupported and send-failed codes all collapse into FAIL. Every
                    // result built in this handler passes 3 as its second argument.
                    emitterCopy.onNext(LoginResult(OauthStatus.FAIL, 3))
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    emitterCopy.onNext(LoginResult(OauthStatus.CANCEL, 3))
                }
                BaseResp.ErrCode.ERR_OK -> {
                    val baseToken = BaseToken()
                    // The response code is stored in accessToken, and fetchWxUser sends this same
                    // value as the access_token query parameter.
                    baseToken.accessToken = resp.code

                    if (!shouldFetchWxUserInfo) {
                        emitterCopy.onNext(LoginResult(OauthStatus.SUCCESS, 3, baseToken))
                    } else {
                        // On this path the emitted result waits for the network call. A thrown
                        // error or a failure reported by fetchWxUser becomes an ERROR result
                        // without the token, while success emits both the token and the user.
                        Flowable.create<WxUser>({ wxUserEmitter ->
                            fetchWxUser(baseToken, wxUserEmitter)
                        }, BackpressureStrategy.DROP)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ wxUser ->
                                    emitterCopy.onNext(LoginResult(OauthStatus.SUCCESS, 3, baseToken, wxUser))
                                }, { _ ->
                                    emitterCopy.onNext(LoginResult(OauthStatus.ERROR, 3))
                                })
                    }
                }
                else -> {
                    // Any code not listed above, for example ERR_COMM, is reported as ERROR.
                    emitterCopy.onNext(LoginResult(OauthStatus.ERROR, 3))
                }
            }

        }
    }

}
