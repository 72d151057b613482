/*
 * One lyric line of an accompaniment with its duration in milliseconds.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep

@Keep
data class AccompanyContentItem(
    val text: String,
    val msDuration: Long
)
