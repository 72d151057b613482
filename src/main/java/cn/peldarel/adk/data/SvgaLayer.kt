/*
 * Describes one layer's picture, text and text styling; the bitmap field is @Transient, so Java
 * serialization skips it, leaving it null after deserialization.
 */
package cn.peldarel.adk.data

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SvgaLayer(
    var layer: String?,
    var pic: String? = null,
    var text: String? = null,
    var textColor: Long = 0,
    var textBorderColor: Long = 0,
    var textSize: Int = 0,
    var bolCirclePic: Int = 0,
    @Transient
    var bitmap: Bitmap? = null
) : Serializable
