/*
 * An AsyncHelper task that saves the chat record and then updates one message inside the message
 * table keyed by the chat's cId. Both writes happen inside compute, and the null result is
 * ignored.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao

class PersonalMessageManagerUpdateChatMessageClosure(private val chat: ChatData, private val msg: MsgData) : AsyncHelper.BDTask<Any?> {
    override fun compute(): Any? {
        ChatDao.getInstance().update(chat)
        ChatMessageDao.getInstance().updateMessage(chat.cId, msg)
        return null
    }

    override fun onResult(o: Any?) {
    }
}
