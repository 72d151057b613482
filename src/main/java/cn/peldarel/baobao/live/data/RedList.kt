/*
 * Holds one page of red data items in a linked list together with paging fields, and exposes that
 * list through IPage.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.IPage

import java.io.Serializable
import java.util.LinkedList

data class RedList @JvmOverloads constructor(
        val redInfo: LinkedList<RedDataItem> = LinkedList(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
) : IPage<RedDataItem>, Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone shares the same redInfo list.
        return super.clone()
    }

    override val list: List<RedDataItem> get() {
        return redInfo
    }
}
