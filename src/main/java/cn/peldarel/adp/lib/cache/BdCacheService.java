package cn.peldarel.adp.lib.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

import cn.peldarel.base.BaseInterface;

/**
 * Hands out named key-value caches kept in one SQLite database, a table per cache.
 */
public class BdCacheService {

    public enum CacheStorage {
        SQLite_CACHE_PER_TABLE
    }

    public enum CacheEvictPolicy {
        /**
         * When an insert takes a cache over its size, the least recently used entries go.
         */
        LRU_ON_INSERT
    }

    private static final String DB_NAME = "bd_kv_cache.db";
    private static BdCacheService instance;

    private final Map<String, BdKVCache<String>> caches = new HashMap<>();
    private SQLiteOpenHelper helper;

    public static synchronized BdCacheService getInstance() {
        if (instance == null) {
            instance = new BdCacheService();
        }
        return instance;
    }

    synchronized SQLiteDatabase database() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(BaseInterface.getApplication(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /**
     * The cache called name (created on first use) holding at most maxSize entries.
     */
    public synchronized BdKVCache<String> getKVCache(String name, CacheStorage storage,
                                                     CacheEvictPolicy policy, int maxSize) {
        BdKVCache<String> cache = caches.get(name);
        if (cache == null) {
            cache = new BdKVCache<>(this, name, maxSize);
            caches.put(name, cache);
        }
        return cache;
    }

    static ContentValues row(String key, String value, long expireTime, long now) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        values.put("expire_time", expireTime);
        values.put("access_time", now);
        return values;
    }
}
