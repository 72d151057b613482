/*
 * Chains the magic gift's alpha video after its SVGA. On finish, GiftUtil.playVideo plays
 * data.magicGiftAlphaVideo in the PlayerView and forwards testStatus. A null video makes the !!
 * throw.
 */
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

    override fun onFinished() {
        GiftUtil.playVideo(view, data.magicGiftAlphaVideo!!, testStatus)
    }

    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit
}
