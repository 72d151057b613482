/*
 * Pairs a UserBase with an Int isSelf flag, and both fields are mutable.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.UserBase

@Keep
data class UserWithVoice(
    var isSelf: Int,
    var userBase: UserBase,
)
