/*
 * Holds one gift given on a whisper: the gift id, the giver's id, portrait and nickname, the coins
 * spent, and the giver's guard type and level.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class WhisperGift(
    val giftId: Int,
    val eyId: Int, // 赠送者 id
    val grade: Int, // 花费的牛币
    val portraitUrl: String,
    val nickName: String,
    val guardType: Int, //	守护信息——守护类型
    val guardLevel: Int, //	守护信息——守护成长级别
)
