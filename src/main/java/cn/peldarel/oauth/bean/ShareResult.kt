package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * A share outcome: the status and, where there is one, the failure message or the shared data.
 */
data class ShareResult<T> @JvmOverloads constructor(val status: OauthStatus, val data: T? = null)
