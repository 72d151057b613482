/*
 * Holds the current level and the levels of the three weeks before it.
 */
package cn.peldarel.baobao.live.data

data class BeforeLevel(
    val nowLevel: Int,
    val lastWeekLevel: Int,
    val lastTwoWeekLevel: Int,
    val lastThreeWeekLevel: Int
)
