package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.UserBase
import cn.peldarel.baobao.gift.GiftManager

data class DrawHitUser(
    var coinPicUrl: String? = null,
    var drawIlk: Int,
    var giftId: Int,
    var giftNum: Int,
    var userInfo: UserBase
) {
    /**
     * Not constructor properties, so equals, hashCode and copy ignore them.
     */
    var desc: String? = null
    var iconUrl: String? = null

    /** The gift the winner drew, looked up by giftId in the synced gift list; null until it is synced. */
    val gift: GiftItemData?
        get() = GiftManager.getInstance().getGiftById(giftId)
}
