/*
 * Holds three mutable user fields: sex code, nickname and portrait.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class LoginUser(
    var sex: Int,
    var nick_name: String,
    var portrait: String
)
