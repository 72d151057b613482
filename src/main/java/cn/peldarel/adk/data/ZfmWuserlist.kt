/*
 * Pairs an integer flag with an optional WUserList; both must be passed to the constructor.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class ZfmWuserlist (
    val bolWUser:Int,
    val wUserList: WUserList?
): CommonData()
