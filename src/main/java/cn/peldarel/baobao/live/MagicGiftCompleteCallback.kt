/*
 * Waits for the magic gift's SVGA to finish, then binds its alpha preview video to the EVA view
 * through GiftUtil.bindPreviewVideo, passing 0 as the last argument.
 */
package cn.peldarel.baobao.live

import cn.peldarel.adk.data.AlphaVideo
import com.opensource.svgaplayer.SVGACallback
import com.yy.yyeva.view.EvaAnimViewV3

class MagicGiftCompleteCallback internal constructor(
    private val view: EvaAnimViewV3,
    private val video: AlphaVideo
) : SVGACallback {

    override fun onPause() = Unit

    override fun onFinished() {
        // Svga播放结束
        GiftUtil.bindPreviewVideo(view, video, 0)
    }

    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit
}
