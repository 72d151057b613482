/*
 * Guess history page: success, failure and timeout counts, a broadcast queue and a record list
 * that reaches IPageWapper through pageData.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import java.util.LinkedList

data class GuessGiftRecord(var succNum: Int = 0,
                           var failNum: Int = 0,
                           var timeoutNum: Int = 0,
                           var broadcast: LinkedList<WheelBroadcast>? = null,
                           val recordList: GuessGiftRecordList? = null) : IPageWapper<GuessGiftRecordItem>() {
    // Built from the counters on every read; an assigned value is not returned.
    var recordSummary: String? = null
        get() = "猜中 ${succNum}次 猜错 ${failNum}次 超时 ${timeoutNum}次"

    /**
     * Hands the wrapped record list to the paging base class; null when no list was supplied.
     */
    override fun pageData(): IPage<GuessGiftRecordItem>? {
        return recordList
    }

}
