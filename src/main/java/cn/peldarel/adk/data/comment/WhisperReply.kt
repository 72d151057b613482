/*
 * Base for reply rows: subclasses supply the id, user, text, counts and a type code (comment,
 * floor or has-more row), while the base adds local and author flags and converts a row to
 * WhisperReplyData.
 */
package cn.peldarel.adk.data.comment

import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WhisperReplyData

abstract class WhisperReply {
    abstract val rId: Long

    abstract val user: User?

    abstract val content: String

    abstract val type:Int // 1 普通评论 2 楼中楼 3 查看更多楼层

    abstract val timeStr:String

    abstract var likeNum: Int
    abstract var replyNum: Int
    abstract val timeInt: Int
    abstract var hasLiked: Int

    var isLocal = false

    var isAuthor = false

    fun isFloor():Boolean{
        return type == TYPE_FLOOR
    }

    companion object{
        const val TYPE_COMMENT = 1;
        const val TYPE_FLOOR = 2
        const val TYPE_HAS_MORE = 3 // 查看更多楼层
    }

    /**
     * Passes rId, the given corId and user, which may be null.
     */
    fun toWhisperReplyData(corId: Long): WhisperReplyData {
        return WhisperReplyData(rId, corId, user = user)
    }


}
