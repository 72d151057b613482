/*
 * Groups earnings figures as strings for today and this month (total, live, Zfm, Im gains and live
 * time), plus today's per-live rows.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class EarningStatData(
    val todayTotalGain: String,
    val todayLiveGain: String,
    val todayLiveTime: String,
    val todayZfmGain: String,
    val todayImGain: String,
    val monthTotalGain: String,
    val monthLiveGain: String,
    val monthLiveTime: String,
    val monthZfmGain: String,
    val monthImGain: String,
    val todayLiveStat: List<TodayLiveStat>
) : CommonData()
