/*
 * Holds a reply reminder whose user and time come from replyInfo, and the getters throw if either
 * is null.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.song.ReplyData

@Keep
data class RemindReply(
        val type: Int,
        var replyInfo: ReplyData?
) {
    val replyUser: User
        get() = replyInfo!!.user!!

    val timeStr: String
        get() = replyInfo!!.timeStr!!

}
