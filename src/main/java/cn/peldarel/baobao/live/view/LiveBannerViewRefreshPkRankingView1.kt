/*
 * Ticks once a second for LiveBannerView's PK ranking task view and writes the whole seconds left,
 * never below 0: 2500 ms shows 2. It cancels the banner's mTaskTimer when it finishes.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.core.widget.TbCountDownTimer

class LiveBannerViewRefreshPkRankingView1(millis: Long, private val liveBannerView: LiveBannerView) : TbCountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        liveBannerView.mPkRankingTaskView.timeText.text = (millisUntilFinished / 1000).toInt().coerceAtLeast(0).toString()
        if (millisUntilFinished < 0) {
            liveBannerView.mTaskTimer?.cancel()
        }
    }

    override fun onFinish() {
        liveBannerView.mTaskTimer?.cancel()
    }

}
