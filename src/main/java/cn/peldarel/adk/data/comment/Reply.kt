/*
 * Base for reply entries whose subclasses supply the id, counts, content, user and time. type
 * marks an entry as a comment (1), a floor (2) or a has-more marker (3), and isFloor tests for 2.
 * isLocal and isAuthor are mutable flags that start as false.
 */
package cn.peldarel.adk.data.comment

import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WhisperReplyData

abstract class Reply {

    abstract val type: Int

    abstract var replyNum: Int
    abstract val rId: Long
    abstract var likeNum: Int
    abstract var hasLiked: Int
    abstract val content: String?
    abstract val user: User?
    abstract val timeInt: Int
    abstract val timeStr: String?

    var isLocal: Boolean = false
    var isAuthor: Boolean = false

    fun isFloor() = type == TYPE_FLOOR

    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_FLOOR = 2
        const val TYPE_HAS_MORE = 3
    }

    /**
     * Only rId, wId and user are carried over; content, counts and times take WhisperReplyData's
     * defaults.
     */
    fun toWhisperReplyData(wId:Long): WhisperReplyData {
        return WhisperReplyData(
            rId=rId,
            wId=wId,
            user = user
        )
    }
}
