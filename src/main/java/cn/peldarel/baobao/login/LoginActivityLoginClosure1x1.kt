/*
 * Passes login data to the activity's handleLoginData, along with the login method captured when
 * this callback was created.
 */
package cn.peldarel.baobao.login

import cn.peldarel.common.data.LoginData

internal class LoginActivityLoginClosure1x1(
    private val activity: LoginActivity,
    private val method: String,
) : Function1<LoginData, Unit> {
    override fun invoke(data: LoginData) {
        activity.handleLoginData(data, method)
    }
}
