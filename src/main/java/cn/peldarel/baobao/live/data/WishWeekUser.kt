/*
 * Holds one user entry with a VIP flag and status.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.UserBase

data class WishWeekUser(var isVip:Boolean = false, var user: UserBase? = null, var status: Int = 0)
