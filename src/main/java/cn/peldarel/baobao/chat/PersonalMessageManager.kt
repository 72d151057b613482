package cn.peldarel.baobao.chat

import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.RedContent
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.db.ChatMessageDao
import cn.peldarel.devlib.utils.JsonUtil

/**
 * 私聊会话管理类，在内存中保存所有私聊会话（以 cId 为键），并同步到数据库。
 *
 * 使用方式：getInstance() 取得实例，load() 从数据库加载；轮询到的会话经 dealPollingData 合并进来。
 * Database writes run on AsyncHelper tasks, the in-memory state changes at once.
 */
class PersonalMessageManager private constructor() {

    private val chatMap = LinkedHashMap<String, ChatData>()

    /** Per chat, the messages it was cleared of (one in flight gets its mId from its send answer later). */
    private val cleared = HashMap<String, MutableList<MsgData>>()

    @Volatile
    private var loaded = false

    /** True once the chats were loaded from the database. */
    val isInitialized: Boolean
        get() = loaded

    fun isLoaded(): Boolean = loaded

    @Synchronized
    fun load() {
        // A null query (no database yet) leaves the manager unloaded, so the next call tries again.
        if (loaded) {
            return
        }
        val list = ChatDao.getInstance().queryAll() ?: return
        synchronized(chatMap) {
            chatMap.clear()
            list.forEach { chat -> chat.cId?.let { chatMap[it] = chat } }
        }
        loaded = true
    }

    /** Drops the in-memory chats; the next load reads them from the database again. */
    fun clearCache() {
        synchronized(chatMap) {
            chatMap.clear()
        }
        loaded = false
    }

    /** On logout: forgets the chats of the account that left. */
    fun clear() {
        clearCache()
    }

    /** Every chat, most recent first (ChatData's own order). */
    fun getChatList(): List<ChatData> {
        val list = synchronized(chatMap) { ArrayList(chatMap.values) }
        list.sort()
        return list
    }

    fun getAllChats(): List<ChatData> = getChatList()

    /** The chats with friends, in list order. */
    val friendChats: List<ChatData>
        get() = getChatList().filter { it.isFriend() == 1 }

    /** The chat list with the chat of the user uId (the anchor of a room) on top. */
    fun getChatsSortedForUser(uId: String?): List<ChatData> {
        val list = getChatList()
        val own = list.filter { it.reId != null && it.reId == uId }
        return own + list.filter { it.reId == null || it.reId != uId }
    }

    fun getUnreadNum(): Int = synchronized(chatMap) { chatMap.values.sumOf { it.unReadNum } }

    /** Unread count shown on the chat entry of a live room. */
    val liveUnreadCount: Int
        get() = getUnreadNum()

    /** The chat ids, comma separated, that polling asks the server about. */
    fun joinChatIds(): String = synchronized(chatMap) { chatMap.keys.joinToString(",") }

    fun getCIds(): String = joinChatIds()

    fun findChatByReId(reId: String?): ChatData? {
        if (reId.isNullOrEmpty()) {
            return null
        }
        return synchronized(chatMap) { chatMap.values.firstOrNull { it.reId == reId } }
    }

    /**
     * Merges the chats polling brought into the kept ones: a known chat takes the new fields and
     * adds the new unread messages, a new chat is added; each is saved.
     */
    fun dealPollingData(chats: List<ChatData>?) {
        if (chats.isNullOrEmpty()) {
            return
        }
        for (chat in chats) {
            val cId = chat.cId ?: continue
            // a friend request (6), a red envelope (45) and a shared song (101) carry their data as JSON: the list reads them as their rows do
            chat.msg?.lastOrNull()?.let { last -> if (last.content == chat.lastMsg) chat.lastMsg = listLine(last) ?: chat.lastMsg }
            // the user's own messages come back by the poll (lastUMId): those the chat holds are not added twice
            synchronized(chatMap) { chatMap[cId]?.msg?.toList() }?.let { have -> chat.msg?.removeAll { m -> have.any { it.mId == m.mId } } }
            // nor those a clear took, up to the highest mId the chat had (a cleared chat stays cleared until a new message)
            synchronized(chatMap) { cleared[cId]?.maxOfOrNull { it.mId } }?.let { upTo -> chat.msg?.removeAll { it.mId <= upTo } }
            // the other side's messages that came count as unread, as group and family chats count theirs
            chat.unReadNum += chat.msg?.count { it.iSelf == 0 } ?: 0
            val kept = synchronized(chatMap) {
                val old = chatMap[cId]
                if (old == null) {
                    chatMap[cId] = chat
                    chat
                } else {
                    old.mergeData(chat)
                    old.unReadNum += chat.unReadNum
                    if (chat.msg != null) {
                        if (old.msg == null) {
                            old.msg = ArrayList()
                        }
                        old.msg.addAll(chat.msg)
                    }
                    if (chat.lastMsg != null) {
                        old.lastMsg = chat.lastMsg
                    }
                    old
                }
            }
            saveChat(kept)
        }
    }

    /** The chat list's line for a message of JSON: a request's notice (PersonalApplyContentItemView), a song's line (SongWhisperMessageItemThumbView), an envelope's words (CommonRedMessageItemView). */
    private fun listLine(msg: MsgData): String? = when (msg.mType) {
        6 -> TbadkApplication.getInstance().getString(R.string.shadow_apply_remind_top)
        45 -> JsonUtil.fromJson(msg.content ?: "", RedContent::class.java)?.content
        101 -> JsonUtil.fromJson(msg.content ?: "", WhisperData::class.java)?.let { "${it.songName} 这首歌真好听..." }
        else -> null
    }

    /**
     * Writes a chat as a new row (or replaces it) and keeps it in memory; its message table exists
     * on return, as the message saved next (the send task, 2017001) needs it.
     */
    fun saveChat(chat: ChatData?) {
        val cId = chat?.cId ?: return
        // A chat started here is kept under the other user's id until its first send gives it the
        // server's id (SendQueueManager merges the answer): it leaves that key, row and table.
        val localId = synchronized(chatMap) {
            val old = chatMap.entries.firstOrNull { it.value === chat && it.key != cId }?.key
            old?.let { chatMap.remove(it) }
            chatMap[cId] = chat
            old
        }
        ChatMessageDao.getInstance().createTable(cId)
        AsyncHelper.executeTask(object : AsyncHelper.BDTask<Any?> {
            override fun compute(): Any? {
                if (localId != null) {
                    ChatDao.getInstance().deleteById(localId)
                    ChatMessageDao.getInstance().dropTable(localId)
                }
                ChatDao.getInstance().insert(chat)
                return null
            }

            override fun onResult(o: Any?) {
            }
        })
    }

    fun updateChat(chat: ChatData?) {
        val cId = chat?.cId ?: return
        synchronized(chatMap) {
            chatMap[cId] = chat
        }
        AsyncHelper.executeTask(PersonalMessageManagerUpdateChatClosure(chat))
    }

    /** Saves the chat and the changed message of it. */
    fun updateChatMessage(chat: ChatData?, msg: MsgData?) {
        if (chat?.cId == null || msg == null) {
            return
        }
        AsyncHelper.executeTask(PersonalMessageManagerUpdateChatMessageClosure(chat, msg))
    }

    fun updateMessage(chat: ChatData?, msg: MsgData?) = updateChatMessage(chat, msg)

    fun updateMsg(chat: ChatData?, msg: MsgData?) = updateChatMessage(chat, msg)

    fun deleteMsg(chat: ChatData?, msg: MsgData?) {
        if (chat?.cId == null || msg == null) {
            return
        }
        AsyncHelper.executeTask(PersonalMessageManagerDeleteMsgClosure(chat, msg))
    }

    /** Clears the messages of a chat and keeps the chat. */
    fun clearOneChat(chat: ChatData?) {
        if (chat?.cId == null) {
            return
        }
        chat.unReadNum = 0
        // the kept chat loses its messages too (a chat screen holds a copy of it); the poll would bring the user's own back
        val chats = listOfNotNull(chat, synchronized(chatMap) { chatMap[chat.cId] })
        synchronized(chatMap) { cleared.getOrPut(chat.cId!!) { ArrayList() }.addAll(chats.flatMap { it.msg.orEmpty() }) }
        chats.forEach { it.msg?.clear(); it.unReadNum = 0 }
        AsyncHelper.executeTask(PersonalMessageManagerClearOneChatClosure(chat))
    }

    /** Whether a clear took the message (its send answer, come after, leaves it out of the chat's table). */
    fun wasCleared(cId: String?, msg: MsgData?): Boolean = synchronized(chatMap) { cleared[cId]?.any { it === msg } == true }

    fun clearChat(chat: ChatData?) = clearOneChat(chat)

    fun clearMsg(chat: ChatData?) = clearOneChat(chat)

    /** Removes a chat with its messages. */
    fun deleteOneChat(chat: ChatData?) {
        val cId = chat?.cId ?: return
        synchronized(chatMap) {
            chatMap.remove(cId)
        }
        AsyncHelper.executeTask(PersonalMessageManagerDeleteOneChatClosure(chat))
    }

    fun deleteChat(chat: ChatData?) = deleteOneChat(chat)

    fun deleteOneChatByCId(cId: String?) {
        val chat = synchronized(chatMap) { chatMap[cId] } ?: return
        deleteOneChat(chat)
    }

    /** Removes a chat with a friend that ended: its messages go first, then the row. */
    fun removeChat(chat: ChatData) {
        val cId = chat.cId ?: return
        synchronized(chatMap) {
            chatMap.remove(cId)
        }
        AsyncHelper.executeTask(PersonalMessageManagerDeleteOneFriendChatClosure(chat))
    }

    fun deleteAllChat() {
        synchronized(chatMap) {
            chatMap.clear()
            cleared.clear()
        }
        AsyncHelper.executeTask(PersonalMessageManagerDeleteAllChatClosure())
    }

    fun markAllRead() {
        markRead(getChatList())
    }

    /** Marks read the friend chats, the ones the live room's friend list shows. */
    fun markNonSpecialRead() {
        markRead(friendChats)
    }

    private fun markRead(chats: List<ChatData>) {
        chats.filter { it.unReadNum != 0 }.forEach {
            it.read()
            AsyncHelper.executeTask(PersonalMessageManagerUpdateChatClosure(it))
        }
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: PersonalMessageManager by lazy { PersonalMessageManager() }

        @JvmStatic
        fun getInstance(): PersonalMessageManager = instance
    }
}
