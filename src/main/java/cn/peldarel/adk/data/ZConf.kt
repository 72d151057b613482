/*
 * Serializable configuration whose quick-gift icon URL is looked up in GiftManager by quickGiftId.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.baobao.gift.GiftManager
import java.io.Serializable

@Keep
data class ZConf(
    var bolVoiceMsg: Int,

    var rtcSdk: String,

    val quickGiftId: Int,
    val bolOpenBeauty: Int,

    val bolRtcZRoom: Int // 是否使用 rtc 模式，1 开启

    , val bolShowLoveGroupEntrance: Int

) : Serializable {

    /**
     * Recomputed on every read; null if the lookup returns null or the gift has no URL.
     */
    val quickGiftUrl: String?
        get() {
            val data = GiftManager.getInstance().getGiftById(quickGiftId)
            return data?.gPicUrl
        }

}
