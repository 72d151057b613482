/*
 * Bundles a rule URL, card count and expiry, a gift id, batch send amounts, broadcast items and
 * two RocketItem values as CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData

@Keep
data class RocketInfo(
        var ruleUrl: String,
        var cardNum: Int,
        val cardExpireTime: String?,
        val giftId: Int,
        val batchSendGiftNum: List<BatchSendGiftNum>,
        val broadcastList: List<BroadcastItem> = ArrayList(),
        val tryList: RocketItem,
        val recreationList: RocketItem
) : CommonData() {
    /**
     * Looks up giftId in GiftManager and throws if no gift matches.
     */
    fun gift():GiftItemData = GiftManager.getInstance().getGiftById(giftId)!!
}
