/*
 * Holds a first-frame picture URL together with its width and height.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class FirstFramePic(
    val url: String,
    val width: Int,
    val height: Int
)
