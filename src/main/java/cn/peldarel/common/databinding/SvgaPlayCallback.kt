/*
 * Passes a finished SVGA parse to DataBindingImageUtil.playSvga for the held layout and svga.
 * Parse errors are ignored.
 */
package cn.peldarel.common.databinding

import android.widget.FrameLayout

import cn.peldarel.adk.data.Svga

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaPlayCallback internal constructor(private val layout: FrameLayout, private val svga: Svga, private val isLoop: Boolean, private val stretchMode: Int) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // isLoop is forwarded as playSvga's autoPlay argument.
        DataBindingImageUtil.playSvga(layout, svga, videoItem, autoPlay = isLoop, stretchMode = stretchMode)
    }
    override fun onError() {
    }
}
