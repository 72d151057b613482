/*
 * An AsyncHelper task that empties one chat's messages and then saves the chat. compute clears the
 * ChatMessageDao table keyed by the chat's cId, writes the ChatData back through ChatDao.update
 * and returns null, which onResult ignores.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao

class PersonalMessageManagerClearOneChatClosure(private val chat: ChatData) : AsyncHelper.BDTask<Any?> {
    override fun onResult(o: Any?) {
    }
    override fun compute(): Any? {
        ChatMessageDao.getInstance().clearTable(chat.cId)
        ChatDao.getInstance().update(chat)
        return null
    }
}
