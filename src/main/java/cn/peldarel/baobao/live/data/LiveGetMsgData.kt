/*
 * Holds one live-room poll response: the message cursor, the user, the room, seat lists, PK,
 * wheel, gold egg and other activity data. Several properties work out display state on each read
 * instead of returning what was stored. curPkInfo picks the PK source by bolRtcZRoom, and
 * bolLeftPkLose, bolRightPkLose, hasPk and isPkBtnVisible all read through it. The gold egg
 * defaults combine goldEggConf with a level saved in shared preferences. getWheelTips looks up the
 * gift catalogue for whichever wheel voilenceInfo picks.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.ActInfo
import cn.peldarel.adk.data.ActivityData
import cn.peldarel.adk.data.CricketConf
import cn.peldarel.adk.data.FateboxInfo
import cn.peldarel.adk.data.GainGradeInfo
import cn.peldarel.adk.data.GoldEgg
import cn.peldarel.adk.data.GuardData
import cn.peldarel.adk.data.LiveMsgList
import cn.peldarel.adk.data.LuckyItem
import cn.peldarel.adk.data.NewUserTask
import cn.peldarel.adk.data.PkDonateList
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.PkRanking
import cn.peldarel.adk.data.PkRankingTask
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RoomRedInfo
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.SZRoomList
import cn.peldarel.adk.data.SzroomStatus
import cn.peldarel.adk.data.ToHotTop
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.adk.data.WheelLuckyEvent
import cn.peldarel.adk.data.WishItem
import cn.peldarel.adk.data.ZConf
import cn.peldarel.adk.data.ZFmInfo
import cn.peldarel.adk.data.ZRoomDrawInfo
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList

data class LiveGetMsgData(
    var lastMId: Long,
    var user: User,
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
    @Deprecated("2025.06.05下线，和张三私信Mark")
    var zroomDrawInfo: ZRoomDrawInfo? = null,

    var pkRanking: PkRanking?,
    var pkRankingTask: PkRankingTask?,

    var zConf: ZConf,
    var wishList: List<WishItem>,
    var wheelLuckyEvent: WheelLuckyEvent?,
    var wheelGoldEvent: WheelLuckyEvent?,

    val fateBoxRewardInfo: FateboxInfo?,
    var cricketConf: CricketConf?,
    val newUserTask: NewUserTask?,
    val gainGradeInfo: GainGradeInfo?,
    var actInfo: List<ActInfo>?,
    /**
     * 0: 使用老接口 1: 使用新接口
     */
    var bolRtcZRoom: Int = 0,//是否使用新的PK接口，0：使用老代码，1使用rtcZRoom接口
    var rtcZRoom: RtcZRoom? = null,
    var zRoomRedInfo: RoomRedInfo? = null,
    //返回技能
    var giftTechList: List<TalentItem>? = null,

    var textSticker: TextSticker? = null
) : CommonData(), Serializable {

    // The getter never reads the backing field, so a value set here is not returned by later
    // reads.
    var bolBattle: Int = 0
        //只要有一方在对战，都显示对战图标
        get() {
            // Gives 1 when activity is 2 and teamPKInfo.bolBattle is 1, or when activity is 1 and
            // pkInfo.bolBattle is 1. A null rtcZRoom or any other activity value gives 0.
            if (rtcZRoom != null && rtcZRoom!!.activity == 2) {
                if (rtcZRoom!!.teamPKInfo != null && rtcZRoom!!.teamPKInfo!!.bolBattle == 1) {
                    return 1
                }
            }
            if (rtcZRoom != null && rtcZRoom!!.activity == 1) {
                if (rtcZRoom!!.pkInfo != null && rtcZRoom!!.pkInfo!!.bolBattle == 1) {
                    return 1
                }
            }
            return 0
        }
        set(value) {
            field = value
        }

    // 左侧的用户是否输了
    var bolLeftPkLose: Boolean = false
        get() {
            // Left loses when part is 5000 and either result is 2 with bolInit 0, or result is 0
            // with bolInit 1. For example, part 5000, result 2, bolInit 0 gives true.
            val cPkInfo = curPkInfo
            return cPkInfo != null && cPkInfo.part == 5000
                    && cPkInfo.result == 2 && cPkInfo.bolInit == 0
                    || (cPkInfo != null && cPkInfo.part == 5000 && cPkInfo.result == 0
                    && cPkInfo.bolInit == 1)
        }
        set(value) {
            field = value
        }
    var bolRightPkLose: Boolean = false
        get() {
            // Mirrors bolLeftPkLose with bolInit swapped, so for part 5000, result 2 or 0 and
            // bolInit 0 or 1, exactly one side reads as lost. Other bolInit values make both
            // false.
            val cPkInfo = curPkInfo
            return cPkInfo != null && cPkInfo.part == 5000
                    && cPkInfo.result == 2 && cPkInfo.bolInit == 1
                    || (cPkInfo != null && cPkInfo.part == 5000 && cPkInfo.result == 0
                    && cPkInfo.bolInit == 0)
        }
        set(value) {
            field = value
        }

    // 兼容返回两种PK信息的字段
    var curPkInfo: PkInfo? = null
        get() {
            // Any bolRtcZRoom other than 1 falls back to the top-level pkInfo. The setter writes a
            // field that this getter never returns.
            return if (bolRtcZRoom == 1) {
                rtcZRoom?.pkInfo
            } else {
                pkInfo
            }
        }
        set(value) {
            field = value
        }

    val defaultEgg: GoldEgg?
        get() {
            // Looks for the level saved under "GOLD_EGG_LAST_SELECTION", which reads as -1 when
            // nothing is stored.
            val lastLevel = SharedPreferenceHelper.getInt2("GOLD_EGG_LAST_SELECTION", -1)
            var defaultEgg: GoldEgg? = null
            // A level match returns at once. Otherwise the last egg with isDefault 1 wins, and
            // null results when there is no such egg or goldEggConf is null.
            goldEggConf?.forEach { egg ->
                if (egg.level == lastLevel) {
                    return egg
                }
                if (egg.isDefault == 1) {
                    defaultEgg = egg
                }
            }
            return defaultEgg
        }

    val defaultEggIndex: Int
        get() {
            val lastLevel = SharedPreferenceHelper.getInt2("GOLD_EGG_LAST_SELECTION", -1)
            var defaultIndex = 0
            // Uses the same search as defaultEgg but yields a position. With no match and no
            // default, it returns 0 even when goldEggConf is null or empty.
            goldEggConf?.forEachIndexed { index, egg ->
                if (egg.level == lastLevel) {
                    return index
                }
                if (egg.isDefault == 1) {
                    defaultIndex = index
                }
            }
            return defaultIndex
        }

    var voilenceInfo: WheelInfo? = null
        get() {
            // When both wheels are present, the one with the later violenceStartTime is chosen,
            // and a tie keeps wheelInfo. For example, wheelInfo at 100 and goldWheelInfo at 200
            // gives goldWheelInfo.
            if (wheelInfo == null && goldWheelInfo == null) {
                return null
            }
            return if (wheelInfo != null) {
                if (goldWheelInfo == null) {
                    wheelInfo
                } else {
                    if (wheelInfo!!.violenceStartTime >= goldWheelInfo!!.violenceStartTime) {
                        wheelInfo
                    } else {
                        goldWheelInfo
                    }
                }
            } else {
                goldWheelInfo
            }
        }
        set(value) {
            field = value
        }

    fun getWheelTips(): String {
        voilenceInfo?.apply {
            // Builds text only when the gift id resolves and violenceSecond is positive. A gift
            // named "Rose" with multiple 3 gives "Rosex3"; every other case falls through to the
            // empty string.
            if (GiftManager.getInstance().getGiftById(violenceGiftId) != null) {
                if (violenceSecond > 0) {
                    val e = GiftManager.getInstance().getGiftById(violenceGiftId)
                    return "${e!!.name}x${violenceMultiple}"
                }
            }
        }
        return ""
    }

    fun hasPk(): Boolean {
        curPkInfo?.apply {
            // True only when pkId is positive and part is one of 4000, 4100, 5000 or 6000. A null
            // curPkInfo gives false.
            if (pkId > 0) {
                if (part in listOf(4000, 4100, 5000, 6000)) {
                    return true
                }
            }
        }
        return false
    }

    fun isPkBtnVisible(): Boolean {
        val cPkInfo = curPkInfo
        // Only for room.isSelf 1. The button stays hidden while the current PK is at part 5000
        // with result 0.
        return if (room.isSelf == 1 && (cPkInfo == null || (cPkInfo != null && !(cPkInfo.part == 5000 && cPkInfo.result == 0)))) {
            // A team PK at part 5000 or a battle PK at status 5000 with result 0 also hides the
            // button.
            if (rtcZRoom?.teamPKInfo != null && rtcZRoom?.teamPKInfo?.part == 5000 && rtcZRoom?.teamPKInfo?.result == 0) {
                return false
            }
            if (rtcZRoom?.battlePKInfo != null && rtcZRoom?.battlePKInfo?.status == 5000 && rtcZRoom?.battlePKInfo?.result == 0) {
                return false
            }
            //麦上有人不可显示，无人才可显示
            var hasManus = false
            // Past those checks, the button shows only when zType is 0, the strategy conf has
            // bolEnablePk 1, and szroomRList holds no list or an empty one. Every other case
            // returns false.
            if (room.zType == 0) {
                val data = StategyManager.getInstance().conf
                if (data != null && data.bolEnablePk == 1) {
                    val list = szroomRList?.szroomList
                    if (list == null || list.isEmpty()) {
                        hasManus = true
                    }
                }

            }
            hasManus
        } else {
            false
        }
    }

    /**
     * 水印switcher
     */
    fun watermark(): String {
        // A non-empty toHotTop text suppresses the watermark entirely and yields "".
        return if (toHotTop?.text.isNullOrEmpty()) {
            // 有标签时显示标签和bbid，否则只显示bbid
            val curTag = room.tagInfos?.getOrNull(0)?.text
            val bbId = room.user?.userBase?.bbid
            if (curTag.isNullOrEmpty()) {
                "抱抱 ${bbId}"
            } else {
                "抱抱 $curTag\n${bbId}"
            }
        } else {
            ""
        }
    }
}
