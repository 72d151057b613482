/*
 * Holds a rank number, a User that defaults to a new User(), and an optional UserList.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class ZpkToplist (
    var userRank: Int = 0,
    var user: User = User(),
    var userList: UserList? = null
) : CommonData()
