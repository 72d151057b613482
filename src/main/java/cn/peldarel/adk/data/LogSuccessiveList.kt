/*
 * Adapts a PkRankTopList to the paging base class by returning it as the page of PkRankTop items.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class LogSuccessiveList(
    val logsuccessiveList: PkRankTopList
) : IPageWapper<PkRankTop>() {
    override fun pageData(): IPage<PkRankTop> {
        return logsuccessiveList
    }
}
