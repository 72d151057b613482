/*
 * Holds a list of User entries as a CommonData result.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class AccountList(var userList: List<User>) : CommonData()
