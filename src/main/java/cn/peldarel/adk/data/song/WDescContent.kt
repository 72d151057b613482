/*
 * One lyric line's text with its start, end and duration in milliseconds.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class WDescContent(
    val text: String = "",
    val msDuration: Int,
    val msBgn: Int,
    val msEnd: Int,
)
