/*
 * One reward level linking a gift id to a meter height.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager

@Keep
data class RewardItem(val level: Int, val giftId: Int, val meter: Int, var isSelected: Boolean = false) {
    fun gift(): GiftItemData {
        // Throws when GiftManager has no gift for giftId.
        return GiftManager.getInstance().getGiftById(giftId)!!
    }

    /**
     * A meter of 500 gives "500m".
     */
    fun height(): String = "${meter}m"

}
