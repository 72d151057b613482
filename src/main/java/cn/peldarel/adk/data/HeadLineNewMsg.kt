/*
 * A typed message whose content is an optional list of colored text pieces.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class HeadLineNewMsg(
    val type: Int,
    val content: List<HeadLineNewContent>?,
)
