/*
 * A picture URL shown over a span given in milliseconds.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class WDescPic(
    val url: String = "",
    val msDuration: Int,
    val msBgn: Int,
    val msEnd: Int,
)
