/*
 * Holds a rocket tier's rewards and maps a reward level to a progress fraction.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class RocketItem(val type: Int, val costCardNum: Int, val rewardList: List<RewardItem> = arrayListOf()) {
    /**
     * Searches from the list's end: with three rewards, matching the last gives 1/3 and the first
     * gives 1. No match, or an empty list, gives 0.
     */
    fun getProgress(level: Int): Float {
        rewardList.asReversed().forEachIndexed { index, item ->
            if (level == item.level) {
                return (index + 1).toFloat() / rewardList.size
            }
        }
        return 0f
    }
}
