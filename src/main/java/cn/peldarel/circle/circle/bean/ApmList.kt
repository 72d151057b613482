/*
 * Carries one page of Apm items with IPage's paging fields, and ApmFlow hands it out as page data.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Apm
import cn.peldarel.devlib.data.IPage

@Keep
data class ApmList(
    val apmNum: Int,
    val apm: MutableList<Apm>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Apm> {
    /**
     * Returns apm itself, not a copy.
     */
    override val list: MutableList<Apm>
        get() = apm
}
