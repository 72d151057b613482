/*
 * Page of ranking entries plus a count; hasMore defaults to 0 and both page keys to empty strings.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage

data class PkRankTopList(
    val num: Int,
    val pkRankTop: List<PkRankTop>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
) : IPage<PkRankTop> {
    /**
     * Getter returns pkRankTop itself, so list and that field are the same object.
     */
    override val list: List<PkRankTop>
        get() = pkRankTop
}
