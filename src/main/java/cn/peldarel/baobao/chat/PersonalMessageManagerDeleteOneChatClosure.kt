/*
 * An AsyncHelper task that deletes one chat's row by cId and then drops that chat's message table.
 * This is the reverse of the order used by PersonalMessageManagerDeleteOneFriendChatClosure.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao

class PersonalMessageManagerDeleteOneChatClosure(private val chat: ChatData) : AsyncHelper.BDTask<Any?> {
    override fun onResult(o: Any?) {
    }

    override fun compute(): Any? {
        ChatDao.getInstance().deleteById(chat.cId)
        ChatMessageDao.getInstance().dropTable(chat.cId)
        return null
    }
}
