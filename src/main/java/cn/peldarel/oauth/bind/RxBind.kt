package cn.peldarel.oauth.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.instance.ILogin
import cn.peldarel.oauth.login.instance.WxLoginInstance
import cn.peldarel.oauth.share._ShareActivity
import io.reactivex.Observable

/**
 * Binds an account to WeChat (platform 3): asks WeChat for an auth code through _ShareActivity and
 * emits the SendAuth.Resp as the data of a SUCCESS result. One bind at a time.
 */
object RxBind {

    // Type passed to _ShareActivity so that it calls back into action()
    @JvmField
    val TYPE = 0x320

    private var mPlatform = 0L

    private var mBindObservable = BindObservable()

    private var mLoginInstance: ILogin? = null

    fun bind(context: Context, platform: Long): Observable<OauthResult<Any>> {
        mPlatform = platform
        mBindObservable = BindObservable()
        context.startActivity(_ShareActivity.newInstance(context, TYPE))
        return mBindObservable
    }

    fun action(activity: Activity) {
        when (mPlatform) {
            3L -> {
                mLoginInstance = WxLoginInstance(activity, mBindObservable)
                mLoginInstance?.doLogin(activity)
            }
            else -> activity.finish()
        }
    }

    fun handleResult(data: Intent?) {
        mLoginInstance?.handleResult(0, 0, data)
    }
}
