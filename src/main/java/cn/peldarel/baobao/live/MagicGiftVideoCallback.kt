package cn.peldarel.baobao.live

import cn.peldarel.adk.data.LiveMsgData
import com.google.android.exoplayer2.ui.PlayerView
import com.opensource.svgaplayer.SVGACallback

class MagicGiftVideoCallback internal constructor(
    private val view: PlayerView,
    private val data: LiveMsgData,
    private val testStatus: ((Int) -> Unit)?
) : SVGACallback {

    override fun onPause() = Unit

    override fun a() {
        // Throws if the message has no alpha video. Otherwise the video plays after the SVGA part
        // ends.
        GiftUtil.playVideo(view, data.magicGiftAlphaVideo!!, testStatus)
    }

    override fun b(frame: Int, percentage: Double) = Unit

    override fun c() = Unit
}
