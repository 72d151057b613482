/*
 * Holds one ranking list and hands it out as page data through pageData().
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class PkLevelTop(
    val pkRankTopList: PkRankTopList
) : IPageWapper<PkRankTop>() {
    override fun pageData(): IPage<PkRankTop> = pkRankTopList
}
