/*
 * Holds two Int values, thumb and decals, and has no other behaviour.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class GifDecals(
    val thumb: Int,
    val decals: Int
)
