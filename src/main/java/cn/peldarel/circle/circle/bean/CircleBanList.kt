/*
 * Wraps a nullable UserList so paging code can read it through IPageWapper's pageData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CircleBanList(
    var userList: UserList? = null,
) : IPageWapper<User>() {

    override fun pageData(): IPage<User>? {
        // Returns null when userList was never set.
        return userList
    }

}
