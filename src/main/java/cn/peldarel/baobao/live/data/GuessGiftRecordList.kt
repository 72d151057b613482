/*
 * One page of guess-gift records, with the paging fields IPage requires and a count in num.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.IPage

import java.io.Serializable
import java.util.LinkedList

data class GuessGiftRecordList @JvmOverloads constructor(
        var num: Int = 0,
        override val list: LinkedList<GuessGiftRecordItem> = LinkedList(),
        override var hasMore: Int = 0,
        override var pageKey: String? = "",
        override var pageValue: String? = ""
) : IPage<GuessGiftRecordItem>, Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same LinkedList and items
        // with the original.
        return super.clone()
    }

}
