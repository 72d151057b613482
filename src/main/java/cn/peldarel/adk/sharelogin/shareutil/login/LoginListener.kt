package cn.peldarel.adk.sharelogin.shareutil.login

import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.login.LoginResult

/**
 * Outcome of one LoginUtil login; onToken comes before onSuccess when the platform hands a token.
 */
abstract class LoginListener {
    abstract fun onSuccess(loginResult: LoginResult)

    abstract fun onError(e: Exception)

    abstract fun onCancel()

    open fun onToken(token: BaseToken) {
    }
}
