/*
 * Carries one page of Accompany items with the paging fields that IPage requires.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class AccompanyList(
    val apmNum: Int,
    val apm: MutableList<Accompany>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Accompany> {
    /**
     * Returns apm itself, not a copy, so edits through list change apm too.
     */
    override val list: MutableList<Accompany>
        get() = apm
}
