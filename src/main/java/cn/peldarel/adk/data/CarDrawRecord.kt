/*
 * Holds a list of draw records, which may be null, as CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class CarDrawRecord(val recordList: List<CarDrawRecordItem>?) : CommonData()
