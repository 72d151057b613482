/*
 * Serializable record of one user's state in a group: integer flags, a timestamp, and optional
 * distance and forbid-reason text, all defaulting to zero or null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserGroupData(
        var gUId: Long = 0,
        var mark: Int = 0,
        var isJoined: Int = 0,
        var lastMsgTime: Long = 0,
        var settings: Int = 0,
        var canSummon: Int = 0,
        var distance: String? = null,
        var isAddAble: Int = 0,
        var isForbided: Int = 0,
        var forbidReason: String? = null
) : Serializable
