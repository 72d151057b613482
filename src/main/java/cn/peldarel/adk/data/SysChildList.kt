/*
 * Data class pairing a User list with an Int, extending CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SysChildList(
    var userList: List<User>,
    val bolCanAddChild: Int,
) : CommonData()
