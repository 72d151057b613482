/*
 * Receives Xiaomi push callbacks. Results of successful commands are recorded in the fields below.
 * A successful registration passes its id through setMRegId to PushTokenUtil.syncPushToken as type
 * 2. Clicked-notification content is parsed and passed to PushHandler with source 1. A
 * registration can be reported through both onCommandResult and onReceiveRegisterResult. Each
 * report calls syncPushToken, which skips the server refresh when the token and type match what is
 * stored.
 */
package cn.peldarel.baobao.push

import android.content.Context
import cn.peldarel.adp.lib.util.BBLog
import com.xiaomi.mipush.sdk.ErrorCode
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XMMessageReceiver : PushMessageReceiver() {
    private var mRegId: String? = null
    private var mMessage: String? = null
    private var mAlias: String? = null
    private var mTopic: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null


    /**
     * Stores the id and syncs it in the same step, so mRegId and the saved token are updated
     * together.
     */
    private fun setMRegId(mRegId: String?) {
        this.mRegId = mRegId
        PushTokenUtil.syncPushToken(2, this.mRegId)
    }

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        BBLog.debugLog("${PushTokenUtil.tag};xiaomi onReceivePassThroughMessage :" + message?.content)
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        mMessage = message.content
        BBLog.debugLog("${PushTokenUtil.tag};xiaomi onNotificationMessageArrived :" + message.content)
    }


    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        BBLog.debugLog("${PushTokenUtil.tag};xiaomi onCommandResult $message")
        val command = message.command
        val arguments = message.commandArguments
        // Missing arguments become null. With one argument, cmdArg1 is arguments[0] and cmdArg2 is
        // null.
        val cmdArg1 = if ((arguments != null && arguments.size > 0)) arguments[0] else null
        val cmdArg2 = if ((arguments != null && arguments.size > 1)) arguments[1] else null
        // Failed result codes leave every field unchanged, so the fields keep the last successful
        // values.
        if (MiPushClient.COMMAND_REGISTER == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                setMRegId(cmdArg1)
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                mAlias = cmdArg1
            }
        } else if (MiPushClient.COMMAND_UNSET_ALIAS == command) {
            // Both set and unset store the argument, so mAlias holds the alias of the last
            // successful alias command, not necessarily a current alias. mTopic works the same way
            // below.
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                mAlias = cmdArg1
            }
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                mTopic = cmdArg1
            }
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                mTopic = cmdArg1
            }
        } else if (MiPushClient.COMMAND_SET_ACCEPT_TIME == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                // The first two arguments are taken as the start and end of the accept window, and
                // either may be null.
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        val command = message.command
        val commands = message.commandArguments
        val cmdArg1 = if ((commands != null && commands.isNotEmpty())) commands[0] else null
        // Only a successful register command is handled here; other commands are ignored in this
        // callback.
        if (MiPushClient.COMMAND_REGISTER == command) {
            if (message.resultCode == ErrorCode.SUCCESS.toLong()) {
                setMRegId(cmdArg1)
            }
        }
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        super.onNotificationMessageClicked(context, message)
        val content = message.content
        // Blank content returns before parsing, as in the vivo receiver.
        if (content.isNullOrBlank()) {
            return
        }
        PushHandler.getInstance().handlePush(PushHelper.parsePushData(content), 1)
    }

    override fun onRequirePermissions(context: Context?, permissions: Array<out String>?) {
        super.onRequirePermissions(context, permissions)
    }
}
