/*
 * Wraps QQ login through the Tencent SDK behind ILogin. The constructor builds a Tencent instance
 * from OauthManager.config, doLogin starts login with the get_simple_userinfo scope, and
 * handleResult hands the activity result back to the SDK together with the IUiListener.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.peldarel.oauth.OauthManager
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

class QQLoginInstance(
        activity: Activity,
        var observable: IUiListener
) : ILogin() {

    private var mTencent: Tencent? = null
    private val SCOPE = "get_simple_userinfo"

    init {
        Tencent.setIsPermissionGranted(true)
        // The !! throws if OauthManager.config was not set before this instance is constructed.
        OauthManager.config!!.let {
            mTencent = Tencent.createInstance(it.qqId, activity, it.qqProvider)
        }
    }


    override fun doLogin(activity: Activity) {
        // The !! throws if createInstance returned null.
        mTencent!!.login(activity, SCOPE, observable)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //UIListener 将在这个方法中调用
        Tencent.onActivityResultData(requestCode, resultCode, data, observable)
    }

    fun isQQInstalled(context: Context) {
        mTencent?.isQQInstalled(context)
    }
}
