/*
 * Pairs a paged fan list with an optional selfInfo entry; only fansList serves as page data.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class ZFansListData (
    val fansList: UserBaseList,
    val selfInfo: LoveGroupUser?
) : IPageWapper<UserBase>() {

    override fun pageData(): IPage<UserBase> {
        return fansList
    }

}
