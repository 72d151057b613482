/*
 * Holds a draw outcome and works out display data from it, choosing between the coin picture and
 * gift artwork according to drawIlk.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.DrawGift
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData

data class DrawResultData(
    var resultTime: Int,
    var coinPicUrl: String? = null,
    var drawStatus: Int,
    var drawResult: DrawGift,
    var drawHitUser: List<DrawHitUser>,
    var drawRecordUrl: String,
    var drawRuleUrl: String,
    var drawIlk: Int,
) : CommonData() {
    /**
     * Each read rewrites iconUrl and desc on every entry of drawHitUser and returns that same
     * list; with drawIlk 1 each entry's gift is looked up by giftId, and any other value gets
     * coinPicUrl and a fixed label.
     */
    var drawLog: List<DrawHitUser>? = null
        get() {
            drawHitUser?.forEach {
                if (drawIlk == 1) {
                    val gift = GiftManager.getInstance().getGiftById(it.giftId)
                    it.iconUrl = gift?.gPicUrl
                    it.desc = gift?.name
                } else {
                    it.iconUrl = coinPicUrl
                    it.desc = "钻石红包"
                }
            }
            return drawHitUser
        }
    var drawResultUrl: String? = null
        get() {
            return if (drawIlk == 2) {
                coinPicUrl
            } else drawResult.gift?.gPicUrl
        }
    var iconUrl: String? = null
        get() {
            return if (drawIlk == 2) {
                coinPicUrl
            } else {
                // Yields null when GiftManager has no gift for the result's giftId.
                val url = GiftManager.getInstance().getGiftById(drawResult.giftId)
                    ?: return null
                url.gPicUrl
            }
        }
}
