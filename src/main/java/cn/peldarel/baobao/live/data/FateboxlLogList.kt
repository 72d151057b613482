/*
 * Holds one page of log entries, the paging fields and a logNum count.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class FateboxlLogList(val log: MutableList<FateboxlLog> = mutableListOf(),
                     override var hasMore: Int,
                     override var pageKey: String?,
                     override var pageValue: String?,
                     var logNum: Int
):IPage<FateboxlLog> {
    /**
     * Returns log itself, so edits made through list change log.
     */
    override val list: MutableList<FateboxlLog>
        get() = log

}
