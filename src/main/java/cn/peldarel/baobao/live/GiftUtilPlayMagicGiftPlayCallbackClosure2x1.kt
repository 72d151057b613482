/*
 * Handles the parse result of a magic gift's SVGA. On success it plays the animation in the given
 * view and registers MagicGiftCompleteCallback. That callback binds the alpha preview video to
 * videoView only after the SVGA finishes.
 */
package cn.peldarel.baobao.live

import cn.peldarel.adk.data.AlphaVideo
import cn.peldarel.adp.lib.util.BBLog
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.yyeva.view.EvaAnimViewV3

class GiftUtilPlayMagicGiftPlayCallbackClosure2x1 internal constructor(
    private val view: SVGAImageView,
    private val videoView: EvaAnimViewV3,
    private val video: AlphaVideo,
    private val svgaUrl: String
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // No dynamic entity is passed, so the file plays with its own images unchanged.
        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)
        view.startAnimation()
        view.setCallback(MagicGiftCompleteCallback(videoView, video))
    }

    override fun onError() {
        // A failed parse is only logged with the SVGA address; the preview video is never bound.
        BBLog.errorLog("GiftUtil__ SVGA onError $svgaUrl")
    }
}
