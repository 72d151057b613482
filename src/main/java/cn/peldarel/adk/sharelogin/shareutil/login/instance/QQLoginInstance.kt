/*
 * Plugs QQ into LoginInstance: doLogin subscribes to the observable built here and routes its
 * result to the listener.
 */
package cn.peldarel.adk.sharelogin.shareutil.login.instance

import android.app.Activity

import cn.peldarel.adk.sharelogin.shareutil.login.LoginListener
import cn.peldarel.oauth.login.LoginResult
import cn.peldarel.oauth.login.RxLogin

import io.reactivex.Observable

class QQLoginInstance(activity: Activity, listener: LoginListener?, useSso: Boolean) : LoginInstance(activity, listener, useSso) {
    /**
     * fetchUserInfo is doLogin's useSso flag.
     */
    override fun login(activity: Activity, fetchUserInfo: Boolean): Observable<LoginResult> =
            RxLogin.loginQQ(activity, fetchUserInfo)
}
