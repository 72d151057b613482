/*
 * Listens for custom message 2019002 and passes its payload to the frame view, but only while the
 * given context is still valid.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.devlib.image.BBContextUtil

/**
 * 监听消息 2019002：[context] 有效时把携带的 [LiveGetMsgData] 转交
 * [LiveRoomFrameView.applyLiveGetMsg2] 处理。
 */
class LiveRoomFrameViewMLiveMsgUpdateListenerClosure(
    private val context: Context,
    private val view: LiveRoomFrameView
) : CustomMessageListener(2019002) {
    override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
        // When the context is no longer valid, the message is dropped and nothing else happens.
        if (BBContextUtil.isContextValid(context)) {
            // The payload is taken from the original message, not the response, and is cast
            // directly, so any other data type throws ClassCastException.
            val lm =
                (responsedMessage.orginalMessage as CustomMessage<*>).data as LiveGetMsgData
            view.applyLiveGetMsg2(lm)
        }
    }
}
