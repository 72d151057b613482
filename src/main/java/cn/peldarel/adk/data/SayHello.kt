/*
 * Holds a show flag and a gift id; the gift data getter looks the id up in GiftManager on every
 * read.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager

@Keep
data class SayHello(var bolShow: Int = 0, var giftId: Int = 0) {
    var giftItemData: GiftItemData? = null
        get() = GiftManager.instance.getGiftById(giftId)
}
