/*
 * One event entry that gives the user and the host each a reward string, plus the host's nullable
 * RoomData and a time string.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class LuckyEventRecord(
    val userInfo: UserBase,
    val userReward: String,
    val hostInfo: UserBase,
    val hostReward: String,
    val hostZRoomInfo: RoomData?,
    val strTime: String
)
