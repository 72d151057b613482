/*
 * Supplies its optional userList as the paged User data of an IPageWapper.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class ZpkList (
    var bolDisTopList: Int = 0,
    var userList: UserList? = null
) : IPageWapper<User>() {

    /**
     * Returns userList as it is, so a null userList gives null page data.
     */
    override fun pageData(): IPage<User>? {
        return userList
    }
}
