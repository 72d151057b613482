/*
 * Mutable image descriptor with key, URL, size and a selection flag; the svga fields are read-only
 * and default to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class Pic(
        var bolGif: Int = 0,
        var picKey: String = "",
        var picUrl: String = "",
        var width: Int = 0,
        var height: Int = 0,
        var isSelected: Boolean = false,
        val svgaKey: String? = null,
        val svgaUrl: String? = null,
)
