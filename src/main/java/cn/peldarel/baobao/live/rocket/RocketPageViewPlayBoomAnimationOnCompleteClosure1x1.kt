/*
 * SVGA completion handler for the boom animation, branching on the page's blackHoleShown flag.
 */
package cn.peldarel.baobao.live.rocket

import com.opensource.svgaplayer.SVGACallback

class RocketPageViewPlayBoomAnimationOnCompleteClosure1x1 internal constructor(
    private val pageView: RocketPageView,
) : SVGACallback {
    override fun onFinished() {
        // Without a black hole, the page resets; with one, it switches to the static animation and
        // opens the rise dialog.
        if (!pageView.blackHoleShown) {
            pageView.reset()
        } else {
            pageView.playStaticAnimation()
            pageView.showRiseDialog()
        }
    }

    override fun onStep(currentFrame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit

    override fun onPause() = Unit
}
