/*
 * Serializable pair of an option count and a list, which nothing here checks against each other.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class TimePriceList(
    val optionNum: Int = 0,
    val option: List<TimeOption> = emptyList()
) : Serializable
