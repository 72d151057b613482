/*
 * Hands out named string key-value caches from BdCacheService through a single shared manager.
 * Each getter creates its cache on the first call and returns the same object afterwards. All
 * caches use SQLite-per-table storage and the LRU_ON_INSERT policy. They differ only in space name
 * and size argument: 2000 for most, 200 for chat, 20 for zxh and location.
 */
package cn.peldarel.adk.core.dbcache;

import cn.peldarel.adp.lib.cache.BdCacheService;
import cn.peldarel.adp.lib.cache.BdKVCache;

public class DBKVCacheManager {
    private BdKVCache<String> commonsCache = null;
    private BdKVCache<String> pendingCache = null;

    private BdKVCache<String> remindCache = null;
    private BdKVCache<String> otherCache = null;
    private BdKVCache<String> chatCache = null;
    private BdKVCache<String> secureCache = null;
    private BdKVCache<String> zxhCache = null;
    private BdKVCache<String> accountCache = null;
    private BdKVCache<String> stringCache = null;
    /**
     * Lazily created by getInstance and kept for the rest of the process.
     */
    private static DBKVCacheManager instance = null;

    private DBKVCacheManager() {
    }

    /**
     * Creates the manager on the first call and returns that same instance on every later call.
     */
    public static DBKVCacheManager getInstance() {
        if (instance == null) {
            instance = new DBKVCacheManager();
        }
        return instance;
    }

    /**
     * Space bb.chat_space, with the smaller size argument of 200.
     */
    public BdKVCache<String> getChatCache() {
        if (chatCache == null) {
            chatCache = BdCacheService.getInstance().getKVCache("bb.chat_space", BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 200);
        }
        return chatCache;
    }

    /**
     * Space bb.commons_space, size argument 2000.
     */
    public BdKVCache<String> getCommonsCache() {
        if (commonsCache == null) {
            commonsCache = BdCacheService.getInstance().getKVCache("bb.commons_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 2000);
        }
        return commonsCache;
    }

    /**
     * Space bb.remind_space, size argument 2000.
     */
    public BdKVCache<String> getRemindCache() {
        if (remindCache == null) {
            remindCache = BdCacheService.getInstance().getKVCache("bb.remind_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 2000);
        }
        return remindCache;
    }

    /**
     * Secure cache: the values the app keeps for itself (device id, cached data), same table
     * storage and eviction as the commons cache.
     */
    public BdKVCache<String> getSecureCache() {
        // Space bb.secure_space, created once and then reused.
        if (secureCache == null) {
            secureCache = BdCacheService.getInstance().getKVCache("bb.secure_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 2000);
        }
        return secureCache;
    }

    /**
     * Space bb.zxh_space, with the smallest size argument of 20.
     */
    public BdKVCache<String> getZXHCache() {
        if (zxhCache == null) {
            zxhCache = BdCacheService.getInstance().getKVCache("bb.zxh_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 20);
        }
        return zxhCache;
    }

    /** The signed-in account's own values (uid, profile, settings). */
    public BdKVCache<String> getAccountCache() {
        // Space bb.account_space, size argument 2000, created on first use.
        if (accountCache == null) {
            accountCache = BdCacheService.getInstance().getKVCache("bb.account_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 2000);
        }
        return accountCache;
    }

    /** Whole values kept as one string each (settings, music list). */
    public BdKVCache<String> getStringCache() {
        // Space bb.string_space, size argument 2000.
        if (stringCache == null) {
            stringCache = BdCacheService.getInstance().getKVCache("bb.string_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 2000);
        }
        return stringCache;
    }

    /**
     * Declared next to its getter but handled like the other fields, null until first requested.
     */
    private BdKVCache<String> locationCache = null;

    /** The last located addresses (LBSCacheManager), a few entries. */
    public BdKVCache<String> getLocationCache() {
        // Space bb.location_space, size argument 20, the same as the zxh cache.
        if (locationCache == null) {
            locationCache = BdCacheService.getInstance().getKVCache("bb.location_space",
                    BdCacheService.CacheStorage.SQLite_CACHE_PER_TABLE,
                    BdCacheService.CacheEvictPolicy.LRU_ON_INSERT, 20);
        }
        return locationCache;
    }
}
