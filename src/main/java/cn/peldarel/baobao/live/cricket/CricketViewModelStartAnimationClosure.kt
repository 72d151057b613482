/*
 * Runs one carousel pass over the PK list: each CricketPK entry in turn becomes current, its index
 * is posted and sent as event 3025, then the pass waits two seconds; other items are skipped with
 * no wait.
 */
package cn.peldarel.baobao.live.cricket

import cn.peldarel.adk.data.CricketPK
import cn.peldarel.adk.eventbus.EventBusMessage
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

//轮播动画
class CricketViewModelStartAnimationClosure(
    private val viewModel: CricketViewModel,
    private val pre: AtomicReference<CricketPK?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.pkListLiveData.value ?: return
        for (i in list.indices) {
            if (list[i] is CricketPK) {
                // The shared pre reference keeps the last current entry, even from an earlier
                // pass, and that entry is set to step 2 before the next one takes over.
                pre.get()?.step = 2
                (list[i] as CricketPK).apply {
                    step += 1
                }
                pre.set(list[i] as CricketPK)
                viewModel.currentIndexLiveData.postValue(i)
                val message = EventBusMessage(3025)
                message.flag = i
                EventBus.getDefault().post(message)
                delay( 2000)
            }
        }

    }
}
