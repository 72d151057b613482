package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

/**
 * Serializable with all-default fields, so it can be passed in a Bundle and built with no
 * arguments; wishTitle defaults to "心愿".
 */
@Keep
data class WishItem(
    var wishTitle: String = "心愿",
    val status: Int = 1,
    val wishId: Int = 0,
    var wishRepay: String? = "",
    var curNum: Int = 0,
    var totalNum: Int = 0,
    var giftId: Int = 0,
    val canJoin:Int = 0,
    val type:Int =0,
    val donateList: MutableList<WishDonateItem> = ArrayList<WishDonateItem>()
): Serializable {

    /**
     * 按 giftId 查找对应的礼物
     */
    fun gift(): GiftItemData? {
        // The lookup is by giftId, which defaults to 0 when unset; a giftId the gift list doesn't
        // hold gives null.
        return GiftManager.getInstance()
            .getGiftById(giftId)
    }
}
