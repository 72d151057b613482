/*
 * Links two optional user entries to an optional message; all three may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class HeadLineNewsItem(
    val user: UserBase?,
    val yUser: UserBase?,
    val msg: HeadLineNewMsg?,
)
