/*
 * Holds a PK host ranking screen's data and hands only its ranked list to the paging wrapper
 * through pageData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class PkHostTop(
    val ruleUrl: String,
    val lastWeekUrl: String,
    val superstar: UserBase,
    val bolLevelRankOpen: Int,
    val currHost: PkRankTop,
    val pkRankTopList: PkRankTopList,
    val levelConfig: List<PkRankLevelConfig>,
) : IPageWapper<PkRankTop>() {
    /**
     * Returns pkRankTopList as the page, so currHost, superstar and levelConfig are not part of
     * the paged entries.
     */
    override fun pageData(): IPage<PkRankTop> = pkRankTopList
}
