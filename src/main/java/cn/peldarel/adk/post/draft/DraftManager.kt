/*
 * Keeps drafts in two places. Video drafts go to the key-value store with a save time stamped on
 * them. Chat text, reply text and chat input state go to a BdCache, each under its own key prefix.
 */
package cn.peldarel.adk.post.draft

import cn.peldarel.adk.data.BaseDraftData
import cn.peldarel.adp.lib.pool.BdCache
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.db.KVStore

object DraftManager {


    private val cache: BdCache<String, String> = BdCache(100)

    private var loggedIn : Boolean = false

    init{
        loggedIn = BBAccount.instance.getUser()?.userBase?.uId != null
    }

    fun saveDraft(draftKey: String?, draftData: BaseDraftData?) {
        if (draftKey != null) {
            // A null key skips the write entirely, and the save time is stamped only when
            // draftData is non-null.
            draftData?.saveTime = System.currentTimeMillis()
            KVStore.putObject(draftKey, draftData)
        }
    }


    fun createDraftKey(): String {
        // For example, time 1700 and uId 42 give "draft_video1700_42_end". With no user, the uId
        // part reads "null".
        return "draft_video" + System.currentTimeMillis() + '_' + BBAccount.instance.getUser()?.userBase?.uId + "_end"
    }

    /**
     * The prefixes keep namespaces apart: id "7" is stored as "namespace_chat7" here but as
     * "namespace_reply7" for a reply draft.
     */
    fun getChatDraft(chatId: String) : String ? =
        cache.get("namespace_chat" + chatId)

    fun getReplyDraft(key: String) : String? =
        cache.get("namespace_reply" + key)

    fun saveChatDraft(key: String, value: String ) {
        cache.put("namespace_chat" + key, value)
    }

    fun saveReplyDraft(key: String, value: String ) {
        cache.put("namespace_reply" + key, value)
    }

    /**
     * The input state ("VOICE" or "TEXT") kept with a chat draft, under its own prefix.
     */
    fun saveState(key: String, value: String) {
        cache.put("namespace_state" + key, value)
    }

    fun getState(key: String): String? =
        cache.get("namespace_state" + key)
}
