/*
 * Base chat entry whose natural order puts pinned chats first, then larger sort keys, which
 * default to the last message time.
 */
package cn.peldarel.adk.data

import java.io.Serializable

open class BaseChatData : Serializable, Comparable<BaseChatData> {
    var user: User? = null
    var lastMsgTime: Long = 0
    var isTop = 0

    override fun compareTo(other: BaseChatData): Int {
        // Pinned chats sort first; chats with the same pinned state
        // are ordered by sort key.
        return if (other.hasPriority() && !hasPriority()) 1 else if (hasPriority() && !other.hasPriority()) -1 else {
            val otherV = other.sortKey;
            val thisV = sortKey;
            if (thisV < otherV) {
                1;
            } else if (thisV > otherV) {
                -1;
            } else {
                0;
            }
        }

    }

    open val sortKey: Long
        get() = lastMsgTime

    /**
     * Only isTop equal to 1 counts as pinned.
     */
    open fun hasPriority() = isTop == 1
}
