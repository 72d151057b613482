/*
 * Record entry with time text, an optional user, and a gift id and count.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager

data class MagicCardRecordItem(
    val strTime: String,
    val user: UserBase?,
    val giftId: Int,
    val giftNum: Int
) {
    /**
     * Resolves the gift by id, and !! throws when none matches.
     */
    fun gift(): GiftItemData {
        return GiftManager.getInstance().getGiftById(giftId)!!
    }
}
