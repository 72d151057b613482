/*
 * An AsyncHelper task whose compute deletes all chat records through ChatDao and returns null.
 * onResult does nothing with that null.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.baobao.db.ChatDao

class PersonalMessageManagerDeleteAllChatClosure : AsyncHelper.BDTask<Any?> {
    override fun onResult(o: Any?) {

    }

    override fun compute(): Any? {
        ChatDao.getInstance().deleteAll()
        return null
    }
}
