/*
 * Holds one live-room state snapshot and works out UI choices from it without changing any field.
 * The gold egg helpers read the last chosen level from shared preferences and fall back to the
 * last egg whose isDefault is 1. getWheelTips picks between the normal and gold wheel's violence
 * gift. The PK checks combine pkInfo.part, room fields and the global strategy config. watermark
 * builds overlay text from the room's tag and bbid.
 */
package cn.peldarel.adk.data

import android.text.TextUtils
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable
import java.util.LinkedList

data class LiveGetMsgData(
    var lastMId: Long,
    var user: UserProfileData,
    val room: RoomData,
    val szroomStatus: SzroomStatus?,
    var szroomWList: SZRoomList? = null,
    var szroomRList: SZRoomList? = null,
    var msgList: LiveMsgList? = null,
    var luckyItem: LuckyItem? = null,
    var activityCarousel: LinkedList<ActivityData>? = null,
    var leftActivityCarousel: LinkedList<ActivityData>? = null,
    var pkInfo: PkInfo? = null,
    var toHotTop: ToHotTop? = null,
    var zfmInfo: ZFmInfo? = null,
    var goldEggConf: ArrayList<GoldEgg>? = null,
    var guardInfo: GuardData? = null,
    var pkDonateList: LinkedList<PkDonateList>? = null,
    var wheelInfo: WheelInfo? = null,
    var goldWheelInfo: WheelInfo? = null,
    var wheelNewBroadcast: LinkedList<WheelBroadcast>? = null,
    var zroomDrawInfo: ZRoomDrawInfo? = null,
    var pkRanking: PkRanking,
    var pkRankingTask: PkRankingTask?,
    var zConf: ZConf,
    var wishList: List<WishItem>, // 愿望列表
    var wheelLuckyEvent: WheelLuckyEvent? // 转盘活动事件
) : CommonData(), Serializable {

    /**
     * Returns the egg whose level matches the stored level (-1 when none is stored), else the last
     * egg with isDefault == 1, else null, which includes the case where goldEggConf is null.
     */
    fun getDefaultEgg(): GoldEgg? {
        // 1. 尝试读取缓存
        val lastLevel = SharedPreferenceHelper.getInt2("GOLD_EGG_LAST_SELECTION", -1)

        // 2. 遍历查找

        // 尝试找到 Level 匹配缓存的
        val matchEgg = goldEggConf?.find { it.level == lastLevel }
        if (matchEgg != null) return matchEgg

        // 降级策略：找到最后一个 isDefault=1 的
        return goldEggConf?.findLast { it.isDefault == 1 }
    }

    /**
     * Mirrors getDefaultEgg but returns a position, and gives 0 when nothing matches and nothing
     * is default. For example, with levels [1,2,3], defaults at 0 and 2, and stored level 5, the
     * result is 2.
     */
    fun getDefaultEggIndex(): Int {
        val lastLevel = SharedPreferenceHelper.getInt2("GOLD_EGG_LAST_SELECTION", -1)
        // forEachIndexed is inline, so the return in the lambda exits getDefaultEggIndex itself.
        goldEggConf?.forEachIndexed { index, egg ->
            if (egg.level == lastLevel) return index
        }
        // Fallback logic for index
        var defIdx = 0
        goldEggConf?.forEachIndexed { index, egg ->
            if (egg.isDefault == 1) defIdx = index
        }
        return defIdx
    }

    // 礼物转盘暴击提示文案
    fun getWheelTips(): String {
        // Local copies of the mutable properties let the null checks below smart-cast.
        val wheelInfo = wheelInfo
        val goldWheelInfo = goldWheelInfo

        // Returns "" when neither wheel has a violence gift that GiftManager knows.
        if ((wheelInfo == null
                || GiftManager.instance.getGiftById(wheelInfo.violenceGiftId) == null)
            && (goldWheelInfo == null
                    || GiftManager.instance.getGiftById(goldWheelInfo.violenceGiftId) == null)
        ) return ""

        val isWithViolence = wheelInfo != null
                && GiftManager.instance.getGiftById(wheelInfo.violenceGiftId) != null && wheelInfo.violenceSecond > 0
        val isWithViolenceGold = goldWheelInfo != null
                && GiftManager.instance.getGiftById(goldWheelInfo.violenceGiftId) != null && goldWheelInfo.violenceSecond > 0

        if (!isWithViolenceGold && !isWithViolence) return ""

        // The gold wheel wins if only it qualifies, or if both qualify and its violenceStartTime
        // is later. A tie goes to the normal wheel. The else branch runs only when isWithViolence
        // is true, so wheelInfo is non-null there.
        if (goldWheelInfo != null && isWithViolenceGold && (!isWithViolence || goldWheelInfo.violenceStartTime > wheelInfo!!.violenceStartTime)) {
            val checkGift = GiftManager.instance.getGiftById(goldWheelInfo.violenceGiftId)

            return "${checkGift!!.name}x${goldWheelInfo.violenceMultiple}"
        } else {
            val checkGift = GiftManager.instance.getGiftById(wheelInfo!!.violenceGiftId)

            return "${checkGift!!.name}x${wheelInfo.violenceMultiple}"
        }
    }

    /**
     * True when pkInfo.part is 4000, 4100 or 5000, and false when pkInfo is null.
     */
    fun hasPk(): Boolean {
        pkInfo?.run {
            if (listOf(4000, 5000, 4100)
                    .contains(part)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Shown only when isSelf is 1 and zType is 0. The strategy's bolEnablePk must be 1. It is
     * hidden when part is 5000 with result 0.
     */
    fun isPkBtnVisible(): Boolean {
        if (room.isSelf != 1) {
            return false
        }
        pkInfo?.let {
            if (it.part == 5000 && it.result == 0) {
                return false
            }
        }

        if (room.zType != 0) {
            return false
        }

        val strategy = StategyManager.instance.conf
        if (strategy == null || strategy.bolEnablePk != 1) {
            return false
        }

        // A null szroomRList or szroomList also counts as empty, so the button shows.
        return szroomRList?.szroomList.isNullOrEmpty()
    }

    /**
     * Returns "" when toHotTop has text. Otherwise it returns the bbid alone, or the bbid set
     * between two copies of the tag text. A null bbid is printed as "null" by the template.
     */
    fun watermark(): String {
        if (!TextUtils.isEmpty(toHotTop?.text)) {
            //热门直播间不需要选择水印
            return ""
        }

        return if (TextUtils.isEmpty(room.tagInfo?.text)) {
            "抱抱 ${room.user?.userBase?.bbid}"
        } else {
            "抱抱 ${room.tagInfo?.text}\n${room.user?.userBase?.bbid}\n${room.tagInfo?.text}"
        }
    }
}
