package cn.peldarel.baobao.live.redpacket

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the values from [maxCountDown] down to 0, one per second.
 */
internal class RedInfoDialogStartCountDownClosure(private val maxCountDown: Int) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // Emits every value including 0, so a start of 3 gives 4 values over about 3 seconds.
        for (i in maxCountDown downTo 0) {
            collector.emit(i) // emit next value
            // There is no wait after the final 0, so the flow ends right away.
            if (i != 0) delay(1000)
        }
    }
}
