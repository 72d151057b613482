/*
 * Plays a magic gift's SVGA with up to two supplied bitmaps swapped into named image slots. It
 * then hands off to MagicGiftVideoCallback, which plays the message's alpha video once the SVGA
 * finishes. A parse failure reports -1 through the optional testStatus.
 */
package cn.peldarel.baobao.live

import android.graphics.Bitmap
import cn.peldarel.adk.data.LiveMsgData
import com.google.android.exoplayer2.ui.PlayerView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftUtilShowMagicGiftClosure3x1x1 internal constructor(
    private val view: SVGAImageView,
    private val list: List<Bitmap>,
    private val view1: PlayerView,
    private val data: LiveMsgData,
    private val testStatus: ((Int) -> Unit)?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The last frame is cleared once the animation stops.
        view.setClearsAfterStop(true)
        val dynamicEntit = SVGADynamicEntity()
        // The first bitmap fills bxtt500 and the second fills zdan500. Extra bitmaps are ignored.
        // An empty list plays the file's own images.
        if (!list.isEmpty()) {
            dynamicEntit.setDynamicImage(list[0], "bxtt500")
        }
        if (list.size >= 2) {
            dynamicEntit.setDynamicImage(list[1], "zdan500")
        }

        val dr = SVGADrawable(videoItem, dynamicEntit)
        view.setImageDrawable(dr)
        view.startAnimation()
        view.setCallback(MagicGiftVideoCallback(view1, data, testStatus))
    }

    override fun onError() {
        testStatus?.invoke(-1)
    }
}
