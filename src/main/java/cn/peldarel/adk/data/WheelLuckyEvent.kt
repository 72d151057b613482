/*
 * Serializable state of a lucky-wheel event, with helpers that turn its status code, reward fields
 * and gift lookup into display strings. Status 1 or 2 makes bolShow true. Status 2 or 3, with both
 * host and user info present, makes bolShowRewardResult true. ingDesc and rewardResult look up
 * luckyGiftId through GiftManager and use an empty name when no gift is found.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.baobao.gift.GiftManager

import java.io.Serializable

@Keep
data class WheelLuckyEvent(
    var status: Int,
    val endTime: Int,
    val luckyGiftId: Int,
    val rewardGiftNum: Int,
    val rewardGiftImg: String,
    val rewardGiftName: String,
    val rewardHostMoney: Int,
    val luckyHostInfo: UserBase?,
    val luckyHostZRoomInfo: RoomData?,
    val luckyUserInfo: UserBase?,
) : Serializable {
    fun bolShow() = status == 1 || status == 2

    fun bolShowRewardResult() =
        (status == 2 || status == 3) && luckyHostInfo != null && luckyUserInfo != null

    fun ingDesc(): String {
        val sb = StringBuilder("倒计时结束时，最后参与幸运转盘获得")
        val lg = luckyGift()
        sb.append(lg?.name ?: "").append("的用户可获得奖励")
        return sb.toString()
    }

    fun luckyGift(): GiftItemData? {
        return GiftManager.getInstance().getGiftById(luckyGiftId)
    }

    fun rewardGiftNumStr(): String {
        return "x$rewardGiftNum"
    }

    fun rewardGiftStr(): String {
        return "$rewardGiftName×$rewardGiftNum"
    }

    fun rewardMoneyStr(): String {
        return "${rewardHostMoney}元"
    }

    fun rewardResult(): String {
        val sb = StringBuilder("当前抽中“")
        val name = GiftManager.getInstance().getGiftById(luckyGiftId)?.name ?: ""
        sb.append(name).append("”的用户与房间主播")
        return sb.toString()
    }

    /**
     * Status 1 picks the start-countdown text; every other status picks the draw-countdown text.
     */
    fun timerTip(): String {
        return if (status == 1) "活动开始倒计时" else "开奖倒计时"
    }

    /**
     * Returns null only when both uIds are null or blank; otherwise builds "user,host", and a null
     * uId is appended as "null", e.g. user "7" with no host info gives "7,null".
     */
    fun rewardRecordUids(): String? {
        if (luckyUserInfo?.uId.isNullOrBlank() && luckyHostInfo?.uId.isNullOrBlank()) {
            return null
        }
        val sb = StringBuilder()
        sb.append(luckyUserInfo?.uId)
        sb.append(',')
        sb.append(luckyHostInfo?.uId)
        return sb.toString()
    }
}
