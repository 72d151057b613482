/*
 * Describes one image by size, key and URL; position is mutable, defaulting to 0.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

@Keep
data class ImageInfo(
    val width: Int,
    val height: Int,
    val imgKey: String,
    val imgUrl: String,
    var position: Int = 0,
)
