/*
 * Wraps a CvList so IPageWapper code can read its page.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CvListFlow(
    val cvList: CvList
) : IPageWapper<CvInfo>() {
    /**
     * Hands back the wrapped cvList as is.
     */
    override fun pageData(): IPage<CvInfo> {
        return cvList
    }

}
