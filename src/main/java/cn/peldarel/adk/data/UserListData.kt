/*
 * Wraps a paged list of users and hands it to the page wrapper base class through pageData().
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class UserListData(val userList: UserList
)  : IPageWapper<User>() {

    override fun pageData(): IPage<User> {
        return userList
    }
}
