/*
 * Holds one page of WheelLog entries, along with the IPage paging fields.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class WheelLogList(
    val log: MutableList<WheelLog> = ArrayList(),
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?,
    var logNum: Int
) : IPage<WheelLog>{
    /**
     * Returns log itself rather than a copy, typed as a read-only List.
     */
    override val list: List<WheelLog> get() {
        return log
    }
}
