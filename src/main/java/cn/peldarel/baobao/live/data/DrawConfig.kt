/*
 * Draw settings: ordinary and coin draw tabs, gift and reward lists, their maximum counts, the
 * rule URL, an optional broadcast list and coin-draw display values; only drawTab is mutable in
 * place.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.DrawGift
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

data class DrawConfig(
    var drawTab: MutableList<DrawTab>,
    var coinDrawTab: List<DrawTab>,
    val drawRuleUrl: String,
    var drawGift: List<DrawGift>,
    var drawReward: List<DrawGift>,
    val rewardMaxNum: Int,
    var coinMaxNum: Int,
    var bolShowCoinDraw: Int,
    var broadcast: LinkedList<WheelBroadcast>?,
    var coinDrawButtonText: String
) : CommonData()
