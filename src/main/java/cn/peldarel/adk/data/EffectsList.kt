/*
 * Holds the effects screen payload: privilege and activity tab lists, a default tag, forbid tips
 * and the integer bolShowBuyTag.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class EffectsList(
    val forbidTips: String,
    val defaultTag: String,
    val privilegeList: List<EffectsTab>,
    val activityList: List<EffectsTab>,
    val bolShowBuyTag:Int
) : CommonData()
