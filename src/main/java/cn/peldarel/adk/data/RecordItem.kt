/*
 * Holds one record entry whose giftId is looked up as gift data through GiftManager.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class RecordItem(
    var drawGift: kotlin.collections.List<cn.peldarel.adk.data.HitGift> = emptyList(),
    var giftId: Int,
    var title: String? = null,
    var tag: String,
    var timeStr: String,
    var giftNum: String
) {

    /**
     * Throws NullPointerException when no gift matches giftId.
     */
    fun gift(): GiftItemData {
        return cn.peldarel.baobao.gift.GiftManager.getInstance().getGiftById(giftId)!!
    }
}
