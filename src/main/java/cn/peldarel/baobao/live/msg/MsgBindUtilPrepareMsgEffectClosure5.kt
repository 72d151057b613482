/*
 * Suspend block that draws the message with the two-argument drawMsg, with no SVGA map prepared,
 * in whatever context it runs.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.sunhapper.spedit.view.SpXTextView
import kotlinx.coroutines.CoroutineScope

internal class MsgBindUtilPrepareMsgEffectClosure5(
    private val textView: SpXTextView,
    private val data: LiveMsgData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MsgBindUtil.drawMsg(textView, data)
    }
}
