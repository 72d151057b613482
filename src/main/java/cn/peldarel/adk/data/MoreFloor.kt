/*
 * A Reply placeholder row whose content shows a fixed prompt only while hasMore is set, with type
 * 3, zero counts and no user.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class MoreFloor(
        override val rId: Long,
        var hasMore: Boolean
) : Reply() {


    /**
     * Returns the prompt text when hasMore is true, otherwise the empty string.
     */
    override val content: String
        get() {
            if (hasMore) {
                return "展开更多回复"
            }
            return ""
        }

    override val timeStr: String = "刚刚"

    override val type: Int = 3

    override var hasLiked: Int = 0

    override var likeNum: Int = 0

    override var replyNum: Int = 0

    override var timeInt: Int = 0

    override val user: User? = null


    var floor: FloorList? = null

    /**
     * Sets hasMore from floor: true only when floor.hasMore equals 1, and false when floor is
     * null.
     */
    fun caculateHasMore() {
        hasMore = floor?.hasMore == 1
    }

    /**
     * Only rId and hasMore decide equality, so floor is ignored when comparing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreFloor) return false

        if (rId != other.rId) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    /**
     * Hashes the same two fields as equals, e.g. rId 5 with hasMore true gives 31*5+1 = 156.
     */
    override fun hashCode(): Int {
        var result = rId.hashCode()
        result = 31 * result + (if (hasMore) 1 else 0)
        return result
    }
}
