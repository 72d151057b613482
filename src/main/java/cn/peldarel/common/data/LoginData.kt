/*
 * Login response carrying ids, registration flags, the logged-in user, linked accounts and a phone
 * login token.
 */
package cn.peldarel.common.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.LoginUser
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.devlib.data.CommonData

@Keep
data class LoginData(
        var uId: String?,
        var needReg: Int,
        var isReg: Int,
        var bbid: Long,
        var type: Int,
        var user: LoginUser,

        var isCertificateTel: Int,
        var userList: List<UserBase>?,
        var bolPhoneRegistered : Int,
        var phoneLoginToken : String
) : CommonData() {

    /**
     * Builds a new User and copies only the nickname, the sex (converted to a string) and the
     * portrait from the login user.
     */
    fun getCurrentUser(): User {
        val user = User().apply {
            userBase.nickName = this@LoginData.user.nick_name
            userBase.sex = this@LoginData.user.sex.toString()
            userBase.portraitUrl = this@LoginData.user.portrait
        }
        return user
    }

}
