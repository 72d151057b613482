/*
 * Card-to-gift composition entry holding owned and required card counts. It also gives display
 * strings and looks up the target gift.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager

data class GiftComposeItem(
    val giftId: Int,
    val cardId: Int,
    val cardName: String,
    val cardPicUrl: String,
    val cardNum: Int,
    val needCardNum: Int,
    val maxNum: Int
) : Cloneable {
    public override fun clone(): GiftComposeItem {
        var giftComposeItem: GiftComposeItem
        try {
            // Cloneable is declared, so this gives a shallow copy of the fields. The catch builds
            // the item again from the same values.
            giftComposeItem = super.clone() as GiftComposeItem
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            giftComposeItem = GiftComposeItem(
                giftId,
                cardId,
                cardName,
                cardPicUrl,
                cardNum,
                needCardNum,
                maxNum
            )
        }
        return giftComposeItem
    }

    /**
     * Prefixes the count with X, so cardNum 5 gives "X5".
     */
    fun cardNumDesc(): String = "X$cardNum"

    /**
     * Throws if GiftManager has no gift for giftId.
     */
    fun gift(): GiftItemData = GiftManager.getInstance().getGiftById(giftId)!!

    fun needNumDesc(): String = "X$needCardNum"
}
