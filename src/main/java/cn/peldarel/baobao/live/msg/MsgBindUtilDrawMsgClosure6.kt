/*
 * Clickable span for a voice message. Inside a room, a tap requests playback data for this message
 * from liveService.zPlayvoice. On a response without an error, it posts an EventBus message with
 * code 3003 that carries the voice URL and the message itself.
 */
package cn.peldarel.baobao.live.msg

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.PlayVoiceData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveMessageManager
import org.greenrobot.eventbus.EventBus

class MsgBindUtilDrawMsgClosure6(private val msg: LiveMsgData) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Outside a room, a tap makes no request at all.
        if (!LiveMessageManager.getInstance().isInRoom()) {
            return
        }
        val observable = MsgBindUtil.liveService.zPlayvoice(LiveMessageManager.getInstance().roomId, msg.mId)
        observable.subscribe({ voiceData: PlayVoiceData ->
            if (voiceData.hasError) {
                return@subscribe
            }
            val message = EventBusMessage(3003).apply {
                data1 = voiceData.voiceUrl
                data2 = msg
            }
            EventBus.getDefault().post(message)
        }, {})
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
