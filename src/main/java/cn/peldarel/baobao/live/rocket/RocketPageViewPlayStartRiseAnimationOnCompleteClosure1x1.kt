/*
 * SVGA completion handler that chains the start-rise animation into the rocket loop animation;
 * other playback events are ignored.
 */
package cn.peldarel.baobao.live.rocket

import com.opensource.svgaplayer.SVGACallback

class RocketPageViewPlayStartRiseAnimationOnCompleteClosure1x1 internal constructor(
    private val pageView: RocketPageView,
) : SVGACallback {
    override fun onFinished() {
        pageView.playRocketLoopAnimation()
    }

    override fun onStep(currentFrame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit

    override fun onPause() = Unit
}
