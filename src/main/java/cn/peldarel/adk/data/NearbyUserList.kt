/*
 * Wraps a forbidMsg and a UserList as an IPageWapper of User.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class NearbyUserList(
        val forbidMsg: String,
        val userList: UserList
) : IPageWapper<User>() {
    /**
     * Hands back userList itself as the page, so paging reads go straight to it.
     */
    override fun pageData(): IPage<User> {
        return userList
    }
}
