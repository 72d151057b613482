/*
 * CommonData pairing a changeable forbidMsg string with a UserList of users.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

class NearbyData(
        var forbidMsg: String,

        val userList: UserList
) : CommonData()
