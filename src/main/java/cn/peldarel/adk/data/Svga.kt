/*
 * Serializable holder for an SVGA animation's URLs, position fields and an optional list of
 * SvgaLayer entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Svga(
    var url: String,
    var otherUrl: String? = null,
    var positionY: String? = null,
    var positionType: Int = 0,
    var otherPosType: Int = 0,
    var svgaLayer: MutableList<SvgaLayer>? = null,
) : Serializable {
    /**
     * True only when url is empty and otherUrl is null or empty.
     */
    fun isEmpty(): Boolean {
        return url.isEmpty() && otherUrl.isNullOrEmpty()
    }
}
