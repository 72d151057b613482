package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Lists hold item codes; inZRoom uses 0 to 3 as in its comment.
 */
@Keep
data class ZRoomGameShowConf(
    val inZRoom: ArrayList<Int>, // zRoom 是否显示icon， 0 礼物,1 表情, 2 上麦, 3 聊天
    val inMore: ArrayList<Int>, // 其他文本
    val redPointList: List<Int>// 红点

) : Serializable
