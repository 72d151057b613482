/*
 * Describes a combination that yields `magicGiftId` from the two gifts `giftId1` and `giftId2`,
 * with its picture and old and new coin prices.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

data class MagicSynthese(val magicGiftId:Int, val strMagicGiftId: String, val picKey: String, val picUrl: String,
                         val coinNum:Int, val oldCoinNum:Int, val giftId1: Int, val giftId2:Int) : CommonData(), Serializable {

    /**
     * The getter never reads the backing field, so each read looks the gift up in GiftManager by
     * `giftId1`.
     */
    var gift1: GiftItemData? = null
        get() {
                return GiftManager.getInstance().getGiftById(giftId1)
        }

    /**
     * Looked up by `giftId2` on every read, like `gift1`.
     */
    var gift2: GiftItemData? = null
        get() {
                return GiftManager.getInstance().getGiftById(giftId2)
        }
}
