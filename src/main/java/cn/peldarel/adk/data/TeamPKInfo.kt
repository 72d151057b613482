/*
 * Serializable, @Keep-protected record of integer fields, two scores, a round and user lists; only
 * the last four parameters default to null, so construction must supply the first fourteen.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TeamPKInfo(
    var bolBattle: Int,
    var pkId: Int,
    var type: Int,
    var part: Int,
    var overTime: Int,
    var bolInit: Int,
    var bolCreator: Int,
    var bolCanStart: Int,
    var teamScore: Int,
    var yTeamScore: Int,
    var result: Int,
    var pkOverTips: String?,
    var lastPkMId: Long,
    var pkRound: PkRound?,
    var teamPKUserList: List<RtcTeamUser>? = null,
    var yTeamPKUserList: List<RtcTeamUser>? = null,
    var userList: MutableList<RtcUser>? = null,
    var teamStartText: String? = null
) : Serializable
