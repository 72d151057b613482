/*
 * Ranking entry pairing a rank number and user with a gift id and count.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager

data class MagicCardRankItem (
    val rankNo: Int,
    val user: User,
    val giftId: Int,
    val giftNum: Int
) {
    /**
     * The !! throws a NullPointerException when no gift matches giftId.
     */
    fun gift(): GiftItemData {
        return GiftManager.getInstance().getGiftById(giftId)!!
    }
}
