/*
 * Login runs in stages around _ShareActivity. login stores the type, a logging proxy around the
 * caller's listener and the SSO flag, then starts the activity with request code 799. launchLogin
 * builds the LoginInstance for that type and starts it, and onActivityResult forwards results to
 * it. All of this is singleton state, so a new login call overwrites any pending one, and success,
 * error or cancel resets it.
 */
package cn.peldarel.adk.sharelogin.shareutil

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.peldarel.adk.sharelogin.shareutil.login.LoginListener
import cn.peldarel.oauth.login.LoginResult
import cn.peldarel.adk.sharelogin.shareutil.login.instance.LoginInstance
import cn.peldarel.adk.sharelogin.shareutil.login.instance.QQLoginInstance
import cn.peldarel.adk.sharelogin.shareutil.login.instance.WeiboLoginInstance
import cn.peldarel.adk.sharelogin.shareutil.login.instance.WxLoginInstance
import cn.peldarel.oauth.bean.BaseToken

object LoginUtil {
    private var loginType: Int = 0
    private var loginInstance: LoginInstance? = null
    private var listener: LoginListener? = null
    private var useSso: Boolean = false
    val loginRequestCode : Int = 799

    @JvmOverloads
    fun login(context: Context, loginType: Int, loginListener: LoginListener, useSso: Boolean = true) {
        this.loginType = loginType
        listener = LoginListenerProxy(loginListener)
        this.useSso = useSso
        context.startActivity(_ShareActivity.createIntent(context, loginRequestCode))
    }

    fun launchLogin(activity: Activity) {
        // 1: QQ, 3: WeChat, 5: Weibo
        when (loginType) {
            1 -> loginInstance = QQLoginInstance(activity, listener, useSso)
            3 -> loginInstance = WxLoginInstance(activity, listener, useSso)
            5 -> loginInstance = WeiboLoginInstance(activity, listener, useSso)
            else -> {
                if (listener != null) {
                    listener!!.onError(Exception(ShareLogger.INFO.unknownType()))
                }
                activity.finish()
            }
        }
        if (loginInstance != null) {
            loginInstance!!.doLogin(activity, listener, useSso)
        }
    }

    /**
     * This is ignored when no instance exists, for example after reset, and requestCode is passed
     * through unchecked.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (loginInstance != null) {
            loginInstance!!.handleResult(requestCode, resultCode, data)
        }
    }

    private class LoginListenerProxy (private val delegate: LoginListener) : LoginListener() {
        override fun onSuccess(loginResult: LoginResult) {
            ShareLogger.info(ShareLogger.INFO.loginSuccess())
            delegate.onSuccess(loginResult)
            reset()
        }

        override fun onError(e: Exception) {
            ShareLogger.info(ShareLogger.INFO.loginError())
            delegate.onError(e)
            reset()
        }

        override fun onCancel() {
            ShareLogger.info(ShareLogger.INFO.loginCancel())
            delegate.onCancel()
            reset()
        }

        /**
         * onToken is not treated as a final outcome: it logs and forwards the token but keeps the
         * login state.
         */
        override fun onToken(token: BaseToken) {
            ShareLogger.info(ShareLogger.INFO.loginToken())
            delegate.onToken(token)
        }
    }

    /**
     * recycle releases the instance before its reference is dropped; then type goes to 0, the
     * listener to null and SSO to false.
     */
    fun reset() {
        if (loginInstance != null) {
            loginInstance!!.recycle()
            loginInstance = null
        }

        listener = null
        loginType = 0
        useSso = false
    }
}
