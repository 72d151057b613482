/*
 * Pairs an optional token with an expiry time, defaulting to null and zero.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class GyData(
    var token: String? = null,
    var expiredTime: Long = 0L,
)
