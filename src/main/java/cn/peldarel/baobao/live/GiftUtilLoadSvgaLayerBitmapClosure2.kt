/*
 * Attaches a loaded Bitmap to the layer it was built with, changing that layer in place and
 * returning it.
 */
package cn.peldarel.baobao.live

import android.graphics.Bitmap
import cn.peldarel.adk.data.SvgaLayer

class GiftUtilLoadSvgaLayerBitmapClosure2 internal constructor(
    private val svgaLayer: SvgaLayer
) : (Bitmap) -> SvgaLayer {
    override fun invoke(it: Bitmap): SvgaLayer {
        svgaLayer.bitmap = it
        return svgaLayer
    }
}
