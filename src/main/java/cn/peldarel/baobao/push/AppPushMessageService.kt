/*
 * Takes data messages from the HeyTap push callback service, logs their title, content and notify
 * id, and forwards non-blank content as parsed push data to the push handler.
 */
package cn.peldarel.baobao.push

import android.content.Context
import cn.peldarel.adp.lib.util.BBLog
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

/**
 * 第三方推送平台的转发通知
 */
class AppPushMessageService : DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context, message)
        BBLog.debugLog("${PushTokenUtil.tag};title=${message.title},content=${message.content},notifyId=${message.notifyID}")
        // Null or blank content returns before parsing, so this service never calls the handler
        // without a message body.
        if (message.content.isNullOrBlank()) {
            return
        }
        val pushData = PushHelper.parsePushData(message.content)
        // parsePushData can still return null for content that does not deserialize, and that null
        // is passed on as is.
        PushHandler.getInstance().handlePush(pushData, 2)
    }
}
