/*
 * Exposes successiveList as the page source for IPageWapper. logPkRankText and logPkRankTopList
 * are not part of paging.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class SuccessiveList(
    val successiveList: PkRankTopList,
    val logPkRankText: String,
    val logPkRankTopList: List<UserBase>
) : IPageWapper<PkRankTop>() {
    override fun pageData(): IPage<PkRankTop> {
        return successiveList
    }
}
