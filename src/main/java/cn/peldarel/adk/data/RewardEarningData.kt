/*
 * Carries total coins, a guide flag and optional guide text as CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RewardEarningData(
    var totalCoinNum: Int,
    var showGuide: Int,
    var guideText: String? = null
): CommonData()
