/*
 * A serializable partner rank and count, both mutable and defaulting to zero.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPartner(
    var rank: Int = 0,
    var num:Int = 0
):Serializable
