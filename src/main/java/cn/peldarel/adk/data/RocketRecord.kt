/*
 * Wraps the rocket reward history as common response data; the list is empty when none is given.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class RocketRecord(val recordList: List<RocketRecordItem> = arrayListOf()) : CommonData()
