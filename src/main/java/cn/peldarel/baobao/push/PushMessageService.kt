/*
 * Receives data messages through the HeyTap compatible callback service, logs them, and forwards
 * the parsed content to the push handler with argument 2.
 */
package cn.peldarel.baobao.push

import android.content.Context
import cn.peldarel.adp.lib.util.BBLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

/**
 * oppo的转发通知
 */
class PushMessageService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context.applicationContext, message)
        message.content
        BBLog.debugLog("${PushTokenUtil.tag};title=${message.title},content=${message.content},notifyId=${message.notifyID}")
        // There is no blank check here: null content makes parsePushData return null, and that
        // null goes to handlePush.
        val pushData =
            PushHelper.parsePushData(message.content)
        PushHandler.getInstance().handlePush(pushData, 2)
    }
}
