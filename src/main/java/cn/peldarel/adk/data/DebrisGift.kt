/*
 * Serializable entry pairing a gift id with a debris count and a mutable selection flag.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

data class DebrisGift(
    var giftId: Int,
    var debrisNum : Int = 0,
    var isSelected: Boolean = false
) : Serializable {

    /**
     * Resolves giftId through GiftManager on each call instead of caching.
     */
    fun getGift() : GiftItemData? {
        return GiftManager.getInstance().getGiftById(giftId)
    }
}
