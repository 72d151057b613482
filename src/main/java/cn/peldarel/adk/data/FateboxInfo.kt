/*
 * Holds one fate box's rewards, draw buttons and debris counts, plus optional high-tier fields
 * that FateboxInfoUnion.sync copies into its high box. The helpers turn debrisNum against
 * freeDrawNeedDebrisNum into a draw-count label, a count text and a percent.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable
import java.util.LinkedList

@Keep
data class FateboxInfo(
        var rewardTotalNum: Int,
        var fateBoxAllReward: List<FateboxReward>,
        var fateBoxShowReward: List<FateboxReward>,
        val ruleUrl: String,
        val drawBtnList: List<DrawBtn>,
        val freeDrawNeedDebrisNum: Int,
        val debrisNum: Int,
        var broadcast: LinkedList<WheelBroadcast>,

        val highRewardTotalNum: Int = 0,
        val highFateBoxAllReward: List<FateboxReward> = ArrayList(),
        val highFateBoxShowReward: List<FateboxReward> = ArrayList(),
        val highBroadcast: LinkedList<WheelBroadcast> = LinkedList()
) : CommonData(), Serializable {
    //免费抽取xx回
    fun freeNum(): String {
        // A zero requirement yields an empty label and avoids dividing by zero below.
        if (freeDrawNeedDebrisNum == 0) {
            return ""
        }
        // Integer division counts whole free draws: 7 debris at 3 each gives "X2", while 2 debris
        // gives "".
        val times = debrisNum / freeDrawNeedDebrisNum
        return if (times != 0) {
            "X$times"
        } else ""
    }

    //碎片 xx/yy
    fun freeOpenText(): String {
        return "$debrisNum/$freeDrawNeedDebrisNum"
    }


    fun openProgress(): Int {
        return when {
            freeDrawNeedDebrisNum <= 0 -> 0
            // Progress is capped at 100, for example 10 of 4.
            debrisNum > freeDrawNeedDebrisNum -> 100
            else -> {
                // Multiplying first keeps integer precision: 3 of 4 gives 75, not 0.
                100 * debrisNum / freeDrawNeedDebrisNum
            }
        }
    }
}
