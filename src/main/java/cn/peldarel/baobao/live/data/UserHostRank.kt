/*
 * Describes one host's ranking entry: user, place, heat score, live state, room and gift details.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserBase

/**
 * Only giftNum and giftId are var, so only they can change after construction.
 */
@Keep
data class UserHostRank(
    val userInfo: UserBase, //#用户信息
    val rankNo: Int, //名次
    val score: Int, //热度
    val bolLive: Int, //是否直播中
    val zroomInfo: RoomData, //直播信息
    val violenceGiftId: Int, //暴击礼物ID
    val violenceMultiple: String, //暴击额度
    var giftNum: Int, //套餐礼物数量
    var giftId: Int
)
