package cn.peldarel.oauth.bean

import cn.peldarel.oauth.login.OauthStatus

/**
 * A pay or bind outcome: the status and, where the platform gives one, its answer.
 */
data class OauthResult<T> @JvmOverloads constructor(val status: OauthStatus, val data: T? = null)
