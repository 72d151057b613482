/*
 * Holds one draw as a serializable record and works out its display text and icon each time they
 * are read. When drawIlk is 2, the draw's own drawTitle and coinPicUrl are used. For any other
 * value, the name and picture come from the gift that GiftManager finds by giftId.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import java.io.Serializable

data class DrawItem(
    var drawId: Int,
    var giftId: Int,
    var giftNum: Int,
    var joinNum: Int,
    var itemStatus: Int,
    var startTime: Int,
    var endTime: Int,
    var nickName: String,
    var typeStr: String,
    var type: Int,
    var condWord: String,
    var drawType: Int,
    // 1 礼物 2：现金
    var drawIlk: Int,
    var drawTitle: String?,
    var coinPicUrl: String?,
    var room: RoomData
) : Serializable {
    var desc: String? = null
        get() {
            val name = if (drawIlk == 2) {
                drawTitle
            } else {
                val data = GiftManager.getInstance().getGiftById(giftId)
                data?.name
            }
            // Fills the lottery_listitem_desc1 format with the prize name, then giftNum. The name
            // is null when no gift matches, and values assigned to desc are ignored.
            return String.format(TbadkApplication.getInst().getString(R.string.lottery_listitem_desc1), name, giftNum)
        }
    // always looked up from the gift manager; the stored value is not read back
    var gift: GiftItemData? = null
        get() = GiftManager.getInstance().getGiftById(giftId)
    var iconUrl: String? = null
        get() {
            if (drawIlk == 2) {
                return coinPicUrl
            } else {
                val data = GiftManager.getInstance().getGiftById(giftId)
                return data?.gPicUrl
            }
        }
}
