package cn.peldarel.oauth.login

import cn.peldarel.oauth.bean.BaseToken

/**
 * One login outcome; platform is 1 for QQ, 3 for WeChat and 5 for Weibo (0 when not given), and
 * user is the fetched profile when one was asked for.
 */
class LoginResult @JvmOverloads constructor(
    val status: OauthStatus,
    val platform: Long = 0L,
    val token: BaseToken? = null,
    val user: Any? = null
)
