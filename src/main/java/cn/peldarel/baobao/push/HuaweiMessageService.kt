/*
 * Receives HMS push messages and token refreshes. onMessageReceived shows a long toast with the
 * raw data, logs every field of the message, then parses non-blank data into push data and hands
 * it to the push handler with argument 2. onNewToken syncs the new token under code 4, except when
 * PushTokenUtil.isHonorPushSupported is true.
 */
package cn.peldarel.baobao.push

import android.os.Bundle
import android.widget.Toast
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adp.lib.util.BBLog
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuaweiMessageService : HmsMessageService() {
    private val tag = "huaweipush"

    override fun onMessageReceived(message: RemoteMessage?) {
        if (message == null) {
            BBLog.debugLog("$tag msg is null")
            return
        }
        Toast.makeText(
            TbadkApplication.getInst(),
            " 收到透传通知： ${message.data}",
            Toast.LENGTH_LONG
        ).show()
        // trimIndent removes the common indentation, while the embedded line breaks keep each
        // field on its own log line.
        BBLog.info(
            tag, ("getData: ${message.data}" +
                    "        \n        getFrom: ${message.from}" +
                    "        \n        getTo: ${message.to}" +
                    "        \n        getmsgId: ${message.messageId}" +
                    "\n        getSentTime: ${message.sentTime}" +
                    "           \n        getDataMap: ${message.dataOfMap}" +
                    "\n        getmsgType: ${message.messageType}" +
                    "   \n        getTtl: ${message.ttl}" +
                    "        \n        getToken: ${message.token}").trimIndent()
        )
        // Null or blank data stops after logging, since there is nothing to parse.
        if (message.data.isNullOrBlank()) {
            BBLog.debugLog("$tag, data is empty")
            return
        }
        val pushData = PushHelper.parsePushData(message.data)
        PushHandler.getInstance().handlePush(pushData, 2)
    }


    /***
     * 更新token
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        BBLog.info(tag, "have received refresh token:$token")
        val context = TbadkApplication.getInst().applicationContext
        // When this check is true, the token from this service is not synced.
        if (PushTokenUtil.isHonorPushSupported(context)) {
            return
        }
        PushTokenUtil.syncPushToken(4, token)
    }

}
