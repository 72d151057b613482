/*
 * Serializable team-member record; isSelf defaults to 0, nickName and portraitUrl may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RtcTeamUser(
    var bbid: Int,
    var isSelf: Int = 0,
    var uId: String,
    var nickName: String?,
    var portraitUrl: String?
) : Serializable
