/*
 * Countdown ticking every 300 ms that raises the page's rocket height as time elapses, then plays
 * the boom animation when it ends.
 */
package cn.peldarel.baobao.live.rocket

import cn.peldarel.adk.core.widget.TbCountDownTimer

class RocketPageViewRiseHalfFloorAndBoomClosure internal constructor(
    private val totalMillis: Long,
    private val pageView: RocketPageView,
    private val riseHeight: Int,
) : TbCountDownTimer(totalMillis, 300) {
    override fun onFinish() {
        pageView.playBoomAnimation()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Height scales with elapsed ms over 3000: for example, riseHeight 400 with 1500 ms
        // elapsed gives 200.
        pageView.setRiseHeight(riseHeight * (totalMillis - millisUntilFinished) / 3000F)
    }
}
