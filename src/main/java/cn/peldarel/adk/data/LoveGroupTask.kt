/*
 * Immutable progress record that pairs current and target level and score with a NamePlate, a tips
 * string and three Int status fields.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class LoveGroupTask(
    val namePlate: NamePlate,
    val currentLevel: Int,
    val targetLevel: Int,
    val currentScore: Int,
    val targetScore: Int,
    val tips: String,
    val bolWatchStatus: Int,
    val bolMsgStatus: Int,
    val bolGiftStatus: Int
) : CommonData()
