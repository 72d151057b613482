/*
 * Serializable CommonData holding DebrisGift entries, a debris count, and a gift id resolved on
 * demand.
 */
package cn.peldarel.adk.data

import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

data class DebrisData(
    var gift: List<DebrisGift>? = null,
    var debrisNum: Int = 0,
    var debrisGiftId: Int = 0) : CommonData(), Serializable {

    /**
     * Looks up debrisGiftId in the GiftManager singleton on every call, and the result is
     * nullable.
     */
    fun getDebrisGift() : GiftItemData? {
        return GiftManager.getInstance().getGiftById(debrisGiftId)
    }
}
