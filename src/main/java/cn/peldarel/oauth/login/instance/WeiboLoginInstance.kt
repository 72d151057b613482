/*
 * Wraps Weibo authorization behind ILogin. Construction registers the app with an AuthInfo built
 * from OauthManager.config's weiboId, redirect URL and scope, and only logs whether SDK
 * initialisation succeeded. doLogin keeps a weak reference to the activity and starts authorize
 * with the given WbAuthListener. handleResult forwards the activity result to authorizeCallback
 * using that remembered activity, so doLogin has to run first.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent
import android.util.Log
import cn.peldarel.oauth.OauthManager
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import java.lang.ref.WeakReference

class WeiboLoginInstance(
        activity: Activity,
        val observable: WbAuthListener
) : ILogin() {

    private var mWBApi: IWBAPI? = null
    /**
     * Held weakly so the activity is not kept alive. If doLogin has not run, or the activity has
     * been collected, handleResult passes a null activity.
     */
    private var mActivityRef: WeakReference<Activity?>? = null
    private val TAG = "WeiboLoginInstance"

    init {
        OauthManager.config!!.also {
            val authInfo = AuthInfo(activity,
                    it.weiboId, it.weiboRedirectUrl, it.weiboScope)
            val wbAPI = WBAPIFactory.createWBAPI(activity)
            mWBApi = wbAPI
            // Initialisation failure is only logged, and nothing here stops doLogin from calling
            // authorize later.
            wbAPI?.registerApp(activity, authInfo, object : SdkListener {
                override fun onInitSuccess() {
                    Log.d(TAG, "onInitSuccess")
                }

                override fun onInitFailure(e: Exception?) {
                    Log.e(TAG, "onInitFailure")
                }
            })
        }
    }


    override fun doLogin(activity: Activity) {
        mActivityRef = WeakReference(activity)
        mActivityRef?.get()?.let {
            mWBApi?.authorize(it, observable)
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every call on mWBApi is null-safe, so if createWBAPI returned null, login and callback
        // handling do nothing.
        mWBApi?.authorizeCallback(mActivityRef?.get(), requestCode, resultCode, data)
    }
}
