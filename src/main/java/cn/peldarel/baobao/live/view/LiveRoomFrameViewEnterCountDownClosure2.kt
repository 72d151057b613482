/*
 * Turns each countdown tick into the whole seconds still left and shows that number in the
 * countdown text view.
 */
package cn.peldarel.baobao.live.view

import android.view.View
import kotlin.math.floor

/**
 * `enterCountDown` 中的 `onNext` 回调：更新剩余秒数；不足 1 秒时隐藏计时控件。
 */
internal class LiveRoomFrameViewEnterCountDownClosure2(
    private val duration: Double,
    private val view: LiveRoomFrameView
) : (Long) -> Unit {
    override fun invoke(aLong: Long) {
        val time = duration - aLong
        // For example, duration 5.5 and tick 2 leave 3.5, which is shown as "3". At tick 5 only
        // 0.5 is left, so the text is hidden instead.
        if (time >= 1) {
            view.mBinding.countDownText.text = floor(time).toInt().toString()
        } else {
            view.mBinding.countDownText.visibility = View.GONE
        }
    }
}
