/*
 * Models one guess option: a gift looked up by id, its boxes and punishments, and the user's
 * current box and punishment picks, which together enable submission.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager

data class GuessGiftConfig(
        var giftId: Int = -1,
        var userGiftNum: Int = 0,
        var boxList: List<GuessGiftBox>? = null,
        var punishList: List<GuessGiftPunish>? = null,
        var bolSelected: Boolean = false) {
    // These getters are computed on every read; assigned values are not returned.
    var gift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftById(giftId)

    var boxOne: GuessGiftBox? = null
        get() = boxList?.firstOrNull()

    /**
     * Second box, or null when the list holds fewer than two entries.
     */
    var boxTwo: GuessGiftBox? = null
        get() = boxList?.let {
            if (it.size >= 2) {
                it[1]
            } else {
                null
            }
        }

    var boxSel: GuessGiftBox? = null
    var punishSel: GuessGiftPunish? = null
    /**
     * Submit becomes enabled only when both a box and a punishment are picked.
     */
    var bolSubmitEnable: Boolean = false
        get() = (boxSel != null && punishSel != null)
}
