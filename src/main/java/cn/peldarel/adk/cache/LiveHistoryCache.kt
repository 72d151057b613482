package cn.peldarel.adk.cache

import cn.peldarel.devlib.db.KVStore

/**
 * Small string records of what the user has already seen in live rooms (guides shown, daily
 * counters), kept across launches in KVStore.
 */
object LiveHistoryCache {
    private const val PREFIX = "live_history_"

    @JvmStatic
    fun get(key: String): String? = KVStore.getString(PREFIX + key, null)

    @JvmStatic
    fun put(key: String, value: String?) {
        KVStore.putString(PREFIX + key, value)
    }

    @JvmStatic
    fun save(key: String, value: String?) = put(key, value)
}
