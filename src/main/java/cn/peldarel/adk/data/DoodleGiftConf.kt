/*
 * Carries a serializable lower and upper bound on gift count.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class DoodleGiftConf(
    val minGiftNum: Int,
    val maxGiftNum: Int
) : Serializable
