/*
 * Serializable record of one PK ranking task period, holding counts, end time, display texts and a
 * rule URL.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class PkRankingTask(
    val period: Int,
    val endTime: Int,
    val taskTotal: Int,
    val taskSelfNum: Int,
    val taskYNum: Int,
    val periodText: String,
    val giftName: String,
    val statusText: String,
    val scoreResult: String,
    val ruleUrl: String,
): Serializable
