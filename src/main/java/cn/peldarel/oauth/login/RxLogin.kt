/*
 * Starts QQ, Weibo and WeChat OAuth logins and reports each outcome as a LoginResult through an
 * RxJava Observable. A login call records the platform id and returns a cold Observable.
 * Subscribing to it installs that platform's SDK listener and launches _ShareActivity, which calls
 * action() to start the SDK login with that listener. Activity results must be routed through
 * handleResult(). All of this state lives in mutable fields of one singleton, so the latest login
 * call sets the platform and the latest subscription sets the listener, and a token can optionally
 * be followed by a profile HTTP request.
 */
package cn.peldarel.oauth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.QQUser
import cn.peldarel.oauth.bean.WeiboUser
import cn.peldarel.oauth.login.instance.ILogin
import cn.peldarel.oauth.login.instance.WeiboLoginInstance
import cn.peldarel.oauth.login.instance.WxLoginInstance
import cn.peldarel.oauth.share._ShareActivity
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object RxLogin {

    val TAG = RxLogin::class.java.simpleName!!

    // Type passed to _ShareActivity so that it calls back into action()
    @JvmField
    val TYPE = 0x31f

    /**
     * Set when a loginQQ Observable is subscribed; it is passed to both the QQ login call and
     * Tencent.onActivityResultData, so a QQ subscription must happen before action() or
     * handleResult() run.
     */
    private var iUiListener: IUiListener? = null

    /**
     * Only assigned and returned; each loginQQ call replaces the previous Observable.
     */
    private var mQQloginObservable: Observable<LoginResult>? = null

    /**
     * Set by the latest login call, not by subscription; it stays 0 until a login call is made,
     * and then action() just finishes the activity.
     */
    private var mPlatform = 0L

    private var mTencent: Tencent? = null

    private var mWeiboLoginObservable: Observable<LoginResult>? = null

    /**
     * Installed on subscription to loginWeibo; action() dereferences it with !!, so the 5L branch
     * throws if no loginWeibo Observable was subscribed.
     */
    private var iWbListener: WbAuthListener? = null

    /**
     * Holds the Weibo or WeChat instance created by action(); the QQ branch does not clear it, so
     * handleResult() still forwards to one left over from an earlier login.
     */
    private var mLoginInstance: ILogin? = null

    /**
     * Installed on subscription to loginWx; the 3L branch of action() throws if it is still null.
     */
    private var iWxListener: IWXAPIEventHandler? = null

    private var mWxLoginObservable: Observable<LoginResult>? = null


    // Platform ids: 1 = QQ, 5 = Weibo, 3 = WeChat
    fun action(activity: Activity) {
        // Example: loginWeibo sets mPlatform to 5, and subscribing sets iWbListener and starts
        // _ShareActivity, which calls this method, so the 5L branch builds a WeiboLoginInstance
        // with that listener and starts its login.
        when (mPlatform) {
            1L -> {
                Tencent.setIsPermissionGranted(true)
                // A new Tencent instance is created for every QQ login, using the id and provider
                // from OauthManager.config, which must already be set or the !! throws.
                mTencent = Tencent.createInstance(OauthManager.config!!.qqId,
                        activity,
                        OauthManager.config!!.qqProvider)
                Log.d(TAG, "QQ installed?" + mTencent?.isQQInstalled(activity))
                mTencent?.login(activity, "all", iUiListener)
            }
            5L -> {
                mLoginInstance = WeiboLoginInstance(activity, iWbListener!!)
                mLoginInstance?.doLogin(activity)
            }

            3L -> {
                mLoginInstance = WxLoginInstance(activity, iWxListener!!)
                mLoginInstance?.doLogin(activity)
            }
            else -> activity.finish()
        }
    }

    /**
     * Forwards to both QQ and the current Weibo/WeChat instance, whatever mPlatform is, leaving
     * each SDK to pick out its own request codes.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
        mLoginInstance?.handleResult(requestCode, resultCode, data)
    }


    fun loginQQ(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 1L
        // Nothing inside create runs until subscription; subscribeOn(io) runs the listener setup
        // and startActivity on an io thread, and observeOn delivers results on the main thread.
        mQQloginObservable =
                Observable.create<LoginResult> { emitter ->
                    iUiListener = object : IUiListener {
                        // The QQ and Weibo listeners only call onNext, so each outcome is a single
                        // item and the Observable does not complete by itself.
                        override fun onComplete(response: Any?) {
                            try {
                                // If the token cannot be parsed, the JSONException reaches the
                                // outer catch and becomes an ERROR result.
                                val baseToken = BaseToken.parseFromQQ(response as JSONObject)
                                if (fetchUserInfo) {
                                    // The profile request runs on an io thread with a new
                                    // OkHttpClient, and its one user or error becomes one SUCCESS
                                    // or ERROR LoginResult on the outer emitter.
                                    Flowable.create<QQUser>({ flowableEmitter ->
                                        val client = OkHttpClient()
                                        val request: Request = Request.Builder().url("https://graph" +
                                                ".qq" +
                                                ".com/user/get_user_info?access_token=${baseToken
                                                        .accessToken}&oauth_consumer_key=${OauthManager.config!!.qqId}&openid=${baseToken.openid}")
                                                .build()
                                        try {
                                            // execute() blocks, which is why this Flowable is
                                            // subscribed on Schedulers.io().
                                            val json: String = client.newCall(request).execute().body()!!.string()
                                            val userInfo = JSONObject(json)
                                            flowableEmitter.onNext(QQUser.parse(baseToken.openid, userInfo))
                                        } catch (e: IOException) {
                                            flowableEmitter.onError(e)
                                        } catch (e: JSONException) {
                                            flowableEmitter.onError(e)
                                        }
                                    }, BackpressureStrategy.DROP)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(Consumer<QQUser> {
                                                // The result carries platform 1, the token and the
                                                // fetched QQUser.
                                                emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, baseToken, it))
                                            }, Consumer<Throwable> {
                                                emitter.onNext(LoginResult(OauthStatus.ERROR))
                                            })
                                } else {
                                    emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, baseToken))

                                }
                            } catch (e: JSONException) {
                                // QQ error and cancel results carry no platform id, unlike the
                                // Weibo cancel and error results.
                                emitter.onNext(LoginResult(OauthStatus.ERROR))
                            }
                        }

                        override fun onCancel() {
                            emitter.onNext(LoginResult(OauthStatus.CANCEL))
                        }

                        override fun onError(e: UiError?) {
                            emitter.onNext(LoginResult(OauthStatus.ERROR))
                        }

                        // Warnings produce no result.
                        override fun onWarning(warning: Int) {
                        }
                    }
                    // The activity is started only after iUiListener is set, so that action() can
                    // hand it to the SDK.
                    context.startActivity(_ShareActivity.newInstance(context, TYPE))
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        return mQQloginObservable!!
    }

    fun loginWeibo(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 5L
        mWeiboLoginObservable =
                Observable.create<LoginResult> { emitter ->
                    iWbListener = object : WbAuthListener {

                        override fun onComplete(token: Oauth2AccessToken?) {
                            // A null token emits nothing, so the subscriber receives no result for
                            // that login.
                            token?.let {
                                val baseToken = BaseToken.parseFromWeibo(token)
                                if (fetchUserInfo) {
                                    Flowable.create<WeiboUser>({ flowableEmitter ->
                                        val client = OkHttpClient()
                                        // The token's openid is sent as the Weibo uid.
                                        val request: Request = Request.Builder().url("https://api" +
                                                ".weibo" +
                                                ".com/2/users/show" + ".json?access_token=${baseToken
                                                .accessToken}&uid=${baseToken.openid}").build()
                                        // Any exception, including a missing body, becomes an
                                        // ERROR result, whereas the QQ fetch catches only
                                        // IOException and JSONException.
                                        try {
                                            val json: String = client.newCall(request).execute().body()!!.string()
                                            val userInfo = JSONObject(json)
                                            flowableEmitter.onNext(WeiboUser.parse(userInfo))
                                        } catch (e: Exception) {
                                            flowableEmitter.onError(e)
                                        }
                                    }, BackpressureStrategy.DROP)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(Consumer<WeiboUser> {
                                                emitter.onNext(LoginResult(OauthStatus.SUCCESS, 5L, baseToken, it))
                                            }, Consumer<Throwable> {
                                                emitter.onNext(LoginResult(OauthStatus.ERROR))
                                            })
                                } else {
                                    // Without a profile fetch, the SUCCESS result has platform 5
                                    // and the token only.
                                    emitter.onNext(LoginResult(OauthStatus.SUCCESS, 5L, baseToken))
                                }
                            }

                        }

                        override fun onCancel() {
                            // Cancel and error results here include platform 5.
                            emitter.onNext(LoginResult(OauthStatus.CANCEL, 5L))
                        }

                        override fun onError(e: com.sina.weibo.sdk.common.UiError?) {
                            emitter.onNext(LoginResult(OauthStatus.ERROR, 5L))
                        }
                    }
                    context.startActivity(_ShareActivity.newInstance(context, TYPE))
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        return mWeiboLoginObservable!!
    }

    fun loginWx(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 3L
        mWxLoginObservable =
                Observable.create<LoginResult> { emitter ->
                    iWxListener = RxLoginWxResponseHandler(fetchUserInfo,emitter)
                    // This is the same launch step as in the QQ and Weibo logins, so action() then
                    // takes the 3L branch.
                    context.startActivity(_ShareActivity.newInstance(context, RxLogin.TYPE))
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        return mWxLoginObservable!!
    }

}
