/*
 * An AsyncHelper task that writes one ChatData back through ChatDao.update and returns null.
 * onResult does nothing with that null.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.db.ChatDao

class PersonalMessageManagerUpdateChatClosure(private val chat: ChatData) : AsyncHelper.BDTask<Any?> {
    override fun compute(): Any? {
        ChatDao.getInstance().update(chat)
        return null
    }

    override fun onResult(o: Any?) {
    }
}
