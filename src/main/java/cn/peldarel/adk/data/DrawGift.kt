/*
 * Pairs a gift id with a count.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager

@Keep
data class DrawGift(
    var giftId: Int,
    var giftNum: Int
) {
    var gift: GiftItemData? = null
        get() {
            // Resolved through GiftManager on every read rather than cached.
            return GiftManager.instance.getGiftById(giftId)
        }
}
