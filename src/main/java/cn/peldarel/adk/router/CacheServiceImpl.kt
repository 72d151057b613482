package cn.peldarel.adk.router

import android.content.Context

import androidx.collection.LruCache

import com.alibaba.android.arouter.facade.service.SerializationService

import java.lang.reflect.Type
import java.util.UUID

/**
 * Passes route arguments through an in-memory cache instead of real serialization:
 * the "serialized" form is a random key, and an entry is dropped once it has been read.
 */
class CacheServiceImpl : SerializationService {
    private val cacheInstance by lazy {
        // Holds at most 10 pending arguments; if more than 10 are stored before being read, the
        // oldest are evicted and later parse to null.
        LruCache<String, Any>(10)
    }

    override fun init(context: Context) {

    }

    /**
     * A key can be read only once: it is removed on the first read, so a second parse of the same
     * key yields null.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type): T? {
        if (input != null) {
            val obj = cacheInstance[input].apply {
                cacheInstance.remove(input)
            }
            return obj as T?
        }
        return null
    }

    override fun object2Json(instance: Any?): String {
        // The returned key stands in for the serialized object; only this in-process cache can
        // turn it back into the instance. A null argument stores nothing, so its key parses to null.
        val key = UUID.randomUUID().toString()
        instance?.let { cacheInstance.put(key, it) }
        return key
    }
}
