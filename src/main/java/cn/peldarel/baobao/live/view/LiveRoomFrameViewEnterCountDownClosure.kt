package cn.peldarel.baobao.live.view

/**
 * `enterCountDown` 中的 `filter` 判定：计时值不超过 [duration] 时继续计时。
 */
internal class LiveRoomFrameViewEnterCountDownClosure(private val duration: Double) : (Long) -> Boolean {
    /**
     * The Long tick is compared against a Double, so for a duration of 5.0 ticks 0 to 5 pass and
     * tick 6 ends the countdown.
     */
    override fun invoke(aLong: Long): Boolean = aLong <= duration
}
