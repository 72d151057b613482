/*
 * One text piece with an integer color; the text may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class HeadLineNewContent(
    val text: String?,
    val color: Int,
)
