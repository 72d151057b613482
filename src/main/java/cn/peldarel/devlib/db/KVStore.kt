package cn.peldarel.devlib.db

import android.content.Context
import android.content.SharedPreferences
import cn.peldarel.base.BaseInterface
import cn.peldarel.devlib.utils.JsonUtil

/**
 * The app's key-value settings: plain values in SharedPreferences, objects as JSON. putObject
 * writes to the android-kv-store, where SysInit, BBAccount and LbsManager read those entries back.
 */
object KVStore {

    private val prefs: SharedPreferences by lazy {
        BaseInterface.getApplication().getSharedPreferences("kv_store", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getBool(key: String, def: Boolean): Boolean = getBoolean(key, def)

    @JvmStatic
    fun putBool(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)

    /**
     * A null value removes the key.
     */
    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Stores obj as JSON; null removes the key.
     */
    @JvmStatic
    fun put(key: String, obj: Any?) {
        putString(key, obj?.let { JsonUtil.toJson(it) })
    }

    inline fun <reified T> getFromJson(key: String): T? = getEntity(key, T::class.java)

    @JvmStatic
    fun saveEntity(key: String, obj: Any?) = put(key, obj)

    /**
     * The object stored under key by put or saveEntity, or null when absent or unreadable.
     */
    @JvmStatic
    fun <T> getEntity(key: String, mClass: Class<T>): T? {
        val json = getString(key, null) ?: return null
        return JsonUtil.fromJson(json, mClass)
    }

    /**
     * Every stored entry whose key starts with prefix.
     */
    @JvmStatic
    fun getAllValuesWithPrefix(prefix: String): Map<String, Any?> = prefs.all.filterKeys { it.startsWith(prefix) }

    @JvmStatic
    fun getKeysByPrefix(prefix: String): List<String> = prefs.all.keys.filter { it.startsWith(prefix) }

    /**
     * Writes obj as JSON into the android-kv-store; a null obj is not stored.
     */
    @JvmStatic
    fun putObject(key: String, obj: Any?) {
        obj ?: return
        com.lusfold.androidkeyvaluestore.KVStore.a().put(key, JsonUtil.toJson(obj))
    }
}
