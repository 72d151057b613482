/*
 * Serializable draw settings; canJoin and bolShowDrawHall are Int flags, not Booleans.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ZRoomDrawInfo(
    var canJoin: Int,
    var drawEndTime: Int,
    var drawBgPic: String,
    var drawTypeStr: String,

    val bolShowDrawHall: Int // 是否显示抽奖大厅
) : Serializable
