/*
 * Holds a tip string with a mutable list of RecordItem entries, as CommonData that callers can
 * change in place.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class MeetRecord(
        var meetRecordTip: String,
        var meetRecordList: MutableList<RecordItem>
) : CommonData()
