/*
 * Pairs a rule URL with a list of LuckyEventRecord entries, extending CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class LuckyEventInfo(
    val ruleUrl: String,
    val recordList: List<LuckyEventRecord>
) : CommonData()
