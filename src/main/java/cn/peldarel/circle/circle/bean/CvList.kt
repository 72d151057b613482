/*
 * Holds one page of CvInfo items with paging fields for IPage.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class CvList(
    val cvNum: Int,
    val cvInfo: List<CvInfo>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<CvInfo> {
    /**
     * Returns cvInfo itself as the page's list.
     */
    override val list: List<CvInfo>
        get() = cvInfo

}
