/*
 * Holds the gift chosen in the panel, taken either from a pack (packGift) or from the classic list
 * (classicGift), along with its position, page and tab. The getters merge the two sources: the ad
 * fields, giftId, batch mode and price all prefer the pack gift. selectedGift prefers classicGift
 * instead.
 */
package cn.peldarel.baobao.gift

import android.text.TextUtils
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.HitGift
import cn.peldarel.baobao.gift.view.GiftPanelLayout

data class GiftSelected(
    val packGift: HitGift? = null,
    val classicGift: GiftItemData? = null,
    //所在位置
    val position: Int = 0,
    //所在页
    val pageNum: Int = 0,
    val tab: Int = 0,
    var hasSend: Boolean = false,
) {
    val adPic: String?
        get() {
            val pack = packGift?.gift?.adPic
            // A null or blank pack adPic falls back to classicGift's adPic, so a pack value of " "
            // returns the classic picture.
            return if (pack.isNullOrBlank()) classicGift?.adPic else pack
        }

    val adUrl: String?
        get() {
            val pack = packGift?.gift?.adUrl
            return if (pack.isNullOrBlank()) classicGift?.adUrl else pack
        }

    fun isAdPicOnly(): Boolean {
        val selectItemData = selectedGift
        return !TextUtils.isEmpty(selectItemData?.adPic) && TextUtils.isEmpty(selectItemData?.adText)
    }

    fun getBatchListMode(): Int {
        // This throws if packGift has no gift and classicGift is null.
        return packGift?.gift?.batchListMode ?: classicGift!!.batchListMode
    }

    fun hasInputDefaultText(): Boolean {
        return !classicGift?.inputDefaultText.isNullOrBlank()
    }

    val giftId: Int
        get() {
            return packGift?.gift?.giftId ?: classicGift!!.giftId
        }

    /**
     * This checks classicGift first, the opposite order from the other getters, so isAdPicOnly
     * reads the classic ad fields when both sources are set.
     */
    val selectedGift: GiftItemData?
        get() {
            return classicGift ?: packGift?.gift
        }

    val price: Int
        get() {
            // Returns 0 when neither source holds a gift.
            if (packGift?.gift == null && classicGift == null) {
                return 0
            } else if (packGift?.gift != null) {
                return packGift!!.gift!!.price
            }
            return classicGift!!.price
        }

    fun isPk(): Boolean = tab == GiftPanelLayout.TAB_TYPE_PK

}
