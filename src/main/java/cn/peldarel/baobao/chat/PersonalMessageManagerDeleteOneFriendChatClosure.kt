/*
 * An AsyncHelper task with the same two steps as PersonalMessageManagerDeleteOneChatClosure in the
 * opposite order. It drops the chat's message table first, then deletes the chat row by cId.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao

class PersonalMessageManagerDeleteOneFriendChatClosure(private val chat: ChatData) : AsyncHelper.BDTask<Any?> {
    override fun onResult(o: Any?) {

    }

    override fun compute(): Any? {
        ChatMessageDao.getInstance().dropTable(chat.cId)
        ChatDao.getInstance().deleteById(chat.cId)
        return null
    }
}
