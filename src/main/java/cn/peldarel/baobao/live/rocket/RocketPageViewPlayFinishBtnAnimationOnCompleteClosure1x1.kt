/*
 * When the finish-button animation completes, swaps the button to the rise-button animation.
 */
package cn.peldarel.baobao.live.rocket

import cn.peldarel.common.databinding.DataBindingImageUtil
import com.opensource.svgaplayer.SVGACallback

class RocketPageViewPlayFinishBtnAnimationOnCompleteClosure1x1 internal constructor(
    private val pageView: RocketPageView,
) : SVGACallback {
    override fun onFinished() {
        // In SVGAPlayer, 0 loops means repeat forever, so the rise button keeps playing.
        pageView.binding.btnSvga.loops = 0
        pageView.binding.btnSvga.setImageDrawable(null)
        // The callback is detached so this one-shot handler does not run again for the new
        // animation.
        pageView.binding.btnSvga.callback = null
        DataBindingImageUtil.loadSvga(pageView.binding.btnSvga, "svga/rocket_rise_btn")
    }

    override fun onStep(currentFrame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit

    override fun onPause() = Unit
}
