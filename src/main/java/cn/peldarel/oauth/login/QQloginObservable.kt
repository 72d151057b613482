/*
 * Turns QQ SDK login callbacks into LoginResult values for the single observer stored at subscribe
 * time. The instance is both the Observable and the IUiListener. The SDK calls onComplete,
 * onCancel or onError, and the app calls onUninstalled itself. With fetchUserInfo set, a
 * successful token first triggers an HTTP profile lookup. Results go out only through onNext, and
 * a result that arrives before anyone subscribes is dropped.
 */
package cn.peldarel.oauth.login

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.QQUser

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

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

class QQloginObservable: Observable<LoginResult>(), IUiListener {


    var observable: Observer<in LoginResult>? = null
    /**
     * Read inside onComplete, so it must be set before the SDK reports success; it chooses between
     * emitting the bare token and fetching the profile first.
     */
    var fetchUserInfo : Boolean = false

    /**
     * Only the most recent subscriber is kept; a later subscribe replaces the earlier observer.
     */
    override fun subscribeActual(observer: Observer<in LoginResult>) {
        // The empty disposable has no cancel action, so disposing the subscription does not stop
        // results from reaching the stored observer.
        observer.onSubscribe(Disposables.empty())
        observable = observer
    }

    override fun onComplete(obj: Any?) {
        try {
            // A JSONException while parsing the token becomes an ERROR result instead of
            // propagating to the SDK.
            var baseToken: BaseToken = BaseToken.parseFromQQ(obj as JSONObject)
            if (fetchUserInfo) {
                fetchUserInfo(baseToken)
            } else {
                observable?.onNext(LoginResult(OauthStatus.SUCCESS, 1L, baseToken))
            }
        } catch (e: JSONException) {
            observable?.onNext(LoginResult(OauthStatus.ERROR))
        }
    }

    override fun onCancel() {
        observable?.onNext(LoginResult(OauthStatus.CANCEL))
    }

    fun onUninstalled() {
        observable?.onNext(LoginResult(OauthStatus.UNINSTALLED))
    }

    override fun onError(uiError: UiError?) {
        observable?.onNext(LoginResult(OauthStatus.ERROR))
    }

    fun fetchUserInfo(token : BaseToken){
        // Runs the blocking request on the io scheduler and calls the consumers on the main
        // thread. Either consumer emits one LoginResult, and success results carry both the token
        // and the parsed user.
        Flowable.create<QQUser>({
            emitter->val client = OkHttpClient()
            val request = Request.Builder()
                .url(buildUserInfoUrl(token))
                .build()
            try {
                val response = client.newCall(request).execute()
                val body = response.body()!!.string()
                val json = JSONObject(body)
                // QQUser.parse receives the token's openid along with the response JSON.
                emitter.onNext(QQUser.parse(token.openid, json))
            } catch (e: IOException) {
                emitter.onError(e)
            } catch (e: JSONException) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { user -> observable?.onNext(LoginResult(OauthStatus.SUCCESS, 1L, token, user)) }, Consumer { throwable -> observable?.onNext(LoginResult(OauthStatus.ERROR)) })

    }

    /**
     * Example: accessToken "abc" and openid "o1" give
     * get_user_info?access_token=abc&oauth_consumer_key=<qqId>&openid=o1, where qqId comes from
     * OauthManager.config.
     */
    private fun buildUserInfoUrl(token : BaseToken): String {
       return  "https://graph.qq.com/user/get_user_info?" +
                "access_token=" +
                token.accessToken +
                "&oauth_consumer_key=" +
                OauthManager.config!!.qqId +
                "&openid=" +
                token.openid
    }
}
