/*
 * Response data holding the liveDayStat list of TodayLiveStat entries.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class LiveDayStatData(
    val liveDayStat: List<TodayLiveStat>
) : CommonData()
