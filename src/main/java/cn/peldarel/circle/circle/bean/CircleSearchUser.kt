/*
 * Response carrying one non-null UserList, on top of CommonData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.UserList
import cn.peldarel.devlib.data.CommonData

@Keep
data class CircleSearchUser(
    val userList: UserList
): CommonData()
