/*
 * Carries the wheel's live state: whether it is shown, its progress value and the current violence
 * phase with its gift, multiplier and time window, looking up gifts by ID in GiftManager on every
 * access.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

class WheelInfo(
    // 转盘是否显示
    var bolShow : Int = 0,
    // 进度值
    var violenceValue : Int = 0,
    // 狂暴剩余时间
    var violenceSecond : Int = 0,
    // 狂暴礼物增长倍数
    var violenceMultiple : String? = null,
    // 狂暴礼物ID
    var violenceGiftId : Int = 0,
    // 狂暴开始时间
    var violenceStartTime : Int = 0,
    // 狂暴结束时间
    var violenceEndTime : Int = 0,
) : Serializable {

    // 读取时总是按 violenceGiftId 从礼物管理器中查找
    var violenceGift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftById(violenceGiftId)

    val tips: String
        get(){
            val data = GiftManager.getInstance().getGiftById(violenceGiftId)
            // An unknown gift ID gives an empty string, not null.
            data ?: return ""
            // Example: gift "Rose" with multiplier "3" yields "Rosex3".
            return "${data.name}x$violenceMultiple"
        }
}
