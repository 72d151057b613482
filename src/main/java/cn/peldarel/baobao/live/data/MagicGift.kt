/*
 * Pairs a gift id with a selection flag and an index; `gift` looks the gift up by `giftId` on
 * every read.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager

data class MagicGift(var giftId: Int, var bolSelected:Boolean, var index:Int) {
    var gift: GiftItemData? = null
        get() {
            return GiftManager.getInstance().getGiftById(giftId)
        }
}
