package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

/**
 * Wraps a fans page with a group name and optional self info; pageData hands fansList to
 * IPageWapper.
 */
data class FansListData(
        val fansList: FansList,
        var loveGroupName: String,
        val selfInfo: LoveGroupUser?
) : IPageWapper<LoveGroupUser>() {

    override fun pageData(): IPage<LoveGroupUser> = fansList
}
