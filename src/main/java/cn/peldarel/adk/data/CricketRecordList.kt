/*
 * One page of records that meets IPage by exposing recordList as list, and builds a display list
 * with a tag header before each run of records.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import java.util.LinkedList

@Keep
data class CricketRecordList @JvmOverloads constructor(var num: Int = 0, val recordList: LinkedList<CricketRecord> = LinkedList(),
                        override var hasMore: Int = 0, override var pageKey: String? = "",
                        override var pageValue: String? = "") : IPage<CricketRecord> {

    override val list: List<CricketRecord>?
        get() = recordList

    val wrappedList: List<Any> get() {
        val tmpList = ArrayList<Any>()
        var tm: String? = null
        for (record in recordList) {
            // A header is added only when the tag changes, so tags A, A, B, A give A, r1, r2, B,
            // r3, A, r4; the first record always gets a header because tm starts as null.
            if (record.tag != tm) {
                tmpList.add(record.tag)
                tm = record.tag
            }
            tmpList.add(record)
        }
        return tmpList
    }
}
