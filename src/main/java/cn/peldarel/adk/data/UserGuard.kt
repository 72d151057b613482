/*
 * Serializable record of a user's guard flags, level, type and day limit, each defaulting to zero.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserGuard(
    val bolGuard: Int = 0,
    val guardLevel: Int = 0,
    val guardType: Int = 0,
    val bolYearGuard: Int = 0,
    val guardLimitDay: Int = 0
) : Serializable
