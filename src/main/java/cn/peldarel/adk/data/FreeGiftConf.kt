/*
 * Serializable free-gift settings, where gift() looks up giftId through GiftManager and throws if
 * no gift matches that id.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

data class FreeGiftConf(
    val giftId: Int,
    val giftNum: Int,
    val maxGiftNum: Int,
    val giftTime: Int,
    val title: String,
) :Serializable{
    fun gift(): GiftItemData = GiftManager.getInstance().getGiftById(giftId)!!
}
