/*
 * Extends CommonData with a User that may be null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class UserResponse(val user: User?) : CommonData()
