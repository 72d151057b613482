/*
 * Holds one wheel draw result: a rotation in radians, defaulting to zero, and the reward won.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class FirstPayWheelDraw(
    val rotateRadian: Float = 0.0f,
    val rewardInfo: FirstPayRewardInfo
) : CommonData()
