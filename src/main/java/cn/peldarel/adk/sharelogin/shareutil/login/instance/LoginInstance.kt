/*
 * doLogin subscribes to the observable a subclass builds in login, turns its LoginResult into
 * listener calls and finishes the activity; handleResult passes activity results on to RxLogin,
 * and recycle disposes of the subscription.
 */
package cn.peldarel.adk.sharelogin.shareutil.login.instance

import android.app.Activity
import android.content.Intent

import cn.peldarel.adk.sharelogin.shareutil.login.LoginListener
import cn.peldarel.oauth.login.LoginResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.login.RxLogin

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * One platform's login for LoginUtil, run through RxLogin: the token, then success, error or
 * cancel go to the listener. useSso asks for the user's profile too.
 */
abstract class LoginInstance(activity: Activity, listener: LoginListener?, useSso: Boolean) {

    private var disposable: Disposable? = null

    protected abstract fun login(activity: Activity, fetchUserInfo: Boolean): Observable<LoginResult>

    fun doLogin(activity: Activity, listener: LoginListener?, useSso: Boolean) {
        // useSso goes to login as fetchUserInfo.
        disposable = login(activity, useSso).subscribe({ result ->
            when (result.status) {
                OauthStatus.SUCCESS -> {
                    // onToken fires only when a token came back, and before onSuccess.
                    result.token?.let { listener?.onToken(it) }
                    listener?.onSuccess(result)
                }
                // Any status other than SUCCESS or CANCEL becomes an error named after it.
                OauthStatus.CANCEL -> listener?.onCancel()
                else -> listener?.onError(Exception(result.status.name))
            }
            activity.finish()
        }, { e ->
            listener?.onError(if (e is Exception) e else Exception(e))
            activity.finish()
        })
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        RxLogin.handleResult(requestCode, resultCode, data)
    }

    fun recycle() {
        disposable?.dispose()
        disposable = null
    }
}
