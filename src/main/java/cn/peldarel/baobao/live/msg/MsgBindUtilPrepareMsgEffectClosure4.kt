/*
 * Suspend block run in a coroutine scope. It builds the key-to-entity map with
 * SVGACacheUtil.prepareSVGA on the IO dispatcher. withContext then returns to the caller's context
 * before the three-argument drawMsg runs.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.SVGACacheUtil
import cn.peldarel.sunhapper.spedit.view.SpXTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

// Loads the SVGA effects off the main thread, then draws the message with them.
internal class MsgBindUtilPrepareMsgEffectClosure4(
    private val textView: SpXTextView,
    private val data: LiveMsgData,
    private val svgaKeyList: AtomicReference<ArrayList<String>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key list must be set before the block runs, because a null reference throws here.
        val svgaTmpMap = withContext(Dispatchers.IO) { SVGACacheUtil.prepareSVGA(svgaKeyList.get()!!) }
        MsgBindUtil.drawMsg(textView, data, svgaTmpMap)
    }
}
