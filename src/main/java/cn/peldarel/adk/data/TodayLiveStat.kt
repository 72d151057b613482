/*
 * Plain holder of today's live-session times, date and gain, all as strings with no defaults.
 */
package cn.peldarel.adk.data

data class TodayLiveStat(
    val strStartTime: String,
    val strEndTime: String,
    val liveTime: String,
    val strDate: String,
    val strLiveTime: String,
    val liveValidTime: String,
    val liveGain: String
)
