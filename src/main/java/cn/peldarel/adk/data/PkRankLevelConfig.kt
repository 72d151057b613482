/*
 * Pairs a display text with an integer value for one rank level.
 */
package cn.peldarel.adk.data

data class PkRankLevelConfig(
    val text: String,
    val value: Int,
)
