/*
 * Receives vivo push callbacks. Clicked-notification content and pass-through payloads are parsed
 * with PushHelper.parsePushData and passed to PushHandler with source 2. The registration id goes
 * to PushTokenUtil.syncPushToken as type 7.
 */
package cn.peldarel.baobao.push

import android.content.Context
import android.widget.Toast
import cn.peldarel.adp.lib.util.BBLog
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context?, upsNotificationMessage: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, upsNotificationMessage)
       val content= upsNotificationMessage?.content
        // Blank click content is dropped before parsing.
        if (content.isNullOrBlank()){
            return
        }
        PushHandler.getInstance().handlePush(PushHelper.parsePushData(content),2)
    }

    override fun onTransmissionMessage(context: Context?, message: UnvarnishedMessage?) {
        super.onTransmissionMessage(context, message)
        // The message must be non-null, because the !! throws before logging or handling. Unlike
        // the click path, the payload is parsed without a blank check.
        Toast.makeText(context, " 收到透传通知： " + message!!.message, Toast.LENGTH_LONG).show()
        BBLog.error(
            PushTokenUtil.tag+" OpenClientPushMessageReceiverImpl",
            " onTransmissionMessage= " + message.message + ";params=" + message.params
        )
        PushHandler.getInstance().handlePush(PushHelper.parsePushData(message.message),2)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        // A null or blank regId is ignored inside syncPushToken.
        PushTokenUtil.syncPushToken(7,regId)
    }
}
