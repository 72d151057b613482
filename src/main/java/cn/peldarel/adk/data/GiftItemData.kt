/*
 * Serializable gift record from the gift catalogue, with helper methods that turn its raw fields
 * into display and behaviour choices: which large animation to play, the price label, and whether
 * the send dialog closes. Every helper reads the current field values on each call and caches
 * nothing, so changes to mutable fields such as type or alphaVideo show up on the next call.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.common.util.FileUtil
import java.io.Serializable

@Keep
data class GiftItemData(
    @JvmField val giftId: Int,
    val name: String,
    val price: Int,
    var type: Int,
    val experience: Int,
    val canCombo: Int,
    @JvmField val hide: Int = 0,
    val iPicUrl: String,
    val gPicUrl: String,
    val discount: Int = 0,
    val bolBroadcast: Int,
    val bolNew: Int,
    val bolGuard: Int,
    val bolNaming: Int,
    val bolPrivate: Int,
    var hasSelected: Boolean,  //显示礼物选中效果
    val svga: Svga?,
    val bolFall: Int = 0,
    val bolNoble: Int,
    var bolLock: Int,
    val nobleName: String,
    var alphaVideo: AlphaVideo? = null,
    var adPic: String? = null,
    var adText: String? = null,
    var adUrl: String? = null,
    var leftCornerIconUrl: String? = null,
    var batchListMode: Int,
    var inputDefaultText: String? = null,
    val coinNum: Int,
    var tagPicUrl: String?,
    val levelList: List<GiftLevel>?,
    val bolSend: Int = 1,
    var pricePreText: String? = null,
    var forbidTips: String? = null,
    val subType: Int = 0,
    val leftCornerText: String? = null,
    val leftCornerBgUrl: String? = null,
    val userMagicGiftId: Int,
    var isUse: Int = 1,
) : Serializable {

    //是否有视频预览
    var hasPreview: Boolean = false
        get() = alphaVideo?.previewMp4Url != null
                && !alphaVideo?.previewMp4Url!!.isBlank()
                && alphaVideo?.previewMp4Url!!.endsWith(".mp4")

    /**
     * Picks the animation by priority: alphaVideo's WebM first, then alphaVideo's MP4, then the
     * SVGA url. Blank strings count as absent, and the cache file name comes from the chosen URL.
     * For example, a blank webMUrl with a set mp4Url yields mp4Url with mp4Md5; the SVGA case has
     * no checksum, and no source gives null.
     */
    fun getBigGift(): BigGift? {
        return if (alphaVideo?.webMUrl != null && !alphaVideo?.webMUrl!!.isBlank()) {
            BigGift(
                alphaVideo!!.webMUrl!!, alphaVideo!!.webMMd5,
                FileUtil.getFileNameFromUrl(alphaVideo!!.webMUrl!!).toString()
            )
        } else if (alphaVideo?.mp4Url != null && !alphaVideo?.mp4Url!!.isBlank()) {
            BigGift(
                alphaVideo!!.mp4Url!!, alphaVideo!!.mp4Md5,
                FileUtil.getFileNameFromUrl(alphaVideo!!.mp4Url!!).toString()
            )
        } else if (svga?.url != null && !svga?.url!!.isBlank()) {
            BigGift(
                svga!!.url, null,
                FileUtil.getFileNameFromUrl(svga!!.url!!).toString()
            )
        } else null
    }

    fun priceDesc(): String? {
        // Type 8 is checked before the free-price case, so it returns pricePreText as it stands,
        // even when that is null.
        return if (type == 8) {
            pricePreText
        } else if (price == 0) {
            // Needs the application context to resolve the localized free label.
            TbadkApplication.getContext().getString(R.string.gift_free)
        } else {
            if (pricePreText == null || pricePreText!!.isBlank()) {
                price.toString()
            } else {
                // A prefix is joined straight onto the number, so prefix "x" and price 100 give
                // "x100".
                pricePreText + price
            }
        }
    }

    /**
     * 发送后是否需要关闭弹窗
     */
    fun isHideDialogAfterSend(): Boolean {
        // && binds tighter than ||, so the dialog closes either when combos are off or when a
        // non-blank default input text is present.
        return canCombo == 0 || inputDefaultText != null && !inputDefaultText!!.isBlank()
    }

    /**
     * 是否要隐藏涂鸦引导
     */
    fun isHideTuyaGuide(): Boolean {
        return canCombo == 0 || type == 5
    }
    fun getGiftId(): Int = giftId
}
