package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent

/**
 * One platform's login: starts it from the relay activity and takes the platform's answer back.
 */
abstract class ILogin {
    abstract fun doLogin(activity: Activity)

    abstract fun handleResult(requestCode: Int, resultCode: Int, data: Intent?)
}
