/*
 * Describes one gift slot on the wheel by order, gift ID, text colour and selection state, and
 * resolves the gift object from GiftManager on each read.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

@Keep
data class WheelGift(
    // 排序
    var index: Int = 0,
    // 礼物ID
    var giftId: Int = 0,
    // 文字颜色
    var textColor: Long = 0,
    // 是否选中
    var bolSelected: Boolean = false,
): Serializable{
    // 读取时总是按 giftId 从礼物管理器中查找
    var gift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftById(giftId)
}
