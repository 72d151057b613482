/*
 * Serializable, cloneable page of LoveGroupUser fans, where IPage reads go through list to the
 * fans LinkedList and num is a separately kept count.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class FansList @JvmOverloads constructor(
        var num: Int = 0,
        val fans: LinkedList<LoveGroupUser> = LinkedList(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
) : IPage<LoveGroupUser>, Cloneable, Serializable {

    override val list: List<LoveGroupUser> get() = fans

    /**
     * Resets both the list and num, because they are stored apart and isEmpty checks each one.
     */
    fun clear() {
        fans.clear()
        num = 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The Object clone is shallow, so the copy shares the same fans LinkedList instance.
        return super.clone()
    }

    fun isEmpty(): Boolean {
        // True if either the count or the list is zero; for example, num 5 with no fans counts as
        // empty.
        return num == 0 || fans.size == 0
    }
}
