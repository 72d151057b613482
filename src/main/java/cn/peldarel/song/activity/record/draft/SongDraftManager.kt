package cn.peldarel.song.activity.record.draft

import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.song.activity.record.PostSongDraft
import cn.peldarel.song.bean.BaseDraftData

object SongDraftManager {
    /**
     * Guards the one-time migration; it runs either at object init when logged in or on the first
     * getDrafts call made while logged in.
     */
    private var initialized = false

    init {
        // 已登录时立即初始化
        val userData = BBAccount.getUser()
        if (userData?.userBase?.uId != null) {
            migrateOldDrafts()
            initialized = true
        }
    }

    private fun migrateOldDrafts() {
        val oldDraftMap = KVStore.getAllValuesWithPrefix("draft_song_")
        oldDraftMap.keys.forEach { key ->
            if (key.endsWith("_end")) {
                return@forEach
            }
            val draft = KVStore.getEntity(key, PostSongDraft::class.java)
            // Rewrites an old key into the per-user form, e.g. draft_song_X becomes
            // draft_song_X_42_end for user 42, then drops the old entry.
            saveDraft("${key}_${BBAccount.getUser()?.userBase?.uId}_end", draft)
            deleteDraft(key)
        }
    }

    fun saveDraft(draftKey: String, data: PostSongDraft?) {
        KVStore.saveEntity(draftKey, data)
    }

    fun getDrafts(): MutableList<BaseDraftData> {
        if (!initialized && BBAccount.getUser()?.userBase?.uId != null) {
            // 首次进入草稿箱时迁移旧数据
            migrateOldDrafts()
            initialized = true
        }
        val dataMap = KVStore.getAllValuesWithPrefix("draft_")
        val songList = mutableListOf<BaseDraftData>()
        dataMap.keys.forEach { key ->
            if (key.startsWith("draft_song_")) {
                val draft = KVStore.getEntity(key, PostSongDraft::class.java)
                BBAccount.getUser()?.userBase?.uId?.let {
                    // Only drafts whose key ends with the current user's uId segment are listed; with no
                    // logged-in user the list is empty.
                    if (key.endsWith("_${it}_end") && draft != null) {
                        songList.add(draft)
                        // Sets draftKey from the storage key so deleteDraft can later remove the
                        // same entry.
                        draft.draftKey = key
                    }
                }
            }
        }
        return songList
    }

    fun deleteDraft(draftKey: String) {
        // Deletion is done by saving null under the key.
        KVStore.saveEntity(draftKey, null)
    }

    fun createDraftKey(): String {
        // Timestamp keeps keys unique per save; the uId lets getDrafts filter drafts by account.
        return "draft_song_${System.currentTimeMillis()}_${BBAccount.getUser()?.userBase?.uId}_end"
    }

}
