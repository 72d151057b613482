package cn.peldarel.baobao.live.redpacket

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the count-down flow; the throwable is ignored.
 */
internal class RedInfoDialogStartCountDownClosure3 : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    /**
     * Doing nothing here ends the flow quietly on error, with no more values sent.
     */
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable?) {

    }
}
