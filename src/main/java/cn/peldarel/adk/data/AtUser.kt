/*
 * Wraps a nullable list of users in a CommonData result.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class AtUser(val user: List<User>?):CommonData()
