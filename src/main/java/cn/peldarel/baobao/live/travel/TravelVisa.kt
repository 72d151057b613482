/*
 * Holds one room's travel-visa data: rule link, gift id, tips, button texts, visas and host reward
 * rooms, kept from code shrinking by @Keep.
 */
package cn.peldarel.baobao.live.travel

import androidx.annotation.Keep
import cn.peldarel.adk.data.RoomData
import cn.peldarel.devlib.data.CommonData

@Keep
data class TravelVisa(
    var ruleUrl: String,
    var giftId: Int,
    var visaTips: String,
    var rewardHostBtnTitle: String,
    var rewardHostBtnDesc: String,
    var sendGiftBtnTitle: String,
    var sendGiftBtnDesc: String,
    var visaList: List<Visa>,
    var rewardHostList: List<RoomData>
) : CommonData()
