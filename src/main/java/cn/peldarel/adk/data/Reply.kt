/*
 * Base for reply entries: subclasses supply content, times and counts, and type holds one of the
 * companion constants.
 */
package cn.peldarel.adk.data

abstract class Reply {

    abstract val rId: Long
    abstract val type: Int
    abstract val user: User?
    abstract var likeNum: Int
    abstract var hasLiked: Int
    abstract val timeInt: Int
    abstract val timeStr: String
    abstract var replyNum: Int
    abstract val content: String

    /**
     * True only when type equals TYPE_FLOOR (2).
     */
    fun isFloor(): Boolean {
        return type == TYPE_FLOOR
    }

    var isAuthor = false
    var isLocal: Boolean = false

    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_FLOOR = 2
        const val TYPE_HAS_MORE = 3
    }
}
