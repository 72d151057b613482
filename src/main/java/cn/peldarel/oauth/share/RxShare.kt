/*
 * Runs a third-party share and reports it as an Observable of ShareResult values. share picks the
 * QQ, WeChat or Weibo path, and that path stores the platform and ShareItem in this singleton. It
 * then builds an Observable whose subscription installs a platform listener, and launches
 * _ShareActivity with TYPE. The activity calls action, which wraps the stored listener in an
 * IShare instance, checks that the app is installed and starts the share. Results come back
 * through handleResult, and the listener turns each SDK callback into onNext. All of this state is
 * shared, so a new share overwrites the platform, data and listener of any pending one.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.content.Intent
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.instance.QQShareInstance
import cn.peldarel.oauth.share.instance.SystemShare
import cn.peldarel.oauth.share.instance.WeiboShareInstance
import cn.peldarel.oauth.share.instance.WxShareInstance
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.UiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Description:分享
 */
object RxShare {

    /**
     * Kept only so each share method can return the Observable it has just built; every call
     * replaces it.
     */
    private var mWxObservable: Observable<ShareResult<Any>>? = null

    private var mQqObservable: Observable<ShareResult<Any>>? = null

    private var mWbObservable: Observable<ShareResult<Any>>? = null

    /**
     * action reads this with !!, so a share method must set it before _ShareActivity is started.
     */
    private var mData: ShareItem? = null
    private var mPlatform: Int = 0

    /**
     * Built in action and kept so that results arriving later at _ShareActivity reach the same
     * instance; nothing here ever clears it.
     */
    private var mShareInstance: IShare? = null

    /**
     * Each of these three listeners is set only when its Observable is subscribed, and a new
     * subscription replaces the old one, so only the latest subscriber gets results; action uses
     * them with !!, so the caller must subscribe before _ShareActivity runs onCreate.
     */
    private var iWxListener: WxShareListener? = null

    private var iWbListener: WeiboShareListener? = null

    private var iQQListener: QQShareListener? = null

    /**
     * Intent extra value that makes _ShareActivity route its calls to action and handleResult
     * here.
     */
    val TYPE = 798

    /**
     * 分享
     */
    fun share(context: Activity, shareItem: ShareItem, @SharePlatform platform: Int): Observable<ShareResult<Any>> {
        return when {
            platform == SharePlatform.QQ ||
                    platform == SharePlatform.QZONE -> shareQQ(context, shareItem, platform)
            platform == SharePlatform.WX ||
                    platform == SharePlatform.WX_TIMELINE -> shareWX(context, shareItem, platform)
            // Weibo has only one target, so no platform is passed; any other value returns a
            // single UNKNOWN result without launching the activity.
            platform == SharePlatform.WEIBO -> shareWeibo(context, shareItem)
            else -> Observable.just(ShareResult(OauthStatus.UNKNOWN))
        }
    }

    /**
     * QQ分享
     */
    fun shareQQ(activity: Activity, data: ShareItem, @SharePlatform platform: Int): Observable<ShareResult<Any>> {
        this.mPlatform = platform
        this.mData = data
        // Every callback calls onNext and none calls onComplete, so the stream never ends on its
        // own and the subscriber has to dispose it.
        mQqObservable = Observable.create<ShareResult<Any>> { emitter ->
            iQQListener = object : QQShareListener {
                override fun onError(message: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, message))
                }

                // If the UiError is null, the string template produces "null:null".
                override fun onError(e: UiError?) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, "${e?.errorCode}:${e?.errorMessage}"))
                }

                // An installed app emits nothing here; only a missing app produces UNINSTALLED.
                override fun checkInstall(install: Boolean) {
                    if (!install) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun onComplete(response: Any?) {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                // Warnings are dropped and never reach the subscriber.
                override fun onWarning(code: Int) {
                }

            }
        }.observeOn(AndroidSchedulers.mainThread())

        // startActivity does not run onCreate synchronously, so a subscription made right after
        // this call sets iQQListener before action reads it.
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mQqObservable!!
    }

    /**
     * 微博分享
     */
    fun shareWeibo(activity: Activity, data: ShareItem): Observable<ShareResult<Any>> {
        this.mPlatform = SharePlatform.WEIBO
        this.mData = data
        mWbObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWbListener = object : WeiboShareListener {
                override fun checkInstall(install: Boolean) {
                    if (!install) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun onComplete() {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                // Weibo errors are reported as FAIL with no message, whereas the QQ path passes
                // one.
                override fun onError(e: com.sina.weibo.sdk.common.UiError?) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL))
                }

            }
        }.observeOn(AndroidSchedulers.mainThread())
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mWbObservable!!
    }

    /**
     * 微信分享
     */
    private fun shareWX(activity: Activity, data: ShareItem, @SharePlatform platform: Int): Observable<ShareResult<Any>> {
        this.mPlatform = platform
        this.mData = data
        mWxObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWxListener = object : WxShareListener {
                override fun onReq(req: BaseReq?) {

                }

                override fun onResp(resp: BaseResp?) {
                    // Responses to other command types are ignored; for share responses, any code
                    // other than cancel, send failure or OK maps to ERROR.
                    if (resp?.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                        when (resp.errCode) {
                            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                emitter.onNext(ShareResult(OauthStatus.CANCEL))
                            }
                            BaseResp.ErrCode.ERR_SENT_FAILED -> emitter.onNext(ShareResult(OauthStatus.FAIL))

                            BaseResp.ErrCode.ERR_OK -> {
                                emitter.onNext(ShareResult(OauthStatus.SUCCESS))

                            }
                            else -> emitter.onNext(ShareResult(OauthStatus.ERROR))
                        }
                    }
                }

                override fun onError(message: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, message))
                }

                override fun checkInstall(install: Boolean) {
                    if (!install) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

            }
        }.observeOn(AndroidSchedulers.mainThread())
        activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        return mWxObservable!!
    }

    /**
     * Forwards activity results and new intents to the instance created by action; the result is
     * dropped if the Intent is null or no instance exists yet.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mShareInstance != null && data != null) {
            mShareInstance!!.handleResult(requestCode, resultCode, data)
        }

    }


    /**
     * Called from _ShareActivity.onCreate; that activity is handed to the SDK instance, and it is
     * finished here if the app is missing.
     */
    fun action(activity: Activity) {
        when (mPlatform) {
            SharePlatform.WX,
            SharePlatform.WX_TIMELINE -> {
                mShareInstance = WxShareInstance(activity, iWxListener!!)
            }
            // QQ and QZONE build the same instance class, and the mPlatform passed to share tells
            // them apart.
            SharePlatform.QQ -> {
                mShareInstance = QQShareInstance(activity, iQQListener!!)
            }
            SharePlatform.QZONE -> {
                mShareInstance = QQShareInstance(activity, iQQListener!!)
            }
            SharePlatform.WEIBO -> {
                mShareInstance = WeiboShareInstance(activity, iWbListener!!)
            }
            else -> {
            }
        }

        // Weibo has no branch here, so when the Weibo app is missing the code still falls through
        // to share below and the activity is not finished.
        if (mShareInstance != null && !mShareInstance!!.isInstall(activity)) {
            when (mPlatform) {
                SharePlatform.WX,
                SharePlatform.WX_TIMELINE -> {
                    iWxListener?.checkInstall(false)
                    activity.finish()
                    return
                }
                SharePlatform.QQ -> {
                    iQQListener?.checkInstall(false)
                    activity.finish()
                    return
                }
                SharePlatform.QZONE -> {
                    iQQListener?.checkInstall(false)
                    activity.finish()
                    return
                }

                else -> {
                }
            }
        }

        if (mShareInstance != null) {
            mShareInstance!!.share(activity, mData!!, mPlatform)
        }
    }

    /**
     * Delegates to SystemShare and reports through ISystemShare; it neither changes this object's
     * fields nor launches _ShareActivity.
     */
    fun sysShare(context: Activity, shareItem: ShareItem, @SharePlatform platform: Int, iSystemShare: ISystemShare) {
        SystemShare.share(context, shareItem, platform, iSystemShare)

    }
}
