/*
 * Describes one meet entry: its gift, progress counts, card cost, exchange id, button texts and
 * coins.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager

data class MeetItem(
        var meetId: Int,
        var giftId: Int,
        var currMeetNum: Int,
        var maxMeetNum: Int,
        var meetCardNum: Int,
        var bolHideProgress: Boolean,
        var exchangeId: Int,
        var btnText: String,
        var btnDesc: String,
        var coinNum: Int
)
{
    /**
     * The !! throws NullPointerException whenever the lookup by giftId returns null.
     */
    fun gift(): GiftItemData = GiftManager.getInstance().getGiftById(giftId)!!
}
