/*
 * Adapts the wrapped FansList to the paging base class by returning it as the page of
 * LoveGroupUser entries.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

/**
 * 粉团列表
 */
data class LoveGroupListData(
    val groupList: FansList
) : IPageWapper<LoveGroupUser>() {
    override fun pageData(): IPage<LoveGroupUser> {
        return groupList
    }

}
