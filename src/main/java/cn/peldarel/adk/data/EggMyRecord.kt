/*
 * Pairs a tip string with a mutable list of record items, as a CommonData subtype.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class EggMyRecord (
        var recordTip: String,
        var recordList: MutableList<RecordItem>
) : CommonData()
