/*
 * Describes the first-pay coin wheel: a show flag, coin and draw counts, the wheel picture,
 * broadcast items, a rule link, and an optional reward that may be absent.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class FirstPayWheelInfo(
    val bolShow: Int,
    val coinNum: Int,
    val drawTimes: Int,
    val wheelPic: String,
    val broadcast: MutableList<BroadcastItem>,
    val ruleUrl: String,
    val rewardInfo: FirstPayRewardInfo?,
    /**
     * 金币抽奖规则说明
     */
    val wheelRuleDesc: String?
) : CommonData()
