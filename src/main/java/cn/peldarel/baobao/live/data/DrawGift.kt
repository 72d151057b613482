/*
 * Pairs a gift id with a count; gift queries GiftManager's instance again on each read and never
 * caches the result.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager

data class DrawGift(var giftId: Int, var giftNum: Int) {

    val gift: GiftItemData?
        get() {
            return GiftManager.Companion.getInstance().getGiftById(giftId)
        }
}
