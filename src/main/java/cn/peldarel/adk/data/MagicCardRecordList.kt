/*
 * Carries one page of magic card records and reports it through the generic paging interface.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.util.LinkedList

data class MagicCardRecordList @JvmOverloads constructor(
    var recordNum: Int = 0,
    val record: LinkedList<MagicCardRecordItem> = LinkedList(),
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<MagicCardRecordItem> {
    /**
     * Returns the same record list object, so changes made through list also change record.
     */
    override val list: MutableList<MagicCardRecordItem> get() {
        return record
    }

}
