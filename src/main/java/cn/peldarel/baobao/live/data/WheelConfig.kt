/*
 * Holds the configuration for a wheel feature: the violence limits, draw buttons for the normal
 * and gold variants, a broadcast queue, rank tabs, ad data and optional gift lists.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.AdListData
import cn.peldarel.adk.data.DrawBtn
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable
import java.util.LinkedList

@Keep
data class WheelConfig(
    val violenceMaxSecond: Int,
    val violenceMaxValue: Int,
    val drawBtn: MutableList<DrawBtn>,
    var goldDrawBtn: List<DrawBtn>,
    val broadcast: LinkedList<WheelBroadcast>,
    val rankTab: List<WheelRankTab>,
    val gameRuleUrl: String?,
    val bolMergeHostRank: Int,//1代表用户榜和主播榜合并
    val goldViolenceMaxValue: Int,
    val bolDebrisOpen: Int,//是否开启碎片开关
    val bolNobleSkillOpen: Int,
    var bolTreasureOpen: Int,//是否开启宝箱开关
    var bolSmeltGiftOpen: Int,//是否开启熔炼开关
    var panelTips: String?,
    val adList: AdListData,
    var  wheelGiftList: List<WheelGift>? = null,
    var goldWheelGiftList: List<WheelGift>? = null
) : CommonData(), Serializable
