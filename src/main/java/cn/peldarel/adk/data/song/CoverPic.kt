/*
 * Holds a single cover picture URL.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class CoverPic(
    val url: String,
)
