/*
 * Serializable gift entry with count, expiry text, selection state and tips; the full gift record
 * can come from its id.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

@Keep
data class HitGift(var gift: GiftItemData? = null, var giftId: Int = 0, var giftNum: Int = 0,
              var invalidTimeStr: String? = null, var isSelected: Boolean = false,
              var giftTip: String? = null, var confirmTip: String? = null) :
    Serializable {

    //需要获取详细信息的时候才去查询
    fun getRealGift(): GiftItemData? {
        // A gift already set wins; with none set and an id of 0, null is returned.
        return if (gift == null && giftId != 0) {
           GiftManager.getInstance().getGiftById(giftId)
        } else gift
    }

    /**
     * Needs a non-blank tip and a positive count.
     */
    fun bolShowGiftTip() = !giftTip.isNullOrBlank() && giftNum > 0
}
