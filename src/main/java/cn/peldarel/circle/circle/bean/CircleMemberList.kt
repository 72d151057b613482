/*
 * Response with two non-null UserList values, admins and owners, on top of CommonData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.UserList
import cn.peldarel.devlib.data.CommonData

@Keep
data class CircleMemberList(
    val adminList: UserList,
    val ownerList: UserList
): CommonData()
