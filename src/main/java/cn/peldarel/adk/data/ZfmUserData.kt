/*
 * Holds two optional WUserList values, both defaulting to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class ZfmUserData (
    var wUserList: WUserList? = null,
    var rUserList: WUserList? = null,
) : CommonData()
