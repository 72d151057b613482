/*
 * An AsyncHelper task that removes one message from a chat and then refreshes the chat record. The
 * record is updated only after the deletion, through updateWithLastMsg with true. The null result
 * goes unused.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao

class PersonalMessageManagerDeleteMsgClosure(private val chat: ChatData, private val msg: MsgData) : AsyncHelper.BDTask<Any?> {
    override fun compute(): Any? {
        // The message is located in the table keyed by the chat's cId.
        ChatMessageDao.getInstance().deleteMessage(chat.cId, msg)
        ChatDao.getInstance().updateWithLastMsg(chat, true)
        return null
    }

    override fun onResult(o: Any?) {
    }
}
