/*
 * CommonData result with an Int succ and a String msg, both required.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class AddAdminData(
        var succ: Int,
        var msg: String
) : CommonData()
