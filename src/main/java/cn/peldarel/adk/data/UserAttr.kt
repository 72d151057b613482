/*
 * Holds one integer user attribute flag, isCommon, as an immutable data class.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class UserAttr(
    val isCommon: Int
)
