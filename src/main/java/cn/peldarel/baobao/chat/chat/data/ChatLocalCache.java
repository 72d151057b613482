/*
 * Per-chat counters kept as JSON in the chat key-value cache, loaded by key and written back by
 * saveData.
 */
package cn.peldarel.baobao.chat.chat.data;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.lib.cache.CacheStore;

import com.google.gson.Gson;

import java.io.Serializable;

public class ChatLocalCache implements Serializable {
    private static final long serialVersionUID = 1L;

    public void saveData() {
        if (key != null) {
            DBKVCacheManager.getInstance().getChatCache().set(key, new Gson().toJson(this));
        }
    }

    public int postState = 0;

    public int zxhCount = 0;

    public static ChatLocalCache getChatLocalCache(String key) {
        ChatLocalCache cache;
        CacheStore<String> dbCache = DBKVCacheManager.getInstance().getChatCache();
        if(key == null || dbCache == null){
            // Without a key or a store the cache has no key, so saveData on it writes nothing.
            cache = new ChatLocalCache();
        }else{
            String val = dbCache.get(key);
            try {
                if (val != null) {
                    cache = new Gson().fromJson(val, ChatLocalCache.class);
                } else {
                    cache = new ChatLocalCache();
                    cache.key = key;
                }
            } catch (Exception e) {
                // Unreadable stored JSON falls back to defaults bound to the key.
                cache = new ChatLocalCache();
                cache.key = key;
            }
        }

        return cache;
    }

    /**
     * Gson also writes this private field, so a loaded cache keeps its key.
     */
    private String key;
}
