/*
 * Holds one guess-gift record row and maps its numeric status to a drawable for display.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.UserBase
import cn.peldarel.baobao.live.R

data class GuessGiftRecordItem(
        var strTime: String? = null,
        var gift: GiftItemData? = null,
        var status: Int = 1,
        var strResult: String? = null,
        var nickName: String? = null,
        var userInfo: UserBase? = null
) {
    /**
     * Computed on every read: status 1 and 2 get their own icons, and any other value falls to the
     * third.
     */
    var statusRes = 0
        get() = when (status) {
            1 -> R.drawable.icon_cz
            2 -> R.drawable.icon_cc
            else -> R.drawable.icon_chz
        }
}
