/*
 * A serializable noble record with level, expiry value and two picture fields; only namePlatePic
 * can be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserNoble(
    val nobleLevel: Int,
    val expireTime: Int,
    val namePlatePic: String?,
    val noblePic: String
):Serializable
