/*
 * Wraps a page of users, exposing the held list as its page data.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class ImBlackList(
    var list: UserBaseList
) : IPageWapper<UserBase>() {

    override fun pageData(): IPage<UserBase> {
        return list
    }
}
