/*
 * Holds one gift option. When the stored name or price is null or empty, the display name and
 * price are looked up by gift_id through the GiftManager singleton. bolSelect is the only field
 * that can be changed after construction.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

@Keep
data class StickGiftData(
    val gift_id: Int,
    val name: String? = null,
    val priceTip: String? = null,
    val isDefault: Int,
    var bolSelect: Boolean = false
) : Serializable {

    /**
     * An empty name counts as missing, so "" also triggers the lookup.
     */
    val giftName: String?
        get() = if (name.isNullOrEmpty()) {
            GiftManager.getInstance().getGiftById(gift_id)?.name
        } else {
            name
        }

    val giftPrice: String?
        get() = if (priceTip.isNullOrEmpty()) {
            // An unknown gift gives a null value here.
            GiftManager.getInstance().getGiftById(gift_id)?.price?.toString()
        } else {
            priceTip
        }

    fun getGiftItem(): GiftItemData? {
        return GiftManager.getInstance().getGiftById(gift_id)
    }
}
