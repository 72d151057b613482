/*
 * Pairs a user with a position and an MVP flag, which defaults to false.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.adk.data.User

@Keep
data class PkDonateUser(var isMvp:Boolean = false, var position:Int,var user: User)
