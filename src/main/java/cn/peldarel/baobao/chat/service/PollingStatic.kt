/*
 * Connects chat polling to the MessageManager bus, and does all its registration in init, which
 * runs on first access to the object. A polling HTTP reply restarts polling and copies counters
 * into BBChat and ImGetMsgManager. The reply's data is then posted as a custom message. An
 * asynchronous task hands that data's chat lists to the personal, family and group managers and
 * answers with the same data. A listener then wraps the answer as a PollingDataMessage for the UI.
 * A separate activity-state listener restarts polling with an interval of 300 in the background or
 * 10 in the foreground.
 */
package cn.peldarel.baobao.chat.service

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.adp.framework.task.CustomMessageTask
import cn.peldarel.baobao.baoexchange.ImGetMsgManager
import cn.peldarel.baobao.chat.BBChat
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.PollingUtils
import cn.peldarel.baobao.chat.message.PollingResponsedMessage
import cn.peldarel.baobao.chat.service.message.PollingDataMessage
import cn.peldarel.baobao.family.chat.FamilyMessageManager
import cn.peldarel.baobao.group.chat.GroupMessageManager
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.data.ActivityStateData

import com.alibaba.android.arouter.launcher.ARouter

object PollingStatic {

    private val pollingListener = object : HttpMessageListener(1007001) {

        override fun onMessage(responsedMessage: HttpResponsedMessage) {

            responsedMessage.run {
                // Replies of any other type are ignored entirely.
                if (this !is PollingResponsedMessage) {
                    return
                }
                // The restart comes before the error check, so polling continues after a failed or
                // empty reply.
                PollingManager.getInstance().restartPolling()
                if (hasError()) {
                    return
                }
                val data = getData() ?: return
                // 数据失效，交给主服务处理
                if (data.invalid == 1) {
                    // An invalid reply makes the main service log out through ARouter. No counters
                    // are copied and no chat data is posted.
                    ARouter.getInstance().navigation(IMainService::class.java).logout(true)
                    return
                }

                BBChat.instance.lastMid = data.lastMId
                BBChat.instance.lastUMid = data.lastUMId
                BBChat.instance.lastFmMid = data.lastFmMId
                // Passes the server clock minus the device clock in seconds, e.g. serverTime 1000
                // against a device time of 990 gives 10.
                BBChat.instance.updateLastSeenId(data.serverTime - System.currentTimeMillis() / 1000)
                BBChat.instance.chatType = data.needTelBind

                // Copies four reply fields into ImGetMsgManager as they are, without any checks.
                ImGetMsgManager.getInstance().remaining = data.userScore
                ImGetMsgManager.getInstance().pollingEnabled = data.canAddChat
                ImGetMsgManager.getInstance().setRetryCount(data.logLevel)
                ImGetMsgManager.getInstance().lastUpdateTime = data.uploadLogPTime

                // Handled by the asynchronous task registered in init for the same id.
                val message = CustomMessage<Any>(2008001).apply {
                    setData(data)
                }
                MessageManager.getInstance().sendMessage(message)
            }
        }
    }

    init {
        val listener = object : CustomMessageListener(2007000) {
            override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
                val data = responsedMessage.data as ActivityStateData? ?: return
                try {
                    // Polling is stopped and then restarted at the interval that fits the new
                    // state.
                    PollingManager.getInstance().stopPollingWhen(data.mIsBackground)
                    if (data.mIsBackground) {
                        PollingUtils.startPolling(TbadkApplication.context, 300)
                    } else {
                        // Pending chat ids are set only once PersonalMessageManager is
                        // initialized.
                        if (PersonalMessageManager.instance.isInitialized) {
                            PollingManager.getInstance().setPendingCIds(PersonalMessageManager.instance.joinChatIds())
                        }
                        PollingUtils.startPolling(TbadkApplication.context, 10)
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed, so one failure does not unregister the
                    // listener or affect later state changes.
                    e.printStackTrace()
                }
            }
        }
        MessageManager.getInstance().registerListener(listener)

        // Async task: merges personal, family and group chats, then returns a 2008001 response that
        // dataListener turns into a PollingDataMessage for the UI.
        val task = CustomMessageTask(2008001, CustomMessageTask.CustomRunnable<Any> { message -> buildPollingMessage(message) }).also { it.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED) }
        MessageManager.getInstance().registerTask(task)

        val dataListener = object : CustomMessageListener(2008001) {
            override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
                // Only PollingData payloads reach the UI. Other payloads are dropped.
                if (responsedMessage.data != null && responsedMessage.data is PollingData) {
                    val pollingMessage = PollingDataMessage(responsedMessage.data as PollingData)
                    MessageManager.getInstance().dispatchResponsedMessageToUI(pollingMessage)
                }
            }

        }
        // Both listeners are registered after the task, within the same init.
        MessageManager.getInstance().registerListener(pollingListener)

        MessageManager.getInstance().registerListener(dataListener)
    }

    /**
     * Returns null when the message or its data is null, so no response is produced. Non-null data
     * must be a PollingData, or the cast throws. A null chat, family or group list is passed on as
     * null.
     */
    private fun buildPollingMessage(message: CustomMessage<*>?): CustomResponsedMessage<*>? =
            message?.run {
                if (data != null) {
                    val pollingData = data as PollingData
                    PersonalMessageManager.instance.dealPollingData(pollingData.chatList?.chat)
                    FamilyMessageManager.getInstance().addChats(pollingData.familyList?.family)
                    GroupMessageManager.getInstance().receiveChats(pollingData.groupList?.group)
                    // The response carries the same PollingData object for dataListener to wrap.
                    CustomResponsedMessage<Any>(2008001, pollingData)
                } else {
                    null
                }
            }
}
