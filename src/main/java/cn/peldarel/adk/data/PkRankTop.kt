/*
 * One ranking entry: a user, PK statistics, level pictures and scores, and a nullable room; num
 * and rank stay mutable.
 */
package cn.peldarel.adk.data

data class PkRankTop(
    val user: UserBase,
    var num: Int,
    var rank: String,
    val bolKing: Int,
    val pkTimes: Int,
    val successive: Int,
    val winRate: String,
    val currLevelPic: String,
    val targetLevelPic: String,
    val currLevelScore: Int,
    val targetLevelScore: Int,
    val room: RoomData?
)
