/*
 * Holds one page of reply reminders with a whisper count, and exposes the replies as the page
 * list.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class RemindReplyList(
    var remindReply: List<RemindReply>,
    var whisperNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<RemindReply> {
    /**
     * Returns the stored remindReply list itself rather than a copy, so changes to that list show
     * up here.
     */
    override val list: List<RemindReply> get() {
        return remindReply
    }
}
