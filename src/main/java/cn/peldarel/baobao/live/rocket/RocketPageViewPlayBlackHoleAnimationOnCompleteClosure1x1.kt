/*
 * SVGA completion handler for the black-hole animation. When the animation finishes, it starts the
 * finish-button animation and then sends the finish request; other playback events do nothing.
 */
package cn.peldarel.baobao.live.rocket

import com.opensource.svgaplayer.SVGACallback

class RocketPageViewPlayBlackHoleAnimationOnCompleteClosure1x1 internal constructor(
    private val pageView: RocketPageView,
) : SVGACallback {
    override fun onFinished() {
        pageView.playFinishBtnAnimation()
        pageView.sendFinishRequest()
    }

    override fun onStep(currentFrame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit

    override fun onPause() = Unit
}
